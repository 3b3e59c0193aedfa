/*
 * Holds the editable seller profile as a BaseModel subclass. Jackson reads it from
 * getSellerProfileFormData, and saveSellerProfile sends it back as its "profile" part. Ten setters
 * notify the binding, each with its own id: the background colour, the two images and the seven
 * social switches. Every other field changes without notice, so a binding that shows one of them
 * will not redraw when code assigns it. Unknown keys are skipped on read.
 */
package com.lorvilia.mobikulmp.models.seller

import app.seller.model.form.SelectableItem
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/**
 * The seller profile edit form: the shop details, social profiles and policies, the countries to
 * choose from (label and value) with the address of their flag images. The edit form follows the
 * images, the background colour and the social switches as they change (their BR ids).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SellerProfileFormResponseData : BaseModel() {
    @JsonProperty("backgroundColor")
    var backgroundColor: String? = null
        set(value) {
            // The value is stored before notifyPropertyChanged runs, so listeners that react to
            // the change read the new colour rather than the old one.
            field = value
            notifyPropertyChanged(3)
        }

    @JsonProperty("bannerImage")
    var bannerImage: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(4)
        }

    @JsonProperty("companyDescription")
    var companyDescription: String? = null

    @JsonProperty("companyLocality")
    var companyLocality: String? = null

    /**
     * Holds the chosen country as a single string; countryList supplies the label and value pairs
     * the seller picks from.
     */
    @JsonProperty("country")
    var country: String? = null

    @JsonProperty("countryList")
    var countryList: ArrayList<SelectableItem>? = null

    @JsonProperty("flagImageUrl")
    var flagImageUrl: String? = null

    @JsonProperty("contactNumber")
    var contactNumber: String? = null

    /**
     * Only the on/off switch notifies the binding. The id text that follows each switch changes
     * silently, so a view that depends on the id must re-read it itself.
     */
    @JsonProperty("facebookActive")
    var isFacebookActive: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(23)
        }

    @JsonProperty("facebookId")
    var facebookId: String? = null

    @JsonProperty("googleplusActive")
    var isGoogleplusActive: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(29)
        }

    @JsonProperty("googleplusId")
    var googleplusId: String? = null

    @JsonProperty("instagramActive")
    var isInstagramActive: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(38)
        }

    @JsonProperty("instagramId")
    var instagramId: String? = null

    @JsonProperty("metaDescription")
    var metaDescription: String? = null

    @JsonProperty("metaKeyword")
    var metaKeyword: String? = null

    @JsonProperty("paymentDetails")
    var paymentDetails: String? = null

    @JsonProperty("pinterestActive")
    var isPinterestActive: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(59)
        }

    @JsonProperty("pinterestId")
    var pinterestId: String? = null

    @JsonProperty("privacyPolicy")
    var privacyPolicy: String? = null

    /**
     * The form keeps the profile image as a string. An image picked on the device goes to
     * saveSellerProfile as its own file part, alongside this form.
     */
    @JsonProperty("profileImage")
    var profileImage: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(67)
        }

    @JsonProperty("returnPolicy")
    var returnPolicy: String? = null

    @JsonProperty("shippingPolicy")
    var shippingPolicy: String? = null

    @JsonProperty("shopTitle")
    var shopTitle: String? = null

    /**
     * Tax/VAT, payment details, policies and meta fields are plain strings and are sent back
     * exactly as held.
     */
    @JsonProperty("taxvat")
    var taxvat: String? = null

    @JsonProperty("twitterActive")
    var isTwitterActive: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(100)
        }

    @JsonProperty("twitterId")
    var twitterId: String? = null

    @JsonProperty("vimeoActive")
    var isVimeoActive: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(106)
        }

    @JsonProperty("vimeoId")
    var vimeoId: String? = null

    @JsonProperty("youtubeActive")
    var isYoutubeActive: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(109)
        }

    @JsonProperty("youtubeId")
    var youtubeId: String? = null
}
