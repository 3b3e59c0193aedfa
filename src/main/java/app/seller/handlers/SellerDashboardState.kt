package app.seller.handlers

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikulmp.models.seller.DashboardStat
import com.lorvilia.mobikulmp.models.seller.SellerOrderData

/**
 * The state of the seller dashboard screen, as the dashboard request answers it: the stats images
 * the stats popup shows (an empty entry has none), the seller's amounts, the figures of its four
 * charts and the recent orders.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SellerDashboardState : BaseModel() {
    @JsonProperty("statsImages")
    var statsImages: ArrayList<String> = ArrayList()

    @JsonProperty("lifetimeSale")
    var lifetimeSale: String = ""

    @JsonProperty("totalPayout")
    var totalPayout: String = ""

    @JsonProperty("remainingAmount")
    var remainingAmount: String = ""

    @JsonProperty("salesStats")
    var salesStats: ArrayList<DashboardStat> = ArrayList()

    @JsonProperty("orderStats")
    var orderStats: ArrayList<DashboardStat> = ArrayList()

    @JsonProperty("reviewStats")
    var reviewStats: ArrayList<DashboardStat> = ArrayList()

    @JsonProperty("revenueStats")
    var revenueStats: ArrayList<DashboardStat> = ArrayList()

    @JsonProperty("recentOrderList")
    var recentOrderList: ArrayList<SellerOrderData> = ArrayList()
}
