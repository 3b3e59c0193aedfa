/*
 * Resolves the seller module's data-binding layouts in both directions: from a layout resource id
 * plus an inflated root view to the matching binding object, and from a root view's tag text back
 * to the layout resource id. Two static tables drive this. layoutIds turns R.layout ids into local
 * numbers 1 to 80, which getDataBinder switches on. LayoutIdLookup.tagToLayoutId turns tags of the
 * form layout/<name>_0 into R.layout ids for getLayoutId. For a layout it knows, getDataBinder
 * needs a non-null tag and then the exact expected tag, and throws otherwise; for any other layout
 * it returns null, and collectDependencies names two further mappers.
 */
package app.seller.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mbillshop.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.LayoutDataBinderMapper;
import app.seller.databinding.ActivityAskQuestionsBinding;
import app.seller.databinding.ActivityBecomeSellerBinding;
import app.seller.databinding.ChatSendBinding;
import app.seller.databinding.ActivityChatWithSellersBinding;
import app.seller.databinding.ActivityContactSellerBinding;
import app.seller.databinding.ActivityCreateAttributeBinding;
import app.seller.databinding.ActivityCreateCreditMemoBinding;
import app.seller.databinding.ActivityCustomerListBinding;
import app.seller.databinding.ActivityManagePrintPdfHeaderBinding;
import app.seller.databinding.ActivityMarketplaceLandingBinding;
import app.seller.databinding.SellerAddProductBindingImpl;
import app.seller.databinding.ActivitySellerDashboardBinding;
import app.seller.databinding.ActivitySellerListBinding;
import app.seller.databinding.ActivitySellerOrderDetailsBinding;
import app.seller.databinding.ActivitySellerOrdersListBinding;
import app.seller.databinding.SellerOriginBindingImpl;
import app.seller.databinding.ActivitySellerProductsBinding;
import app.seller.databinding.SellerProfileBinding;
import app.seller.databinding.SellerProfileEditBinding;
import app.seller.databinding.SellerReviewListBinding;
import app.seller.databinding.ShipAreaBindingImpl;
import app.seller.databinding.ActivitySellerShippingRateBinding;
import app.seller.databinding.ActivitySellerTransactionsDetailsBinding;
import app.seller.databinding.ActivitySellerTransactionsListBinding;
import app.seller.databinding.ActivityStorePolicyBinding;
import app.seller.databinding.ChatMessageBinding;
import app.seller.databinding.ChatSellerDetailsBinding;
import app.seller.databinding.DialogSellerFilterBinding;
import app.seller.databinding.FragmentCustomerListFilterBinding;
import app.seller.databinding.FragmentEditProductImageBinding;
import app.seller.databinding.SellerOrderDetailsBindingImpl;
import app.seller.databinding.ReviewFormBindingImpl;
import app.seller.databinding.FragmentSellerOrderCreditMemoDetailsBottomSheetBinding;
import app.seller.databinding.FragmentSellerOrderFilterBinding;
import app.seller.databinding.FragmentSellerOrderInvoiceDetailsBottomSheetBinding;
import app.seller.databinding.FragmentSellerOrderShipmentDetailsBottomSheetBinding;
import app.seller.databinding.FragmentSellerProductFilterBinding;
import app.seller.databinding.FragmentSellerProfileAboutStoreBinding;
import app.seller.databinding.FragmentSellerProfileMoreMenuBinding;
import app.seller.databinding.FragmentSellerRecentOrdersListBinding;
import app.seller.databinding.FragmentSellerRecentlyAddedProductBinding;
import app.seller.databinding.OrderDetailsBinding;
import app.seller.databinding.FragmentSellerReviewLayoutBinding;
import app.seller.databinding.FragmentSellerSelectProductsBinding;
import app.seller.databinding.FragmentSellerStoreReviewBinding;
import app.seller.databinding.FragmentSellerTransactionsFilterBinding;
import app.seller.databinding.ItemAddProductImageBinding;
import app.seller.databinding.ItemAttributeOptionBinding;
import app.seller.databinding.ItemCreditMemoFormItemBinding;
import app.seller.databinding.ItemCreditMemoItemBinding;
import app.seller.databinding.ItemCustomerListBinding;
import app.seller.databinding.ItemMarketplaceLandingPageSellerBinding;
import app.seller.databinding.ItemNavDrawerAccountMpBinding;
import app.seller.databinding.ItemNavDrawerHyperlocalMpBinding;
import app.seller.databinding.ItemNavDrawerMpLandingPageBinding;
import app.seller.databinding.ItemProductCategoryBinding;
import app.seller.databinding.CheckableItemBinding;
import app.seller.databinding.SellerCategoryItemBinding;
import app.seller.databinding.ItemSellerAddProductBinding;
import app.seller.databinding.ItemSellerFeedbackBinding;
import app.seller.databinding.ItemSellerListBinding;
import app.seller.databinding.SellerOrderDetailsBinding;
import app.seller.databinding.ItemSellerOrderInvoiceItemsBinding;
import app.seller.databinding.ItemSellerOrderProductBinding;
import app.seller.databinding.ItemSellerOrderRefundsBinding;
import app.seller.databinding.ItemSellerProductBinding;
import app.seller.databinding.ItemSellerProductLinkBinding;
import app.seller.databinding.ItemSellerProductSampleBinding;
import app.seller.databinding.ItemSellerSalesPagerBinding;
import app.seller.databinding.ShipAreaBinding;
import app.seller.databinding.SellerShipRateItemBindingImpl;
import app.seller.databinding.ItemSellerTransactionBinding;
import app.seller.databinding.ItemSellerTransactionOrderBinding;
import app.seller.databinding.ItemTopSellingProductBinding;
import app.seller.databinding.SellerHyperlocalBinding;
import app.seller.databinding.LayoutSellerMenusBinding;
import app.seller.databinding.ProductCategoriesSelectBindingImpl;
import app.seller.databinding.ReportTimeRangeMenuBinding;
import app.seller.databinding.RichEditTextLayoutBinding;
import app.seller.databinding.SellerInfoBinding;

/**
 * Each layout appears in four places that must agree: a LAYOUT_ constant, a layoutIds entry from
 * its R.layout id to that constant, a case in getDataBinder that checks the tag and builds the
 * binding, and a tagToLayoutId entry from the tag to the R.layout id. If one of these is left out,
 * the layout resolves in one direction but not the other. For example, without its layoutIds entry
 * getLayoutId still finds the id while getDataBinder returns null for the same layout.
 */
public class SellerDataBinderMapper extends DataBinderMapper {

    /**
     * Local numbers run from 1 to 80 in the alphabetical order of the layout file names. 0 is left
     * unused because SparseIntArray.get answers 0 for a key it does not hold, and getDataBinder
     * reads 0 as a layout that is not this mapper's. The numbers are private and are reached only
     * through these names inside this class. They may therefore be renumbered as long as they stay
     * distinct, above 0 and compile-time constants, which every switch case label requires.
     */
    private static final int LAYOUT_ACTIVITYASKQUESTIONS = 1;
    private static final int LAYOUT_ACTIVITYBECOMESELLER = 2;
    private static final int LAYOUT_ACTIVITYCHAT = 3;
    private static final int LAYOUT_ACTIVITYCHATWITHSELLERS = 4;
    private static final int LAYOUT_ACTIVITYCONTACTSELLER = 5;
    private static final int LAYOUT_ACTIVITYCREATEATTRIBUTE = 6;
    private static final int LAYOUT_ACTIVITYCREATECREDITMEMO = 7;
    private static final int LAYOUT_ACTIVITYCUSTOMERLIST = 8;
    private static final int LAYOUT_ACTIVITYMANAGEPRINTPDFHEADER = 9;
    private static final int LAYOUT_ACTIVITYMARKETPLACELANDING = 10;
    private static final int LAYOUT_ACTIVITYSELLERADDPRODUCT = 11;
    private static final int LAYOUT_ACTIVITYSELLERDASHBOARD = 12;
    private static final int LAYOUT_ACTIVITYSELLERLIST = 13;
    private static final int LAYOUT_ACTIVITYSELLERORDERDETAILS = 14;
    private static final int LAYOUT_ACTIVITYSELLERORDERSLIST = 15;
    private static final int LAYOUT_ACTIVITYSELLERORIGIN = 16;
    private static final int LAYOUT_ACTIVITYSELLERPRODUCTS = 17;
    /**
     * Numbers 18 to 20 belong to activity_seller_profile, activity_seller_profile_edit and
     * activity_seller_review. These are bound with SellerProfileBinding, SellerProfileEditBinding
     * and SellerReviewListBinding, whose names do not start with Activity, so the constant name
     * does not tell which binding class a caller receives.
     */
    private static final int LAYOUT_ACTIVITYSELLERPROFILE = 18;
    private static final int LAYOUT_ACTIVITYSELLERPROFILEEDIT = 19;
    private static final int LAYOUT_ACTIVITYSELLERREVIEW = 20;
    /**
     * Local numbers 21 and 70 are distinct layouts whose binding names are close.
     * activity_seller_shipping_area builds ShipAreaBindingImpl, and item_seller_ship_area builds
     * ShipAreaBinding. A change meant for one of those binding classes should be checked against
     * the number and layout that actually reach it.
     */
    private static final int LAYOUT_ACTIVITYSELLERSHIPPINGAREA = 21;
    private static final int LAYOUT_ACTIVITYSELLERSHIPPINGRATE = 22;
    private static final int LAYOUT_ACTIVITYSELLERTRANSACTIONSDETAILS = 23;
    private static final int LAYOUT_ACTIVITYSELLERTRANSACTIONSLIST = 24;
    private static final int LAYOUT_ACTIVITYSTOREPOLICY = 25;
    /**
     * Local numbers 26 to 46 cover the chat, dialog and fragment layouts. Several of them are
     * bound with classes named apart from the layout, for example the dialog at 28 with
     * DialogSellerFilterBinding and fragment_seller_refunds at 42 with OrderDetailsBinding.
     */
    private static final int LAYOUT_CHATMESSAGE = 26;
    private static final int LAYOUT_CHATSELLERDETAILS = 27;
    private static final int LAYOUT_DIALOGFRAGMENTSELLERADDPRODUCTCOLLECTIONFILTER = 28;
    private static final int LAYOUT_FRAGMENTCUSTOMERLISTFILTER = 29;
    private static final int LAYOUT_FRAGMENTEDITPRODUCTIMAGE = 30;
    /**
     * fragment_item_seller_ordered, at local number 31, is bound with
     * SellerOrderDetailsBindingImpl, while item_seller_order, at 62, is bound with
     * SellerOrderDetailsBinding. The two layouts sit far apart in the numbering but share a
     * binding name stem.
     */
    private static final int LAYOUT_FRAGMENTITEMSELLERORDERED = 31;
    /**
     * fragment_seller_make_review is bound with ReviewFormBindingImpl, a name that does not
     * mention the seller or the fragment.
     */
    private static final int LAYOUT_FRAGMENTSELLERMAKEREVIEW = 32;
    private static final int LAYOUT_FRAGMENTSELLERORDERCREDITMEMODETAILSBOTTOMSHEET = 33;
    private static final int LAYOUT_FRAGMENTSELLERORDERFILTER = 34;
    private static final int LAYOUT_FRAGMENTSELLERORDERINVOICEDETAILSBOTTOMSHEET = 35;
    private static final int LAYOUT_FRAGMENTSELLERORDERSHIPMENTDETAILSBOTTOMSHEET = 36;
    private static final int LAYOUT_FRAGMENTSELLERPRODUCTFILTER = 37;
    private static final int LAYOUT_FRAGMENTSELLERPROFILEABOUTSTORE = 38;
    private static final int LAYOUT_FRAGMENTSELLERPROFILEMOREMENU = 39;
    private static final int LAYOUT_FRAGMENTSELLERRECENTORDERSLIST = 40;
    private static final int LAYOUT_FRAGMENTSELLERRECENTLYADDEDPRODUCT = 41;
    private static final int LAYOUT_FRAGMENTSELLERREFUNDS = 42;
    private static final int LAYOUT_FRAGMENTSELLERREVIEWLAYOUT = 43;
    private static final int LAYOUT_FRAGMENTSELLERSELECTPRODUCTS = 44;
    private static final int LAYOUT_FRAGMENTSELLERSTOREREVIEW = 45;
    private static final int LAYOUT_FRAGMENTSELLERTRANSACTIONSFILTER = 46;
    /**
     * Local numbers 47 to 74 are the item_ layouts, mostly bound with Item classes named after the
     * layout. The exceptions are 57, 58, 62, 70 and 71, whose bindings are CheckableItemBinding,
     * SellerCategoryItemBinding, SellerOrderDetailsBinding, ShipAreaBinding and
     * SellerShipRateItemBindingImpl.
     */
    private static final int LAYOUT_ITEMADDPRODUCTIMAGE = 47;
    private static final int LAYOUT_ITEMATTRIBUTEOPTION = 48;
    private static final int LAYOUT_ITEMCREDITMEMOFORMITEM = 49;
    private static final int LAYOUT_ITEMCREDITMEMOITEM = 50;
    private static final int LAYOUT_ITEMCUSTOMERLIST = 51;
    private static final int LAYOUT_ITEMMARKETPLACELANDINGPAGESELLER = 52;
    private static final int LAYOUT_ITEMNAVDRAWERACCOUNTMP = 53;
    private static final int LAYOUT_ITEMNAVDRAWERHYPERLOCALMP = 54;
    private static final int LAYOUT_ITEMNAVDRAWERMPLANDINGPAGE = 55;
    private static final int LAYOUT_ITEMPRODUCTCATEGORY = 56;
    /**
     * item_product_category_child is bound with CheckableItemBinding and item_selected_categories
     * with SellerCategoryItemBinding, unlike item_product_category at 56, which gets
     * ItemProductCategoryBinding.
     */
    private static final int LAYOUT_ITEMPRODUCTCATEGORYCHILD = 57;
    private static final int LAYOUT_ITEMSELECTEDCATEGORIES = 58;
    private static final int LAYOUT_ITEMSELLERADDPRODUCT = 59;
    private static final int LAYOUT_ITEMSELLERFEEDBACK = 60;
    private static final int LAYOUT_ITEMSELLERLIST = 61;
    private static final int LAYOUT_ITEMSELLERORDER = 62;
    private static final int LAYOUT_ITEMSELLERORDERINVOICEITEMS = 63;
    private static final int LAYOUT_ITEMSELLERORDERPRODUCT = 64;
    private static final int LAYOUT_ITEMSELLERORDERREFUNDS = 65;
    private static final int LAYOUT_ITEMSELLERPRODUCT = 66;
    private static final int LAYOUT_ITEMSELLERPRODUCTLINK = 67;
    private static final int LAYOUT_ITEMSELLERPRODUCTSAMPLE = 68;
    private static final int LAYOUT_ITEMSELLERSALESPAGER = 69;
    private static final int LAYOUT_ITEMSELLERSHIPAREA = 70;
    private static final int LAYOUT_ITEMSELLERSHIPRATE = 71;
    private static final int LAYOUT_ITEMSELLERTRANSACTION = 72;
    private static final int LAYOUT_ITEMSELLERTRANSACTIONORDER = 73;
    private static final int LAYOUT_ITEMTOPSELLINGPRODUCT = 74;
    /**
     * Local numbers 75 to 80 are the layouts that fit none of the prefixes above. 75,
     * layout_seller_hyperlocal_menus, is bound with SellerHyperlocalBinding, and 80,
     * seller_info_layout, with SellerInfoBinding.
     */
    private static final int LAYOUT_LAYOUTSELLERHYPERLOCALMENUS = 75;
    private static final int LAYOUT_LAYOUTSELLERMENUS = 76;
    private static final int LAYOUT_PRODUCTCATEGORIESSELECT = 77;
    private static final int LAYOUT_REPORTTIMERANGEMENU = 78;
    private static final int LAYOUT_RICHEDITTEXTLAYOUT = 79;
    /**
     * 80 is the highest local number and matches the capacity of 80 given to both tables. The
     * SparseIntArray starts with room for at least 80 keys and grows its arrays past that. The
     * HashMap rounds 80 up to a table of 128 slots with a resize threshold of 96 at the default
     * load factor of 0.75, so it rehashes only once more than 96 entries are added.
     */
    private static final int LAYOUT_SELLERINFOLAYOUT = 80;

    // Maps layout resource ids to the local numbers used in getDataBinder.
    public static final SparseIntArray layoutIds = new SparseIntArray(80);

    static {
        // Filled once when the class is initialized, before any getDataBinder call can read it.
        // Keys are R.layout resource ids, which SparseIntArray keeps sorted and finds by binary
        // search, so a lookup among 80 entries takes about seven comparisons. Example:
        // R.layout.activity_ask_questions maps to 1, so a getDataBinder call with that id enters
        // case LAYOUT_ACTIVITYASKQUESTIONS.
        layoutIds.put(R.layout.activity_ask_questions, LAYOUT_ACTIVITYASKQUESTIONS);
        layoutIds.put(R.layout.activity_become_seller, LAYOUT_ACTIVITYBECOMESELLER);
        layoutIds.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
        layoutIds.put(R.layout.activity_chat_with_sellers, LAYOUT_ACTIVITYCHATWITHSELLERS);
        layoutIds.put(R.layout.activity_contact_seller, LAYOUT_ACTIVITYCONTACTSELLER);
        layoutIds.put(R.layout.activity_create_attribute, LAYOUT_ACTIVITYCREATEATTRIBUTE);
        layoutIds.put(R.layout.activity_create_credit_memo, LAYOUT_ACTIVITYCREATECREDITMEMO);
        layoutIds.put(R.layout.activity_customer_list, LAYOUT_ACTIVITYCUSTOMERLIST);
        layoutIds.put(R.layout.activity_manage_print_pdf_header, LAYOUT_ACTIVITYMANAGEPRINTPDFHEADER);
        layoutIds.put(R.layout.activity_marketplace_landing, LAYOUT_ACTIVITYMARKETPLACELANDING);
        layoutIds.put(R.layout.activity_seller_add_product, LAYOUT_ACTIVITYSELLERADDPRODUCT);
        layoutIds.put(R.layout.activity_seller_dashboard, LAYOUT_ACTIVITYSELLERDASHBOARD);
        layoutIds.put(R.layout.activity_seller_list, LAYOUT_ACTIVITYSELLERLIST);
        layoutIds.put(R.layout.activity_seller_order_details, LAYOUT_ACTIVITYSELLERORDERDETAILS);
        layoutIds.put(R.layout.activity_seller_orders_list, LAYOUT_ACTIVITYSELLERORDERSLIST);
        layoutIds.put(R.layout.activity_seller_origin, LAYOUT_ACTIVITYSELLERORIGIN);
        layoutIds.put(R.layout.activity_seller_products, LAYOUT_ACTIVITYSELLERPRODUCTS);
        layoutIds.put(R.layout.activity_seller_profile, LAYOUT_ACTIVITYSELLERPROFILE);
        layoutIds.put(R.layout.activity_seller_profile_edit, LAYOUT_ACTIVITYSELLERPROFILEEDIT);
        layoutIds.put(R.layout.activity_seller_review, LAYOUT_ACTIVITYSELLERREVIEW);
        layoutIds.put(R.layout.activity_seller_shipping_area, LAYOUT_ACTIVITYSELLERSHIPPINGAREA);
        layoutIds.put(R.layout.activity_seller_shipping_rate, LAYOUT_ACTIVITYSELLERSHIPPINGRATE);
        layoutIds.put(R.layout.activity_seller_transactions_details, LAYOUT_ACTIVITYSELLERTRANSACTIONSDETAILS);
        layoutIds.put(R.layout.activity_seller_transactions_list, LAYOUT_ACTIVITYSELLERTRANSACTIONSLIST);
        layoutIds.put(R.layout.activity_store_policy, LAYOUT_ACTIVITYSTOREPOLICY);
        layoutIds.put(R.layout.chat_message, LAYOUT_CHATMESSAGE);
        layoutIds.put(R.layout.chat_seller_details, LAYOUT_CHATSELLERDETAILS);
        // This entry is for the dialog layout. Its binding class, DialogSellerFilterBinding, does
        // not repeat the layout name, so searching for the class name does not lead here.
        layoutIds.put(R.layout.dialog_fragment_seller_add_product_collection_filter, LAYOUT_DIALOGFRAGMENTSELLERADDPRODUCTCOLLECTIONFILTER);
        layoutIds.put(R.layout.fragment_customer_list_filter, LAYOUT_FRAGMENTCUSTOMERLISTFILTER);
        layoutIds.put(R.layout.fragment_edit_product_image, LAYOUT_FRAGMENTEDITPRODUCTIMAGE);
        layoutIds.put(R.layout.fragment_item_seller_ordered, LAYOUT_FRAGMENTITEMSELLERORDERED);
        layoutIds.put(R.layout.fragment_seller_make_review, LAYOUT_FRAGMENTSELLERMAKEREVIEW);
        layoutIds.put(R.layout.fragment_seller_order_credit_memo_details_bottom_sheet, LAYOUT_FRAGMENTSELLERORDERCREDITMEMODETAILSBOTTOMSHEET);
        layoutIds.put(R.layout.fragment_seller_order_filter, LAYOUT_FRAGMENTSELLERORDERFILTER);
        layoutIds.put(R.layout.fragment_seller_order_invoice_details_bottom_sheet, LAYOUT_FRAGMENTSELLERORDERINVOICEDETAILSBOTTOMSHEET);
        layoutIds.put(R.layout.fragment_seller_order_shipment_details_bottom_sheet, LAYOUT_FRAGMENTSELLERORDERSHIPMENTDETAILSBOTTOMSHEET);
        layoutIds.put(R.layout.fragment_seller_product_filter, LAYOUT_FRAGMENTSELLERPRODUCTFILTER);
        layoutIds.put(R.layout.fragment_seller_profile_about_store, LAYOUT_FRAGMENTSELLERPROFILEABOUTSTORE);
        layoutIds.put(R.layout.fragment_seller_profile_more_menu, LAYOUT_FRAGMENTSELLERPROFILEMOREMENU);
        layoutIds.put(R.layout.fragment_seller_recent_orders_list, LAYOUT_FRAGMENTSELLERRECENTORDERSLIST);
        layoutIds.put(R.layout.fragment_seller_recently_added_product, LAYOUT_FRAGMENTSELLERRECENTLYADDEDPRODUCT);
        // fragment_seller_refunds must also appear in LayoutIdLookup under the tag
        // layout/fragment_seller_refunds_0. Otherwise getLayoutId returns 0 for a view that
        // getDataBinder can bind.
        layoutIds.put(R.layout.fragment_seller_refunds, LAYOUT_FRAGMENTSELLERREFUNDS);
        layoutIds.put(R.layout.fragment_seller_review_layout, LAYOUT_FRAGMENTSELLERREVIEWLAYOUT);
        layoutIds.put(R.layout.fragment_seller_select_products, LAYOUT_FRAGMENTSELLERSELECTPRODUCTS);
        layoutIds.put(R.layout.fragment_seller_store_review, LAYOUT_FRAGMENTSELLERSTOREREVIEW);
        layoutIds.put(R.layout.fragment_seller_transactions_filter, LAYOUT_FRAGMENTSELLERTRANSACTIONSFILTER);
        layoutIds.put(R.layout.item_add_product_image, LAYOUT_ITEMADDPRODUCTIMAGE);
        layoutIds.put(R.layout.item_attribute_option, LAYOUT_ITEMATTRIBUTEOPTION);
        layoutIds.put(R.layout.item_credit_memo_form_item, LAYOUT_ITEMCREDITMEMOFORMITEM);
        layoutIds.put(R.layout.item_credit_memo_item, LAYOUT_ITEMCREDITMEMOITEM);
        layoutIds.put(R.layout.item_customer_list, LAYOUT_ITEMCUSTOMERLIST);
        layoutIds.put(R.layout.item_marketplace_landing_page_seller, LAYOUT_ITEMMARKETPLACELANDINGPAGESELLER);
        layoutIds.put(R.layout.item_nav_drawer_account_mp, LAYOUT_ITEMNAVDRAWERACCOUNTMP);
        layoutIds.put(R.layout.item_nav_drawer_hyperlocal_mp, LAYOUT_ITEMNAVDRAWERHYPERLOCALMP);
        layoutIds.put(R.layout.item_nav_drawer_mp_landing_page, LAYOUT_ITEMNAVDRAWERMPLANDINGPAGE);
        layoutIds.put(R.layout.item_product_category, LAYOUT_ITEMPRODUCTCATEGORY);
        layoutIds.put(R.layout.item_product_category_child, LAYOUT_ITEMPRODUCTCATEGORYCHILD);
        layoutIds.put(R.layout.item_selected_categories, LAYOUT_ITEMSELECTEDCATEGORIES);
        layoutIds.put(R.layout.item_seller_add_product, LAYOUT_ITEMSELLERADDPRODUCT);
        layoutIds.put(R.layout.item_seller_feedback, LAYOUT_ITEMSELLERFEEDBACK);
        layoutIds.put(R.layout.item_seller_list, LAYOUT_ITEMSELLERLIST);
        layoutIds.put(R.layout.item_seller_order, LAYOUT_ITEMSELLERORDER);
        layoutIds.put(R.layout.item_seller_order_invoice_items, LAYOUT_ITEMSELLERORDERINVOICEITEMS);
        layoutIds.put(R.layout.item_seller_order_product, LAYOUT_ITEMSELLERORDERPRODUCT);
        layoutIds.put(R.layout.item_seller_order_refunds, LAYOUT_ITEMSELLERORDERREFUNDS);
        layoutIds.put(R.layout.item_seller_product, LAYOUT_ITEMSELLERPRODUCT);
        layoutIds.put(R.layout.item_seller_product_link, LAYOUT_ITEMSELLERPRODUCTLINK);
        layoutIds.put(R.layout.item_seller_product_sample, LAYOUT_ITEMSELLERPRODUCTSAMPLE);
        layoutIds.put(R.layout.item_seller_sales_pager, LAYOUT_ITEMSELLERSALESPAGER);
        layoutIds.put(R.layout.item_seller_ship_area, LAYOUT_ITEMSELLERSHIPAREA);
        layoutIds.put(R.layout.item_seller_ship_rate, LAYOUT_ITEMSELLERSHIPRATE);
        layoutIds.put(R.layout.item_seller_transaction, LAYOUT_ITEMSELLERTRANSACTION);
        layoutIds.put(R.layout.item_seller_transaction_order, LAYOUT_ITEMSELLERTRANSACTIONORDER);
        layoutIds.put(R.layout.item_top_selling_product, LAYOUT_ITEMTOPSELLINGPRODUCT);
        layoutIds.put(R.layout.layout_seller_hyperlocal_menus, LAYOUT_LAYOUTSELLERHYPERLOCALMENUS);
        layoutIds.put(R.layout.layout_seller_menus, LAYOUT_LAYOUTSELLERMENUS);
        layoutIds.put(R.layout.product_categories_select, LAYOUT_PRODUCTCATEGORIESSELECT);
        layoutIds.put(R.layout.report_time_range_menu, LAYOUT_REPORTTIMERANGEMENU);
        layoutIds.put(R.layout.rich_edit_text_layout, LAYOUT_RICHEDITTEXTLAYOUT);
        // If an R.layout id were put twice, the later put would replace the earlier number,
        // because SparseIntArray keeps one value per key. With 80 distinct ids the array holds 80
        // entries, one for each constant above.
        layoutIds.put(R.layout.seller_info_layout, LAYOUT_SELLERINFOLAYOUT);
    }

    /**
     * Names the other mappers that work alongside this one: the base adapters mapper from the
     * binding library and the app's LayoutDataBinderMapper. The binding library can merge these
     * with this mapper, so a layout id for which this class returns null may still be resolved by
     * one of them.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for exactly the two entries added below, in that order: base adapters first, then
        // LayoutDataBinderMapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // Written fully qualified because DataBinderMapperImpl is not imported. It is the mapper
        // shipped with the binding library's base adapters.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new LayoutDataBinderMapper());
        // A new list is built on every call, so a caller that adds to or removes from it does not
        // change what later calls return.
        return result;
    }

    /**
     * Builds the binding for one inflated root view. layoutIds turns the layout id into a local
     * number, and 0 means the layout is not this mapper's. For a known layout the view's tag must
     * be non-null and equal to layout/<name>_0 for that same layout, or an exception is thrown, so
     * a view inflated from a different layout cannot be bound under this id. Example:
     * R.layout.chat_message gives 26, the tag layout/chat_message_0 passes, and a new
     * ChatMessageBinding is returned.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // The greater-than-zero test comes before the tag is read. A view whose layout is unknown
        // here may have no tag at all and still gets null back rather than an exception.
        if(localizedLayoutId > 0) {
            // The tag is read once and compared with equals in each case. It must be a String with
            // the exact text, because any other object, even one whose text matches, fails every
            // comparison.
            final Object tag = view.getTag();
            if(tag == null) {
                // This plain RuntimeException is separate from the IllegalArgumentException thrown
                // when a tag is present but wrong, so a missing tag and a mismatched tag can be
                // told apart by type.
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no default branch. Every local number from 1 to 80 has its own case,
            // and each case either returns a new binding or throws. Control therefore falls past
            // the switch only for numbers that layoutIds does not hold.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYASKQUESTIONS: {
                    // Each case puts the string literal on the left of equals, so a tag of any
                    // type can be compared without failing. A tag for a different layout, such as
                    // layout/activity_chat_0 arriving with the ask-questions id, falls through to
                    // the throw below.
                    if ("layout/activity_ask_questions_0".equals(tag)) {
                        // Each successful call constructs a new binding from bindingComponent and
                        // the view. Nothing is cached here, so binding the same view twice gives
                        // two separate objects.
                        return new ActivityAskQuestionsBinding(bindingComponent, view);
                    }
                    // The message names the expected layout and includes the received tag, so a
                    // mismatch between the inflated view and the requested layout id shows both
                    // sides.
                    throw new IllegalArgumentException("The tag for activity_ask_questions is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBECOMESELLER: {
                    if ("layout/activity_become_seller_0".equals(tag)) {
                        return new ActivityBecomeSellerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_become_seller is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHAT: {
                    // For activity_chat the object built is a ChatSendBinding. A cast of the
                    // result to a class named after the layout would fail, so callers that cast
                    // for this layout must use ChatSendBinding.
                    if ("layout/activity_chat_0".equals(tag)) {
                        return new ChatSendBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHATWITHSELLERS: {
                    if ("layout/activity_chat_with_sellers_0".equals(tag)) {
                        return new ActivityChatWithSellersBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_chat_with_sellers is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCONTACTSELLER: {
                    if ("layout/activity_contact_seller_0".equals(tag)) {
                        return new ActivityContactSellerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_contact_seller is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCREATEATTRIBUTE: {
                    if ("layout/activity_create_attribute_0".equals(tag)) {
                        return new ActivityCreateAttributeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_create_attribute is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCREATECREDITMEMO: {
                    // This is the credit memo screen's binding. The related layouts
                    // item_credit_memo_form_item and item_credit_memo_item have their own cases at
                    // local numbers 49 and 50 and their own binding classes.
                    if ("layout/activity_create_credit_memo_0".equals(tag)) {
                        return new ActivityCreateCreditMemoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_create_credit_memo is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCUSTOMERLIST: {
                    if ("layout/activity_customer_list_0".equals(tag)) {
                        return new ActivityCustomerListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_customer_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMANAGEPRINTPDFHEADER: {
                    if ("layout/activity_manage_print_pdf_header_0".equals(tag)) {
                        return new ActivityManagePrintPdfHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_manage_print_pdf_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMARKETPLACELANDING: {
                    if ("layout/activity_marketplace_landing_0".equals(tag)) {
                        return new ActivityMarketplaceLandingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_marketplace_landing is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSELLERADDPRODUCT: {
                    if ("layout/activity_seller_add_product_0".equals(tag)) {
                        // activity_seller_add_product is paired with SellerAddProductBindingImpl.
                        return new SellerAddProductBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_seller_add_product is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSELLERDASHBOARD: {
                    if ("layout/activity_seller_dashboard_0".equals(tag)) {
                        return new ActivitySellerDashboardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_seller_dashboard is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSELLERLIST: {
                    if ("layout/activity_seller_list_0".equals(tag)) {
                        return new ActivitySellerListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_seller_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSELLERORDERDETAILS: {
                    if ("layout/activity_seller_order_details_0".equals(tag)) {
                        return new ActivitySellerOrderDetailsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_seller_order_details is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSELLERORDERSLIST: {
                    if ("layout/activity_seller_orders_list_0".equals(tag)) {
                        return new ActivitySellerOrdersListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_seller_orders_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSELLERORIGIN: {
                    if ("layout/activity_seller_origin_0".equals(tag)) {
                        // activity_seller_origin is paired with SellerOriginBindingImpl, whose name
                        // does not start with Activity like most screen bindings here.
                        return new SellerOriginBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_seller_origin is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSELLERPRODUCTS: {
                    if ("layout/activity_seller_products_0".equals(tag)) {
                        return new ActivitySellerProductsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_seller_products is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSELLERPROFILE: {
                    if ("layout/activity_seller_profile_0".equals(tag)) {
                        // Bound with SellerProfileBinding. The edit layout in the next case uses
                        // SellerProfileEditBinding, so the two profile layouts never share a
                        // binding class here.
                        return new SellerProfileBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_seller_profile is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSELLERPROFILEEDIT: {
                    if ("layout/activity_seller_profile_edit_0".equals(tag)) {
                        return new SellerProfileEditBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_seller_profile_edit is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSELLERREVIEW: {
                    if ("layout/activity_seller_review_0".equals(tag)) {
                        // activity_seller_review is bound with SellerReviewListBinding.
                        // fragment_seller_review_layout and fragment_seller_store_review, further
                        // down, use bindings named after their own layouts.
                        return new SellerReviewListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_seller_review is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSELLERSHIPPINGAREA: {
                    if ("layout/activity_seller_shipping_area_0".equals(tag)) {
                        // The shipping area screen layout builds the Impl class. The item layout
                        // item_seller_ship_area, in its own case further down, builds
                        // ShipAreaBinding itself.
                        return new ShipAreaBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_seller_shipping_area is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSELLERSHIPPINGRATE: {
                    if ("layout/activity_seller_shipping_rate_0".equals(tag)) {
                        return new ActivitySellerShippingRateBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_seller_shipping_rate is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSELLERTRANSACTIONSDETAILS: {
                    if ("layout/activity_seller_transactions_details_0".equals(tag)) {
                        return new ActivitySellerTransactionsDetailsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_seller_transactions_details is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSELLERTRANSACTIONSLIST: {
                    if ("layout/activity_seller_transactions_list_0".equals(tag)) {
                        return new ActivitySellerTransactionsListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_seller_transactions_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSTOREPOLICY: {
                    if ("layout/activity_store_policy_0".equals(tag)) {
                        return new ActivityStorePolicyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_store_policy is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATMESSAGE: {
                    if ("layout/chat_message_0".equals(tag)) {
                        return new ChatMessageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_message is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATSELLERDETAILS: {
                    if ("layout/chat_seller_details_0".equals(tag)) {
                        return new ChatSellerDetailsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_seller_details is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFRAGMENTSELLERADDPRODUCTCOLLECTIONFILTER: {
                    if ("layout/dialog_fragment_seller_add_product_collection_filter_0".equals(tag)) {
                        // The tag still carries the full dialog layout name, even though the
                        // binding returned is DialogSellerFilterBinding.
                        return new DialogSellerFilterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_seller_add_product_collection_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCUSTOMERLISTFILTER: {
                    if ("layout/fragment_customer_list_filter_0".equals(tag)) {
                        return new FragmentCustomerListFilterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_customer_list_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEDITPRODUCTIMAGE: {
                    if ("layout/fragment_edit_product_image_0".equals(tag)) {
                        return new FragmentEditProductImageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_edit_product_image is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTITEMSELLERORDERED: {
                    if ("layout/fragment_item_seller_ordered_0".equals(tag)) {
                        // fragment_item_seller_ordered is bound with
                        // SellerOrderDetailsBindingImpl, and item_seller_order, at local number
                        // 62, with SellerOrderDetailsBinding. Callers casting the result for
                        // either layout must use the class built in its own case.
                        return new SellerOrderDetailsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_item_seller_ordered is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSELLERMAKEREVIEW: {
                    if ("layout/fragment_seller_make_review_0".equals(tag)) {
                        // The review form class is returned for fragment_seller_make_review only.
                        // The other review layouts are bound through different cases.
                        return new ReviewFormBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_seller_make_review is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSELLERORDERCREDITMEMODETAILSBOTTOMSHEET: {
                    // The three bottom sheet layouts, at local numbers 33, 35 and 36, each have a
                    // binding named after the layout. The order filter at 34 sits between them
                    // only because the numbers follow the alphabetical order of the layout names.
                    if ("layout/fragment_seller_order_credit_memo_details_bottom_sheet_0".equals(tag)) {
                        return new FragmentSellerOrderCreditMemoDetailsBottomSheetBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_seller_order_credit_memo_details_bottom_sheet is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSELLERORDERFILTER: {
                    if ("layout/fragment_seller_order_filter_0".equals(tag)) {
                        return new FragmentSellerOrderFilterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_seller_order_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSELLERORDERINVOICEDETAILSBOTTOMSHEET: {
                    if ("layout/fragment_seller_order_invoice_details_bottom_sheet_0".equals(tag)) {
                        return new FragmentSellerOrderInvoiceDetailsBottomSheetBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_seller_order_invoice_details_bottom_sheet is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSELLERORDERSHIPMENTDETAILSBOTTOMSHEET: {
                    if ("layout/fragment_seller_order_shipment_details_bottom_sheet_0".equals(tag)) {
                        return new FragmentSellerOrderShipmentDetailsBottomSheetBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_seller_order_shipment_details_bottom_sheet is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSELLERPRODUCTFILTER: {
                    if ("layout/fragment_seller_product_filter_0".equals(tag)) {
                        return new FragmentSellerProductFilterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_seller_product_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSELLERPROFILEABOUTSTORE: {
                    if ("layout/fragment_seller_profile_about_store_0".equals(tag)) {
                        return new FragmentSellerProfileAboutStoreBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_seller_profile_about_store is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSELLERPROFILEMOREMENU: {
                    if ("layout/fragment_seller_profile_more_menu_0".equals(tag)) {
                        return new FragmentSellerProfileMoreMenuBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_seller_profile_more_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSELLERRECENTORDERSLIST: {
                    if ("layout/fragment_seller_recent_orders_list_0".equals(tag)) {
                        return new FragmentSellerRecentOrdersListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_seller_recent_orders_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSELLERRECENTLYADDEDPRODUCT: {
                    if ("layout/fragment_seller_recently_added_product_0".equals(tag)) {
                        return new FragmentSellerRecentlyAddedProductBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_seller_recently_added_product is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSELLERREFUNDS: {
                    if ("layout/fragment_seller_refunds_0".equals(tag)) {
                        // fragment_seller_refunds is bound with OrderDetailsBinding, whose name
                        // differs from the layout's. The tag checked here still follows the layout
                        // name, not the binding name.
                        return new OrderDetailsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_seller_refunds is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSELLERREVIEWLAYOUT: {
                    if ("layout/fragment_seller_review_layout_0".equals(tag)) {
                        return new FragmentSellerReviewLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_seller_review_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSELLERSELECTPRODUCTS: {
                    if ("layout/fragment_seller_select_products_0".equals(tag)) {
                        return new FragmentSellerSelectProductsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_seller_select_products is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSELLERSTOREREVIEW: {
                    if ("layout/fragment_seller_store_review_0".equals(tag)) {
                        return new FragmentSellerStoreReviewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_seller_store_review is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSELLERTRANSACTIONSFILTER: {
                    if ("layout/fragment_seller_transactions_filter_0".equals(tag)) {
                        return new FragmentSellerTransactionsFilterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_seller_transactions_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMADDPRODUCTIMAGE: {
                    if ("layout/item_add_product_image_0".equals(tag)) {
                        return new ItemAddProductImageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_add_product_image is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMATTRIBUTEOPTION: {
                    if ("layout/item_attribute_option_0".equals(tag)) {
                        return new ItemAttributeOptionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_attribute_option is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCREDITMEMOFORMITEM: {
                    if ("layout/item_credit_memo_form_item_0".equals(tag)) {
                        return new ItemCreditMemoFormItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_credit_memo_form_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCREDITMEMOITEM: {
                    if ("layout/item_credit_memo_item_0".equals(tag)) {
                        return new ItemCreditMemoItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_credit_memo_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCUSTOMERLIST: {
                    if ("layout/item_customer_list_0".equals(tag)) {
                        return new ItemCustomerListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_customer_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMARKETPLACELANDINGPAGESELLER: {
                    if ("layout/item_marketplace_landing_page_seller_0".equals(tag)) {
                        return new ItemMarketplaceLandingPageSellerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_marketplace_landing_page_seller is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNAVDRAWERACCOUNTMP: {
                    if ("layout/item_nav_drawer_account_mp_0".equals(tag)) {
                        return new ItemNavDrawerAccountMpBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_nav_drawer_account_mp is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNAVDRAWERHYPERLOCALMP: {
                    if ("layout/item_nav_drawer_hyperlocal_mp_0".equals(tag)) {
                        return new ItemNavDrawerHyperlocalMpBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_nav_drawer_hyperlocal_mp is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNAVDRAWERMPLANDINGPAGE: {
                    if ("layout/item_nav_drawer_mp_landing_page_0".equals(tag)) {
                        return new ItemNavDrawerMpLandingPageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_nav_drawer_mp_landing_page is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPRODUCTCATEGORY: {
                    if ("layout/item_product_category_0".equals(tag)) {
                        // item_product_category is bound with a binding named after the layout.
                        // Its child layout in the next case gets CheckableItemBinding instead.
                        return new ItemProductCategoryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_product_category is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPRODUCTCATEGORYCHILD: {
                    if ("layout/item_product_category_child_0".equals(tag)) {
                        // item_product_category_child returns a CheckableItemBinding, and
                        // item_selected_categories in the next case returns a
                        // SellerCategoryItemBinding. Callers of either must cast to those names.
                        return new CheckableItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_product_category_child is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSELECTEDCATEGORIES: {
                    if ("layout/item_selected_categories_0".equals(tag)) {
                        return new SellerCategoryItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_selected_categories is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSELLERADDPRODUCT: {
                    if ("layout/item_seller_add_product_0".equals(tag)) {
                        return new ItemSellerAddProductBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_seller_add_product is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSELLERFEEDBACK: {
                    if ("layout/item_seller_feedback_0".equals(tag)) {
                        return new ItemSellerFeedbackBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_seller_feedback is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSELLERLIST: {
                    if ("layout/item_seller_list_0".equals(tag)) {
                        return new ItemSellerListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_seller_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSELLERORDER: {
                    if ("layout/item_seller_order_0".equals(tag)) {
                        // item_seller_order returns SellerOrderDetailsBinding, while
                        // fragment_item_seller_ordered returns SellerOrderDetailsBindingImpl. The
                        // choice depends only on the layout id and tag, not on any relation
                        // between the two classes.
                        return new SellerOrderDetailsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_seller_order is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSELLERORDERINVOICEITEMS: {
                    if ("layout/item_seller_order_invoice_items_0".equals(tag)) {
                        return new ItemSellerOrderInvoiceItemsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_seller_order_invoice_items is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSELLERORDERPRODUCT: {
                    if ("layout/item_seller_order_product_0".equals(tag)) {
                        return new ItemSellerOrderProductBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_seller_order_product is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSELLERORDERREFUNDS: {
                    if ("layout/item_seller_order_refunds_0".equals(tag)) {
                        return new ItemSellerOrderRefundsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_seller_order_refunds is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSELLERPRODUCT: {
                    if ("layout/item_seller_product_0".equals(tag)) {
                        return new ItemSellerProductBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_seller_product is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSELLERPRODUCTLINK: {
                    if ("layout/item_seller_product_link_0".equals(tag)) {
                        return new ItemSellerProductLinkBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_seller_product_link is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSELLERPRODUCTSAMPLE: {
                    if ("layout/item_seller_product_sample_0".equals(tag)) {
                        return new ItemSellerProductSampleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_seller_product_sample is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSELLERSALESPAGER: {
                    if ("layout/item_seller_sales_pager_0".equals(tag)) {
                        return new ItemSellerSalesPagerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_seller_sales_pager is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSELLERSHIPAREA: {
                    if ("layout/item_seller_ship_area_0".equals(tag)) {
                        // The item layout for shipping areas returns ShipAreaBinding, while the
                        // screen layout activity_seller_shipping_area returns ShipAreaBindingImpl
                        // in its own case.
                        return new ShipAreaBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_seller_ship_area is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSELLERSHIPRATE: {
                    if ("layout/item_seller_ship_rate_0".equals(tag)) {
                        // item_seller_ship_rate builds SellerShipRateItemBindingImpl. The shipping
                        // rate screen uses ActivitySellerShippingRateBinding.
                        return new SellerShipRateItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_seller_ship_rate is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSELLERTRANSACTION: {
                    if ("layout/item_seller_transaction_0".equals(tag)) {
                        return new ItemSellerTransactionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_seller_transaction is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSELLERTRANSACTIONORDER: {
                    if ("layout/item_seller_transaction_order_0".equals(tag)) {
                        return new ItemSellerTransactionOrderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_seller_transaction_order is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTOPSELLINGPRODUCT: {
                    if ("layout/item_top_selling_product_0".equals(tag)) {
                        return new ItemTopSellingProductBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_top_selling_product is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSELLERHYPERLOCALMENUS: {
                    if ("layout/layout_seller_hyperlocal_menus_0".equals(tag)) {
                        // layout_seller_hyperlocal_menus is bound with SellerHyperlocalBinding.
                        // layout_seller_menus in the next case gets a binding named after its
                        // layout.
                        return new SellerHyperlocalBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_seller_hyperlocal_menus is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSELLERMENUS: {
                    if ("layout/layout_seller_menus_0".equals(tag)) {
                        return new LayoutSellerMenusBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_seller_menus is invalid. Received: " + tag);
                }
                case  LAYOUT_PRODUCTCATEGORIESSELECT: {
                    if ("layout/product_categories_select_0".equals(tag)) {
                        // product_categories_select builds ProductCategoriesSelectBindingImpl.
                        return new ProductCategoriesSelectBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for product_categories_select is invalid. Received: " + tag);
                }
                case  LAYOUT_REPORTTIMERANGEMENU: {
                    if ("layout/report_time_range_menu_0".equals(tag)) {
                        return new ReportTimeRangeMenuBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for report_time_range_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_RICHEDITTEXTLAYOUT: {
                    if ("layout/rich_edit_text_layout_0".equals(tag)) {
                        return new RichEditTextLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for rich_edit_text_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_SELLERINFOLAYOUT: {
                    if ("layout/seller_info_layout_0".equals(tag)) {
                        // In the last case, seller_info_layout is bound with SellerInfoBinding,
                        // and the switch then closes without a default branch.
                        return new SellerInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for seller_info_layout is invalid. Received: " + tag);
                }
            }
        }
        // This point is reached only when the layout id is not in layoutIds. Returning null tells
        // the caller that this mapper has no binding for the layout, and neither the view nor its
        // tag is checked.
        return null;
    }

    // No layout here is bound from several root views; only the tag of the first view is checked.
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before the layout id is looked up, so even a layout
        // of this mapper gets no tag check in that case.
        if(views == null || views.length == 0) {
            return null;
        }
        // This is the same lookup as in the single-view method. 0 means the layout is unknown
        // here, and the tag check is then skipped.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                // The message is the same as in the single-view method, so a missing tag on the
                // first view of a known layout looks the same to the caller.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here. The method returns null for known and unknown
        // layouts alike, and the two cases differ only in whether the tag check above ran.
        return null;
    }

    /**
     * Answers the reverse of getDataBinder, going from a root view's tag text to the R.layout id.
     * The lookup is exact and case-sensitive: layout/item_seller_list_0 gives
     * R.layout.item_seller_list, while layout/item_seller_list_1 or a tag without the layout/
     * prefix gives 0. The first call with a non-null tag loads LayoutIdLookup, whose static block
     * then fills the map.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without reading the map. It therefore also does not cause
        // LayoutIdLookup to be loaded.
        if (tag == null) {
            return 0;
        }
        // The map holds boxed values, so a missing key comes back as null rather than 0.
        Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
        // Unboxing null would throw a NullPointerException. The null test turns a missing tag into
        // 0, the same value returned for a null tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    // BR ids are plain numbers here and no table of their names is kept, so none is known.
    @Override
    public String convertBrIdToString(int localId) {
        // Every localId, zero and negative values included, gives null.
        return null;
    }

    /**
     * Holds the tag-to-layout table in its own nested class, so the map is built only when this
     * class is first used. In the code shown, that is the first getLayoutId call with a non-null
     * tag. The class and its field are public and static, so other code can read tagToLayoutId
     * directly.
     */
    public static class LayoutIdLookup {

        /**
         * Keys are the exact tag strings set on root views, each ending in _0. Values are R.layout
         * ids, the same ids used as keys in layoutIds. Combined, the two tables map a tag to an
         * R.layout id and then to a local number, for example layout/chat_message_0 to
         * R.layout.chat_message to 26.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(80);

        static {
            // Each key must match, character for character, the string its case in getDataBinder
            // compares against, or getLayoutId and getDataBinder disagree about the same layout.
            // Example: layout/activity_ask_questions_0 maps to R.layout.activity_ask_questions,
            // which layoutIds then turns into 1.
            tagToLayoutId.put("layout/activity_ask_questions_0", R.layout.activity_ask_questions);
            tagToLayoutId.put("layout/activity_become_seller_0", R.layout.activity_become_seller);
            tagToLayoutId.put("layout/activity_chat_0", R.layout.activity_chat);
            tagToLayoutId.put("layout/activity_chat_with_sellers_0", R.layout.activity_chat_with_sellers);
            tagToLayoutId.put("layout/activity_contact_seller_0", R.layout.activity_contact_seller);
            tagToLayoutId.put("layout/activity_create_attribute_0", R.layout.activity_create_attribute);
            tagToLayoutId.put("layout/activity_create_credit_memo_0", R.layout.activity_create_credit_memo);
            tagToLayoutId.put("layout/activity_customer_list_0", R.layout.activity_customer_list);
            tagToLayoutId.put("layout/activity_manage_print_pdf_header_0", R.layout.activity_manage_print_pdf_header);
            tagToLayoutId.put("layout/activity_marketplace_landing_0", R.layout.activity_marketplace_landing);
            tagToLayoutId.put("layout/activity_seller_add_product_0", R.layout.activity_seller_add_product);
            tagToLayoutId.put("layout/activity_seller_dashboard_0", R.layout.activity_seller_dashboard);
            tagToLayoutId.put("layout/activity_seller_list_0", R.layout.activity_seller_list);
            tagToLayoutId.put("layout/activity_seller_order_details_0", R.layout.activity_seller_order_details);
            tagToLayoutId.put("layout/activity_seller_orders_list_0", R.layout.activity_seller_orders_list);
            tagToLayoutId.put("layout/activity_seller_origin_0", R.layout.activity_seller_origin);
            tagToLayoutId.put("layout/activity_seller_products_0", R.layout.activity_seller_products);
            tagToLayoutId.put("layout/activity_seller_profile_0", R.layout.activity_seller_profile);
            tagToLayoutId.put("layout/activity_seller_profile_edit_0", R.layout.activity_seller_profile_edit);
            tagToLayoutId.put("layout/activity_seller_review_0", R.layout.activity_seller_review);
            tagToLayoutId.put("layout/activity_seller_shipping_area_0", R.layout.activity_seller_shipping_area);
            tagToLayoutId.put("layout/activity_seller_shipping_rate_0", R.layout.activity_seller_shipping_rate);
            tagToLayoutId.put("layout/activity_seller_transactions_details_0", R.layout.activity_seller_transactions_details);
            tagToLayoutId.put("layout/activity_seller_transactions_list_0", R.layout.activity_seller_transactions_list);
            tagToLayoutId.put("layout/activity_store_policy_0", R.layout.activity_store_policy);
            tagToLayoutId.put("layout/chat_message_0", R.layout.chat_message);
            tagToLayoutId.put("layout/chat_seller_details_0", R.layout.chat_seller_details);
            // This key is the tag for the dialog layout. getDataBinder binds that layout with
            // DialogSellerFilterBinding, but the key follows the layout file name.
            tagToLayoutId.put("layout/dialog_fragment_seller_add_product_collection_filter_0", R.layout.dialog_fragment_seller_add_product_collection_filter);
            tagToLayoutId.put("layout/fragment_customer_list_filter_0", R.layout.fragment_customer_list_filter);
            tagToLayoutId.put("layout/fragment_edit_product_image_0", R.layout.fragment_edit_product_image);
            tagToLayoutId.put("layout/fragment_item_seller_ordered_0", R.layout.fragment_item_seller_ordered);
            tagToLayoutId.put("layout/fragment_seller_make_review_0", R.layout.fragment_seller_make_review);
            tagToLayoutId.put("layout/fragment_seller_order_credit_memo_details_bottom_sheet_0", R.layout.fragment_seller_order_credit_memo_details_bottom_sheet);
            tagToLayoutId.put("layout/fragment_seller_order_filter_0", R.layout.fragment_seller_order_filter);
            tagToLayoutId.put("layout/fragment_seller_order_invoice_details_bottom_sheet_0", R.layout.fragment_seller_order_invoice_details_bottom_sheet);
            tagToLayoutId.put("layout/fragment_seller_order_shipment_details_bottom_sheet_0", R.layout.fragment_seller_order_shipment_details_bottom_sheet);
            tagToLayoutId.put("layout/fragment_seller_product_filter_0", R.layout.fragment_seller_product_filter);
            tagToLayoutId.put("layout/fragment_seller_profile_about_store_0", R.layout.fragment_seller_profile_about_store);
            tagToLayoutId.put("layout/fragment_seller_profile_more_menu_0", R.layout.fragment_seller_profile_more_menu);
            tagToLayoutId.put("layout/fragment_seller_recent_orders_list_0", R.layout.fragment_seller_recent_orders_list);
            tagToLayoutId.put("layout/fragment_seller_recently_added_product_0", R.layout.fragment_seller_recently_added_product);
            // This key maps to fragment_seller_refunds, whose binding is OrderDetailsBinding. The
            // tag follows the layout name, so a search for the binding name does not find this
            // entry.
            tagToLayoutId.put("layout/fragment_seller_refunds_0", R.layout.fragment_seller_refunds);
            tagToLayoutId.put("layout/fragment_seller_review_layout_0", R.layout.fragment_seller_review_layout);
            tagToLayoutId.put("layout/fragment_seller_select_products_0", R.layout.fragment_seller_select_products);
            tagToLayoutId.put("layout/fragment_seller_store_review_0", R.layout.fragment_seller_store_review);
            tagToLayoutId.put("layout/fragment_seller_transactions_filter_0", R.layout.fragment_seller_transactions_filter);
            tagToLayoutId.put("layout/item_add_product_image_0", R.layout.item_add_product_image);
            tagToLayoutId.put("layout/item_attribute_option_0", R.layout.item_attribute_option);
            tagToLayoutId.put("layout/item_credit_memo_form_item_0", R.layout.item_credit_memo_form_item);
            tagToLayoutId.put("layout/item_credit_memo_item_0", R.layout.item_credit_memo_item);
            tagToLayoutId.put("layout/item_customer_list_0", R.layout.item_customer_list);
            tagToLayoutId.put("layout/item_marketplace_landing_page_seller_0", R.layout.item_marketplace_landing_page_seller);
            tagToLayoutId.put("layout/item_nav_drawer_account_mp_0", R.layout.item_nav_drawer_account_mp);
            tagToLayoutId.put("layout/item_nav_drawer_hyperlocal_mp_0", R.layout.item_nav_drawer_hyperlocal_mp);
            tagToLayoutId.put("layout/item_nav_drawer_mp_landing_page_0", R.layout.item_nav_drawer_mp_landing_page);
            tagToLayoutId.put("layout/item_product_category_0", R.layout.item_product_category);
            tagToLayoutId.put("layout/item_product_category_child_0", R.layout.item_product_category_child);
            tagToLayoutId.put("layout/item_selected_categories_0", R.layout.item_selected_categories);
            tagToLayoutId.put("layout/item_seller_add_product_0", R.layout.item_seller_add_product);
            tagToLayoutId.put("layout/item_seller_feedback_0", R.layout.item_seller_feedback);
            tagToLayoutId.put("layout/item_seller_list_0", R.layout.item_seller_list);
            tagToLayoutId.put("layout/item_seller_order_0", R.layout.item_seller_order);
            tagToLayoutId.put("layout/item_seller_order_invoice_items_0", R.layout.item_seller_order_invoice_items);
            tagToLayoutId.put("layout/item_seller_order_product_0", R.layout.item_seller_order_product);
            tagToLayoutId.put("layout/item_seller_order_refunds_0", R.layout.item_seller_order_refunds);
            tagToLayoutId.put("layout/item_seller_product_0", R.layout.item_seller_product);
            tagToLayoutId.put("layout/item_seller_product_link_0", R.layout.item_seller_product_link);
            tagToLayoutId.put("layout/item_seller_product_sample_0", R.layout.item_seller_product_sample);
            tagToLayoutId.put("layout/item_seller_sales_pager_0", R.layout.item_seller_sales_pager);
            tagToLayoutId.put("layout/item_seller_ship_area_0", R.layout.item_seller_ship_area);
            tagToLayoutId.put("layout/item_seller_ship_rate_0", R.layout.item_seller_ship_rate);
            tagToLayoutId.put("layout/item_seller_transaction_0", R.layout.item_seller_transaction);
            tagToLayoutId.put("layout/item_seller_transaction_order_0", R.layout.item_seller_transaction_order);
            tagToLayoutId.put("layout/item_top_selling_product_0", R.layout.item_top_selling_product);
            tagToLayoutId.put("layout/layout_seller_hyperlocal_menus_0", R.layout.layout_seller_hyperlocal_menus);
            tagToLayoutId.put("layout/layout_seller_menus_0", R.layout.layout_seller_menus);
            tagToLayoutId.put("layout/product_categories_select_0", R.layout.product_categories_select);
            tagToLayoutId.put("layout/report_time_range_menu_0", R.layout.report_time_range_menu);
            tagToLayoutId.put("layout/rich_edit_text_layout_0", R.layout.rich_edit_text_layout);
            // This is the last of the 80 entries. Their order mirrors layoutIds for reading, but
            // order carries no meaning in a HashMap, so a new entry may go anywhere in this block.
            tagToLayoutId.put("layout/seller_info_layout_0", R.layout.seller_info_layout);
        }
    }
}
