/*
 * Banner data. linkTitle is only a constructor parameter, not a stored property.
 */
package app.seller.model.holder

class BannerItem(var bannerTitle: String?, var bannerSubtitle: String?, var imageUrl: String?, var link: String?, linkTitle: String?)
