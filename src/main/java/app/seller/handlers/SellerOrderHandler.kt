package app.seller.handlers

import com.lorvilia.mobikulmp.models.seller.SellerOrderListResponseData

/**
 * The seller order list's state (whether a page is loading, the orders held so far), also handed
 * to each order row, whose tap opens that order.
 */
class SellerOrderHandler {
    var isLoading: Boolean? = false

    var orderListData: SellerOrderListResponseData? = null
}
