/*
 * Jackson reads the landing page's "sellersData" array into SellerInfo objects on top of the
 * BaseModel fields, skipping unknown keys; without that key the list starts empty rather than
 * null.
 */
package com.lorvilia.mobikulmp.models.landing

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikulmp.models.sellerinfo.SellerInfo

/**
 * The marketplace landing page: its sellers.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class MarketplaceLandingPageData : BaseModel() {
    @JsonProperty("sellersData")
    var sellersData: ArrayList<SellerInfo> = ArrayList()
}
