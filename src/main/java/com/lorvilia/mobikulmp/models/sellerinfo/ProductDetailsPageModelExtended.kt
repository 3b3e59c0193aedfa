package com.lorvilia.mobikulmp.models.sellerinfo

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/**
 * A product page with the seller who sells the product.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ProductDetailsPageModelExtended : BaseModel() {
    @JsonProperty("id")
    var id: String? = null

    @JsonProperty("sellerInfo")
    var sellerInfo: SellerInfo? = null
}
