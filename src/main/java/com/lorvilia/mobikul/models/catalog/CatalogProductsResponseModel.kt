package com.lorvilia.mobikul.models.catalog

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.SortOrder
import com.lorvilia.mobikul.models.homepage.ProductData

/**
 * One page of a catalog's products, how many there are in all, and the ways they can be sorted.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class CatalogProductsResponseModel : BaseModel() {
    @JsonProperty("productList")
    var productList: ArrayList<ProductData> = ArrayList()

    @JsonProperty("totalCount")
    var totalCount: Int = 0

    @JsonProperty("sortingData")
    var sortingData: ArrayList<SortOrder> = ArrayList()
}
