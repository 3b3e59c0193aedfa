package app.seller.handlers

import com.lorvilia.mobikulmp.models.seller.SellerProductListResponseData

/**
 * The seller product list's state: whether a page is loading, the products held so far, and the
 * filter they are asked for with (product name, status "1" enabled or "2" disabled, creation dates
 * yyyy-MM-dd; empty for any).
 */
class SellerProductsHandler {
    var productName = ""
    var status = ""
    var fromDate = ""
    var toDate = ""

    var isLoading: Boolean? = false

    var productListResponse: SellerProductListResponseData? = null
}
