/*
 * Every factory in this class returns a new object on each call. The intents are built with
 * Intent(), so they have no component or action, and the context parameter is ignored. The
 * presenters and the drawer are built from their base classes. A subclass changes any of these by
 * overriding that one method.
 */
package com.lorvilia.mobikul.helpers

import android.app.Application
import android.content.Context
import android.content.Intent
import app.common.base.BaseDrawerFragment
import app.modules.common.presenters.ListingPresenter
import app.modules.common.presenters.ProductsPresenter
import app.modules.common.ui.ListingView
import app.modules.common.ui.ProductsView

/**
 * The shop's Application. Screens reach the seller screens, the presenters and the drawer only
 * through these factories. The shop alone has none of these screens, so its intents name no
 * activity; MarketplaceApplication overrides every factory.
 */
open class MobikulApplication : Application() {

    /**
     * A bare Intent() matches no activity, so calling startActivity with it as is throws
     * ActivityNotFoundException unless an override supplies a target.
     */
    open fun getSellerProfileEditIntent(context: Context?): Intent = Intent()

    /**
     * The view is passed to ProductsPresenter as is, even when it is null.
     */
    open fun createProductsPresenter(view: ProductsView?): ProductsPresenter = ProductsPresenter(view)

    open fun getAskQuestionsToAdminIntent(context: Context?): Intent = Intent()

    open fun getBecomeSellerIntent(context: Context?): Intent = Intent()

    /**
     * Unlike most of the factories here, this one takes a non-null Context.
     */
    open fun getCatalogProductExtendedIntent(context: Context): Intent = Intent()

    open fun getChatIntent(context: Context?): Intent = Intent()

    open fun getCreateAttributeIntent(context: Context?): Intent = Intent()

    open fun getCustomerListIntent(context: Context?): Intent = Intent()

    open fun getSellerShippingAreaIntent(context: Context?): Intent = Intent()

    open fun getSellerOriginIntent(context: Context?): Intent = Intent()

    open fun getSellerShippingRateIntent(context: Context?): Intent = Intent()

    /**
     * The view is passed to ListingPresenter as is, even when it is null.
     */
    open fun createListingPresenter(view: ListingView?): ListingPresenter = ListingPresenter(view)

    open fun getManagePrintPdfHeaderIntent(context: Context?): Intent = Intent()

    /**
     * Each call builds a new BaseDrawerFragment, so callers that need a single drawer must keep
     * the one they got.
     */
    open fun createDrawerFragment(): BaseDrawerFragment = BaseDrawerFragment()

    open fun getProductDetailsExtendedIntent(context: Context): Intent = Intent()

    open fun getSellerAddProductIntent(context: Context?): Intent = Intent()

    open fun getSellerDashboardIntent(context: Context?): Intent = Intent()

    open fun getSellerOrderDetailsIntent(context: Context?): Intent = Intent()

    open fun getSellerOrdersListIntent(context: Context?): Intent = Intent()

    open fun getSellerProductsListIntent(context: Context?): Intent = Intent()

    open fun getSellerProfileIntent(context: Context): Intent = Intent()

    open fun getSellerTransactionsListIntent(context: Context?): Intent = Intent()
}
