package app.seller.handlers

import com.lorvilia.mobikulmp.models.seller.SellerProductListResponseData

/**
 * The seller product list's state: whether a page is loading, the products held so far.
 */
class SellerProductsHandler {
    var isLoading: Boolean? = false

    var productListResponse: SellerProductListResponseData? = null
}
