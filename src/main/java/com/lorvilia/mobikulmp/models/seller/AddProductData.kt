/*
 * Holds the product form's values as a BaseObservable: Jackson reads it as
 * SellerAddProductResponseData.productData, and saveProduct takes this type as its request body.
 * Only three setters tell the data binding about a change, so a binding that shows any other field
 * will not redraw when code assigns that field. Prices, quantities, weight, dates and the cart
 * limit are kept as strings and never parsed here. Unknown keys are skipped on read, and absent
 * keys leave null, false or 0.
 */
package com.lorvilia.mobikulmp.models.seller

import androidx.databinding.BaseObservable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The fields of the product the seller adds or edits.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class AddProductData : BaseObservable() {
    @JsonProperty("attributeSetId")
    var attributeSetId: String? = null

    /**
     * Category ids travel as strings. This list is null, not empty, when the key is absent, so
     * readers must null-check it like the other nullable fields.
     */
    @JsonProperty("categoryIds")
    var categoryIds: ArrayList<String>? = null

    @JsonProperty("description")
    var description: String? = null

    // The form's binding watches 17 (downloadable), 24 (featured) and 63 (has weight).
    @JsonProperty("downloadableProduct")
    var isDownloadableProduct: Boolean = false
        set(value) {
            // The field is stored before the notification so that a binding that re-reads the
            // property when it hears the change gets the new value; swapping the two lines would
            // hand it the old one.
            field = value
            notifyPropertyChanged(17)
        }

    @JsonProperty("featuredProduct")
    var featuredProduct: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(24)
        }

    /** The product's images, each the picked file's bytes in Base64. */
    @JsonProperty("images")
    var images: ArrayList<String>? = null

    @JsonProperty("inStock")
    var isInStock: Boolean = false

    /**
     * The links of a downloadable product, each a nullable title and url (LinkDatum); samples are
     * kept apart in sampleData.
     */
    @JsonProperty("linkData")
    var linkData: ArrayList<LinkDatum>? = null

    /** The ids of the seller's products linked to this one, by kind: "related", "upsell", "crosssell". */
    @JsonProperty("linkedProductIds")
    var linkedProductIds: HashMap<String, ArrayList<String>>? = null

    @JsonProperty("linksTitle")
    var linksTitle: String? = null

    @JsonProperty("metaDescription")
    var metaDescription: String? = null

    @JsonProperty("metaKeyword")
    var metaKeyword: String? = null

    @JsonProperty("metaTitle")
    var metaTitle: String? = null

    @JsonProperty("mpProductCartLimit")
    var mpProductCartLimit: String? = null

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("price")
    var price: String? = null

    @JsonProperty("productHasWeight")
    var productHasWeight: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(63)
        }

    @JsonProperty("purchasedSeparatelyBoolean")
    var purchasedSeparatelyBoolean: Boolean = false

    @JsonProperty("qty")
    var qty: String? = null

    @JsonProperty("sampleData")
    var sampleData: ArrayList<SampleDatum>? = null

    @JsonProperty("samplesTitle")
    var samplesTitle: String? = null

    @JsonProperty("shortDescription")
    var shortDescription: String? = null

    @JsonProperty("sku")
    var sku: String? = null

    /**
     * The special price dates stay raw strings. No format is checked here, so whatever the server
     * sends or the form holds passes through unchanged.
     */
    @JsonProperty("specialFromDate")
    var specialFromDate: String? = null

    @JsonProperty("specialPrice")
    var specialPrice: String? = null

    @JsonProperty("specialToDate")
    var specialToDate: String? = null

    /**
     * A status that is absent reads as 0, because this field is a non-null Int.
     */
    @JsonProperty("status")
    var status: Int = 0

    @JsonProperty("taxClassId")
    var taxClassId: String? = null

    @JsonProperty("type")
    var type: String? = null

    @JsonProperty("visibility")
    var visibility: String? = null

    @JsonProperty("weight")
    var weight: String? = null
}
