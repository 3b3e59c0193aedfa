package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/**
 * The add/edit product form: the product and the options the form shows.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SellerAddProductResponseData : BaseModel() {
    @JsonProperty("addCrosssellProductStatus")
    var isAddCrosssellProductStatus: Boolean = false

    @JsonProperty("addProductLimitStatus")
    var isAddProductLimitStatus: Boolean = false

    @JsonProperty("addRelatedProductStatus")
    var isAddRelatedProductStatus: Boolean = false

    @JsonProperty("addUpsellProductStatus")
    var isAddUpsellProductStatus: Boolean = false

    @JsonProperty("currencySymbol")
    var currencySymbol: String? = null

    @JsonProperty("productData")
    var productData: AddProductData? = null

    @JsonProperty("skuType")
    var skuType: String? = null

    @JsonProperty("weightUnit")
    var weightUnit: String? = null
}
