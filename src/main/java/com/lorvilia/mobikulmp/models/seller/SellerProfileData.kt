/*
 * Jackson reads a seller's public profile from getSellerProfileData: the shop title, location,
 * images, colours, rating and counts, each social id with its on/off flag, and three policy texts.
 * Unknown keys are skipped; absent strings stay null, absent counts read 0 and absent flags read
 * false.
 */
package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/**
 * The seller profile: the shop, its ratings and counts, its social profiles and its policies.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SellerProfileData : BaseModel() {
    /**
     * The average rating arrives as a string, so any caller that does arithmetic on it must parse
     * it first.
     */
    @JsonProperty("averageRatingValue")
    var averageRatingValue: String? = null

    @JsonProperty("backgroundColor")
    var backgroundColor: String? = null

    @JsonProperty("bannerImage")
    var bannerImage: String? = null

    @JsonProperty("facebookId")
    var facebookId: String? = null

    @JsonProperty("feedbackCount")
    var feedbackCount: Int = 0

    @JsonProperty("googleplusId")
    var googleplusId: String? = null

    @JsonProperty("instagramId")
    var instagramId: String? = null

    /**
     * The wire key comes from the annotation, not from the Kotlin name with its doubled "is", so
     * renaming the property leaves the JSON key unchanged.
     */
    @JsonProperty("isFacebookActive")
    var isIsFacebookActive: Boolean = false

    @JsonProperty("isInstagramActive")
    var isIsInstagramActive: Boolean = false

    @JsonProperty("isPinterestActive")
    var isIsPinterestActive: Boolean = false

    @JsonProperty("isTwitterActive")
    var isIsTwitterActive: Boolean = false

    @JsonProperty("isVimeoActive")
    var isIsVimeoActive: Boolean = false

    @JsonProperty("isYoutubeActive")
    var isIsYoutubeActive: Boolean = false

    /**
     * This key is all lower case after "is", unlike the other social flags, and the annotation
     * must keep it exactly that way to match.
     */
    @JsonProperty("isgoogleplusActive")
    var isIsgoogleplusActive: Boolean = false

    @JsonProperty("location")
    var location: String? = null

    @JsonProperty("orderCount")
    var orderCount: Int = 0

    @JsonProperty("pinterestId")
    var pinterestId: String? = null

    @JsonProperty("privacyPolicy")
    var privacyPolicy: String? = null

    @JsonProperty("productCount")
    var productCount: Int = 0

    @JsonProperty("profileImage")
    var profileImage: String? = null

    @JsonProperty("returnPolicy")
    var returnPolicy: String? = null

    /**
     * Jackson matches keys letter for letter, so this annotation's spelling must stay exactly as
     * the server sends it.
     */
    @JsonProperty("sellerBannerDomiinantColor")
    var sellerBannerDomiinantColor: String? = null

    @JsonProperty("sellerProfileDominantColor")
    var sellerProfileDominantColor: String? = null

    @JsonProperty("shippingPolicy")
    var shippingPolicy: String? = null

    @JsonProperty("shopTitle")
    var shopTitle: String? = null

    @JsonProperty("twitterId")
    var twitterId: String? = null

    @JsonProperty("vimeoId")
    var vimeoId: String? = null

    @JsonProperty("youtubeId")
    var youtubeId: String? = null
}
