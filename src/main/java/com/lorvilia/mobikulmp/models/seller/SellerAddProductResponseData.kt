/*
 * Jackson reads the response of getSellerAddProductData into this class: the product itself in
 * productData, the option lists the form offers, the currency, SKU and weight settings, and four
 * permission flags. Every field is nullable or false by default, so the form has to cope with any
 * key the server leaves out.
 */
package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel
import app.seller.model.form.CategoryItem
import app.seller.model.form.SelectableItem

/**
 * The add/edit product form: the product and the options the form shows.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SellerAddProductResponseData : BaseModel() {
    /**
     * These four flags are plain Booleans, so a key missing from the response reads as false.
     */
    @JsonProperty("addCrosssellProductStatus")
    var isAddCrosssellProductStatus: Boolean = false

    @JsonProperty("addProductLimitStatus")
    var isAddProductLimitStatus: Boolean = false

    @JsonProperty("addRelatedProductStatus")
    var isAddRelatedProductStatus: Boolean = false

    @JsonProperty("addUpsellProductStatus")
    var isAddUpsellProductStatus: Boolean = false

    @JsonProperty("allowedAttributes")
    var allowedAttributes: ArrayList<SelectableItem>? = null

    @JsonProperty("allowedTypes")
    var allowedTypes: ArrayList<SelectableItem>? = null

    @JsonProperty("categories")
    var categories: ArrayList<CategoryItem>? = null

    @JsonProperty("currencySymbol")
    var currencySymbol: String? = null

    @JsonProperty("inventoryAvailabilityOptions")
    var inventoryAvailabilityOptions: ArrayList<SelectableItem>? = null

    /**
     * This is null when the response carries no product data. AddProductData is also the type that
     * saveProduct posts as its body.
     */
    @JsonProperty("productData")
    var productData: AddProductData? = null

    @JsonProperty("skuType")
    var skuType: String? = null

    @JsonProperty("taxOptions")
    var taxOptions: ArrayList<SelectableItem>? = null

    @JsonProperty("visibilityOptions")
    var visibilityOptions: ArrayList<SelectableItem>? = null

    @JsonProperty("weightUnit")
    var weightUnit: String? = null
}
