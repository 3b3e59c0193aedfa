/*
 * Supplies the seller-side screens, presenters and drawer that the base application class asks for
 * through its factory overrides, so shared code can open marketplace activities without referring
 * to them by type. Each intent getter builds an explicit Intent for one activity and adds no
 * extras, except the chat getter. That getter reads a stored admin flag to pick either a
 * one-to-one chat screen carrying the user's details or a screen listing seller chats. The
 * presenter and drawer factories hand shared list views and navigation over to seller variants.
 */
package com.lorvilia.mobikulmp.helpers

import android.content.Context
import android.content.Intent
import app.common.helpers.prefs.ApiParams
import app.modules.common.presenters.ListingPresenter
import app.modules.common.presenters.ProductsPresenter
import app.common.base.BaseDrawerFragment
import app.modules.common.ui.ListingView
import app.modules.common.ui.ProductsView
import app.seller.drawer.SellerDrawerFragment
import app.modules.seller.presenters.SellerListingPresenter
import app.modules.seller.presenters.SellerProductsPresenter
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.mobikulmp.activities.AskQuestionsToAdminActivity
import com.lorvilia.mobikulmp.activities.BecomeSellerActivity
import com.lorvilia.mobikulmp.activities.CatalogProductExtendedActivity
import com.lorvilia.mobikulmp.activities.ChatActivity
import com.lorvilia.mobikulmp.activities.ChatWithSellersActivity
import com.lorvilia.mobikulmp.activities.CreateAttributeActivity
import com.lorvilia.mobikulmp.activities.CustomerListActivity
import com.lorvilia.mobikulmp.activities.ManagePrintPdfHeaderActivity
import com.lorvilia.mobikulmp.activities.ProductDetailsExtendedActivity
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity
import com.lorvilia.mobikulmp.activities.SellerDashboardActivity
import com.lorvilia.mobikulmp.activities.SellerOrderDetailsActivity
import com.lorvilia.mobikulmp.activities.SellerOrdersListActivity
import com.lorvilia.mobikulmp.activities.SellerOriginActivity
import com.lorvilia.mobikulmp.activities.SellerProductsListActivity
import com.lorvilia.mobikulmp.activities.SellerProfileActivity
import com.lorvilia.mobikulmp.activities.SellerProfileEditActivity
import com.lorvilia.mobikulmp.activities.SellerShippingAreaActivity
import com.lorvilia.mobikulmp.activities.SellerShippingRateActivity
import com.lorvilia.mobikulmp.activities.SellerTransactionsListActivity

class MarketplaceApplication : MobikulApplication() {

    override fun getSellerProfileEditIntent(context: Context?) = Intent(context, SellerProfileEditActivity::class.java)

    /**
     * Shared product list screens get seller behaviour because the view they pass in is wired to a
     * seller presenter here.
     */
    override fun createProductsPresenter(view: ProductsView?): ProductsPresenter = SellerProductsPresenter(view)

    override fun getAskQuestionsToAdminIntent(context: Context?) = Intent(context, AskQuestionsToAdminActivity::class.java)

    override fun getBecomeSellerIntent(context: Context?) = Intent(context, BecomeSellerActivity::class.java)

    /**
     * Unlike most getters here, this one takes a non-null Context, as the overridden signature
     * requires.
     */
    override fun getCatalogProductExtendedIntent(context: Context) = Intent(context, CatalogProductExtendedActivity::class.java)

    override fun getChatIntent(context: Context?): Intent {
        // getBoolean throws ClassCastException when the key holds a string, so the fallback reads
        // the value as text and parses it. Only "true", in any letter case, gives true; any other
        // text, including the default "false", gives false.
        val isAdmin = try {
            context!!.getSharedPreferences("customerPreference", MODE_PRIVATE).getBoolean("isAdmin", false)
        } catch (e: ClassCastException) {
            // the flag may be stored as a string
            java.lang.Boolean.parseBoolean(context!!.getSharedPreferences("customerPreference", MODE_PRIVATE).getString("isAdmin", false.toString()))
        }
        // A non-admin gets the single chat screen with their name and customer token as extras; an
        // admin gets the seller chat list with no extras.
        return when (isAdmin) {
            false -> {
                Intent(context, ChatActivity::class.java).apply {
                    putExtra("user_name", ApiParams.getUserName(context))
                    // The value sent under user_id is the customer token from ApiParams, so the
                    // chat screen receives that token as the user's identifier.
                    putExtra("user_id", ApiParams.getCustomerToken(context))
                }
            }
            else -> {
                Intent(context, ChatWithSellersActivity::class.java)
            }
        }
    }

    override fun getCreateAttributeIntent(context: Context?) = Intent(context, CreateAttributeActivity::class.java)

    override fun getCustomerListIntent(context: Context?) = Intent(context, CustomerListActivity::class.java)

    override fun getSellerShippingAreaIntent(context: Context?) = Intent(context, SellerShippingAreaActivity::class.java)

    override fun getSellerOriginIntent(context: Context?) = Intent(context, SellerOriginActivity::class.java)

    override fun getSellerShippingRateIntent(context: Context?) = Intent(context, SellerShippingRateActivity::class.java)

    /**
     * As with products, shared listing views are paired with a seller presenter, so list loading
     * follows the seller variant.
     */
    override fun createListingPresenter(view: ListingView?): ListingPresenter = SellerListingPresenter(view)

    override fun getManagePrintPdfHeaderIntent(context: Context?) = Intent(context, ManagePrintPdfHeaderActivity::class.java)

    /**
     * A fresh seller drawer fragment is built on each call rather than a shared instance being
     * kept.
     */
    override fun createDrawerFragment(): BaseDrawerFragment = SellerDrawerFragment()

    override fun getProductDetailsExtendedIntent(context: Context) = Intent(context, ProductDetailsExtendedActivity::class.java)

    override fun getSellerAddProductIntent(context: Context?) = Intent(context, SellerAddProductActivity::class.java)

    override fun getSellerDashboardIntent(context: Context?) = Intent(context, SellerDashboardActivity::class.java)

    override fun getSellerOrderDetailsIntent(context: Context?) = Intent(context, SellerOrderDetailsActivity::class.java)

    override fun getSellerOrdersListIntent(context: Context?) = Intent(context, SellerOrdersListActivity::class.java)

    override fun getSellerProductsListIntent(context: Context?) = Intent(context, SellerProductsListActivity::class.java)

    override fun getSellerProfileIntent(context: Context) = Intent(context, SellerProfileActivity::class.java)

    override fun getSellerTransactionsListIntent(context: Context?) = Intent(context, SellerTransactionsListActivity::class.java)
}
