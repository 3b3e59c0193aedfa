package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/**
 * The seller profile edit form: the shop details, social profiles and policies.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SellerProfileFormResponseData : BaseModel() {
    @JsonProperty("backgroundColor")
    var backgroundColor: String? = null

    @JsonProperty("bannerImage")
    var bannerImage: String? = null

    @JsonProperty("companyDescription")
    var companyDescription: String? = null

    @JsonProperty("companyLocality")
    var companyLocality: String? = null

    @JsonProperty("contactNumber")
    var contactNumber: String? = null

    @JsonProperty("facebookActive")
    var isFacebookActive: Boolean = false

    @JsonProperty("facebookId")
    var facebookId: String? = null

    @JsonProperty("googleplusActive")
    var isGoogleplusActive: Boolean = false

    @JsonProperty("googleplusId")
    var googleplusId: String? = null

    @JsonProperty("instagramActive")
    var isInstagramActive: Boolean = false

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

    @JsonProperty("pinterestId")
    var pinterestId: String? = null

    @JsonProperty("privacyPolicy")
    var privacyPolicy: String? = null

    @JsonProperty("profileImage")
    var profileImage: String? = null

    @JsonProperty("returnPolicy")
    var returnPolicy: String? = null

    @JsonProperty("shippingPolicy")
    var shippingPolicy: String? = null

    @JsonProperty("shopTitle")
    var shopTitle: String? = null

    @JsonProperty("taxvat")
    var taxvat: String? = null

    @JsonProperty("twitterActive")
    var isTwitterActive: Boolean = false

    @JsonProperty("twitterId")
    var twitterId: String? = null

    @JsonProperty("vimeoActive")
    var isVimeoActive: Boolean = false

    @JsonProperty("vimeoId")
    var vimeoId: String? = null

    @JsonProperty("youtubeActive")
    var isYoutubeActive: Boolean = false

    @JsonProperty("youtubeId")
    var youtubeId: String? = null
}
