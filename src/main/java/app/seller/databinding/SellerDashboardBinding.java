/*
 * Abstract binding for a seller dashboard layout. It holds four PieChart views, a RecyclerView, a
 * NestedScrollView, text views, two LinearLayoutCompat groups and a refresh button. It also
 * declares two variables, a SellerProfileData profile and a SellerDashboardState, which a subclass
 * binds through the abstract setters.
 */
package app.seller.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.lorvilia.mobikulmp.models.seller.SellerProfileData;

import app.seller.handlers.SellerDashboardState;

public abstract class SellerDashboardBinding extends ViewDataBinding {

   @NonNull
   public final PieChart salesChart;

   @NonNull
   public final AppCompatTextView salesLabel;

   @NonNull
   public final PieChart ordersChart;

   @NonNull
   public final RecyclerView recentList;

   @NonNull
   public final PieChart reviewsChart;

   @NonNull
   public final NestedScrollView scrollView;

   @NonNull
   public final AppCompatTextView headerText;

   @NonNull
   public final LinearLayoutCompat statsLayout;

   @NonNull
   public final AppCompatTextView footerText;

   @NonNull
   public final LinearLayoutCompat footerLayout;

   @NonNull
   public final PieChart revenueChart;

   @NonNull
   public final Button refreshButton;

   /**
    * These fields stay null until a setter runs. In ReviewFormBindingImpl, setters of this kind
    * store the value, then set a dirty bit and request a rebind, so code reading the field sees
    * the last value set whether or not it has been bound yet.
    */
   public SellerProfileData mProfile;

   public SellerDashboardState mDashboardState;

   /**
    * _localFieldCount tells the base class how many observable variables it can watch;
    * ReviewFormBindingImpl passes 1 for its single observed review.
    */
   public SellerDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, PieChart salesChart, AppCompatTextView salesLabel,
         PieChart ordersChart, RecyclerView recentList, PieChart reviewsChart, NestedScrollView scrollView, AppCompatTextView headerText, LinearLayoutCompat statsLayout,
         AppCompatTextView footerText, LinearLayoutCompat footerLayout, PieChart revenueChart, Button refreshButton) {
      super(_bindingComponent, _root, _localFieldCount);
      this.salesChart = salesChart;
      this.salesLabel = salesLabel;
      this.ordersChart = ordersChart;
      this.recentList = recentList;
      this.reviewsChart = reviewsChart;
      this.scrollView = scrollView;
      this.headerText = headerText;
      this.statsLayout = statsLayout;
      this.footerText = footerText;
      this.footerLayout = footerLayout;
      this.revenueChart = revenueChart;
      this.refreshButton = refreshButton;
   }

   public abstract void setProfile(@Nullable final SellerProfileData profile);

   public abstract void setDashboardState(@Nullable final SellerDashboardState dashboardState);
}
