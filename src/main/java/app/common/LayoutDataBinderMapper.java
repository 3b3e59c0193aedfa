/*
 * Turns a root view and its layout resource id into the matching ViewDataBinding object for 146
 * app layouts, and turns a root-view tag string back into a layout resource id. SPARSE_LAYOUT_IDS
 * maps each resource id to a local number from 1 to 146. getDataBinder sorts that number into
 * blocks of fifty, switches on it, and hands numbers above 100 to createSecondaryBinding. Every
 * case checks that the view's tag equals one exact string before it builds the binding, and throws
 * otherwise. LayoutIdLookup holds the reverse table that getLayoutId reads. Both tables are filled
 * once by static initializers, and no method here changes them.
 */
package app.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ActivityAccountInfoBinding;
import app.databinding.ActivityAddEditAddressBinding;
import app.databinding.ActivityAddressBookBinding;
import app.databinding.ActivityAdvancedSearchBinding;
import app.databinding.ActivityArBinding;
import app.databinding.ActivityCameraWithImageBinding;
import app.databinding.ActivityCatalogBinding;
import app.databinding.ActivityCheckoutBinding;
import app.databinding.ActivityCmsPageBinding;
import app.databinding.ActivityCompareProductsBinding;
import app.databinding.ActivityContactUsBinding;
import app.databinding.ActivityDashboardBinding;
import app.databinding.ActivityDeliveryChatBinding;
import app.databinding.ActivityFullScreenImageScrollBinding;
import app.databinding.ActivityHomeBinding;
import app.databinding.SocialLoginBinding;
import app.databinding.ActivityMediaPlayerWebviewBinding;
import app.databinding.ActivityMyDownloadableProductsBinding;
import app.databinding.ActivityMyOrdersBinding;
import app.databinding.ActivityMyReviewListBinding;
import app.databinding.ActivityMyWishlistBinding;
import app.databinding.ActivityOrderDetailsBinding;
import app.databinding.ActivityOrderPlacedBinding;
import app.databinding.ActivityOrdersAndReturnsBinding;
import app.databinding.ActivityOtherNotificationBinding;
import app.databinding.ActivityProductDetailsBinding;
import app.databinding.ActivityReviewDetailsBinding;
import app.databinding.SearchTermsBindingImpl;
import app.databinding.LocationPickerBinding;
import app.databinding.ActivitySelectLocationFromMapBinding;
import app.databinding.ActivitySplashScreenBinding;
import app.databinding.ActivitySubCategoryBinding;
import app.databinding.ActivityWebPaymentBinding;
import app.databinding.ActivityWishListSharingBinding;
import app.databinding.BannerCarouselLayoutBinding;
import app.databinding.BundleOptionDropDownLayoutBinding;
import app.databinding.BundleOptionRadioLayoutBinding;
import app.databinding.CategoryCarouselLayoutBinding;
import app.databinding.DeliveryChatMessageBinding;
import app.databinding.DialogEnterQtyBinding;
import app.databinding.CheckoutAddressBindingImpl;
import app.databinding.FragmentCameraSearchChoiceDialogBinding;
import app.databinding.FragmentCartBottomSheetBinding;
import app.databinding.FragmentCurrencyBottomSheetBinding;
import app.databinding.FragmentDashboardAddressesBinding;
import app.databinding.FragmentDashboardRecentOrdersBinding;
import app.databinding.FragmentDashboardReviewsBinding;
import app.databinding.FragmentDeliveryboyMakeReviewBinding;
import app.databinding.FragmentEmptyBinding;
import app.databinding.FragmentFilterBottomSheetBinding;
import app.databinding.FragmentForgotPasswordDialogBinding;
import app.databinding.FragmentFullImageDialogBinding;
import app.databinding.FragmentInvoicesBinding;
import app.databinding.FragmentItemOrderedBinding;
import app.databinding.StoresBinding;
import app.databinding.FragmentLoginBottomSheetBinding;
import app.databinding.FragmentNavDrawerStartBinding;
import app.databinding.FragmentNotificationBottomSheetBinding;
import app.databinding.FragmentOrderInvoiceDetailsBottomSheetBinding;
import app.databinding.FragmentOrderItemListBottomSheetBinding;
import app.databinding.FragmentOrderShipmentDetailsBottomSheetBinding;
import app.databinding.FragmentPaymentInfoBinding;
import app.databinding.FragmentProceedCheckoutBottomSheetBinding;
import app.databinding.FragmentProductCommentBottomSheetBinding;
import app.databinding.FragmentProductCreateReviewBottomSheetBinding;
import app.databinding.FragmentProductOptionsBottomSheetBinding;
import app.databinding.FragmentProductReviewListBinding;
import app.databinding.OrderRefundsBinding;
import app.databinding.FragmentSettingsBottomSheetBinding;
import app.databinding.FragmentShipmentsBinding;
import app.databinding.FragmentShippingInfoBinding;
import app.databinding.FragmentSignupBottomSheetBinding;
import app.databinding.FragmentSortBottomSheetBinding;
import app.databinding.FragmentTrackDeliveryBoyBinding;
import app.databinding.FragmentTrackShipmentDialogBinding;
import app.databinding.FragmentWebsiteBottomSheetBinding;
import app.databinding.ImageCarouselLayoutBinding;
import app.databinding.ItemAdditionalAddressBinding;
import app.databinding.ItemAssignedDeliveryBoysBinding;
import app.databinding.ItemAttributeSwatchBinding;
import app.databinding.ItemCartItemListBinding;
import app.databinding.ItemCatalogProductGridBinding;
import app.databinding.ItemCatalogProductListBinding;
import app.databinding.ItemCatalogSelectedFilterBinding;
import app.databinding.ItemCategoryBannerViewPagerBinding;
import app.databinding.ItemCheckoutAddressBinding;
import app.databinding.ItemCheckoutPaymentAddressBinding;
import app.databinding.ItemCheckoutShippingMethodBinding;
import app.databinding.ItemCompareProductViewBinding;
import app.databinding.ItemCompareProductsAddToCartBinding;
import app.databinding.ItemCompareProductsAttributeBinding;
import app.databinding.ItemCompareProductsAttributeValueBinding;
import app.databinding.ItemCriteriaDataBinding;
import app.databinding.FeaturedCategoryBinding;
import app.databinding.ItemFeaturedCategoryGridBinding;
import app.databinding.ItemHomeBannerViewPagerBinding;
import app.databinding.ItemHomeTopBannerViewPagerBinding;
import app.databinding.ItemHorizontalScrollerProductViewBinding;
import app.databinding.ItemMyDownloadableProductsBinding;
import app.databinding.ItemMyOrdersBinding;
import app.databinding.ItemMyReviewsListBinding;
import app.databinding.ItemMyWishListBinding;
import app.databinding.ItemNavDrawerAccountBinding;
import app.databinding.ItemNavDrawerCategoryBinding;
import app.databinding.ItemNavDrawerCmsBinding;
import app.databinding.ItemNavDrawerCurrenciesBinding;
import app.databinding.CategoryItemBinding;
import app.databinding.ItemNavDrawerPreferencesBinding;
import app.databinding.ItemNavDrawerStoresBinding;
import app.databinding.ItemNavDrawerWebsitesBinding;
import app.databinding.ItemNotificationListBinding;
import app.databinding.ItemOfferBannersRvBinding;
import app.databinding.ItemOrderInvoiceItemsBinding;
import app.databinding.ItemOrderInvoicesBinding;
import app.databinding.ItemOrderItemsBinding;
import app.databinding.ItemOrderItemsForReviewBinding;
import app.databinding.ItemOrderProductReviewBinding;
import app.databinding.ItemOrderRefundsBinding;
import app.databinding.ItemOrderShipmentItemsBinding;
import app.databinding.ItemOrderShipmentsBinding;
import app.databinding.ItemOrderTotalsBinding;
import app.databinding.ItemPriceDetailsBinding;
import app.databinding.ItemProductAdditionalInfoBinding;
import app.databinding.ItemProductCreateReviewRatingBinding;
import app.databinding.ItemProductGridViewBinding;
import app.databinding.ItemProductPageViewPagerBinding;
import app.databinding.ItemProductReviewBinding;
import app.databinding.ItemProductSmallImageViewBinding;
import app.databinding.ItemRatingDataBinding;
import app.databinding.ItemRecentSearchesBinding;
import app.databinding.ItemRelatedProductBinding;
import app.databinding.ItemSearchSuggestionProductsBinding;
import app.databinding.ItemSearchSuggestionTagsBinding;
import app.databinding.ItemSearchTermBinding;
import app.databinding.ItemSearchViewCategoryBinding;
import app.databinding.ItemShipmentTrackingDetailsBinding;
import app.databinding.ItemSubCategoriesBinding;
import app.databinding.ItemTierPriceBinding;
import app.databinding.ItemUserMenuBinding;
import app.databinding.MaterialSearchViewBinding;
import app.databinding.ProductCarouselFirstLayoutBinding;
import app.databinding.ProductCarouselFourthLayoutBinding;
import app.databinding.ProductCarouselSecondLayoutBinding;
import app.databinding.ProductCarouselThirdLayoutBinding;
import app.databinding.QtyPopupMenuBinding;
import app.databinding.WishListPopupMenuBinding;

/**
 * Keeps no instance fields, so every instance answers in exactly the same way and creating several
 * costs only the object itself. The local-number constants, the puts into SPARSE_LAYOUT_IDS, the
 * switch cases and the keys of LAYOUT_IDS_BY_TAG all describe the same 146 layouts and must change
 * together. Adding a layout needs a new constant, a put, a case in the block given by (number - 1)
 * / 50, a tag entry, and new initial sizes for both tables, or some lookup path will return null
 * or 0 for it.
 */
public class LayoutDataBinderMapper extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 146 with no gaps, assigned in alphabetical order of the layout
   * file names. Zero is left unused because SparseIntArray.get returns 0 for a key it does not
   * hold, so 0 can only mean "not one of these layouts". Each number also fixes its dispatch
   * block; for this one, (1 - 1) / 50 = 0. Two constants with the same value would become
   * duplicate case labels in one switch and fail to compile.
   */
  final static int LAYOUT_ACTIVITYACCOUNTINFO = 1;

  final static int LAYOUT_ACTIVITYADDEDITADDRESS = 2;

  final static int LAYOUT_ACTIVITYADDRESSBOOK = 3;

  final static int LAYOUT_ACTIVITYADVANCEDSEARCH = 4;

  final static int LAYOUT_ACTIVITYAR = 5;

  final static int LAYOUT_ACTIVITYCAMERAWITHIMAGE = 6;

  final static int LAYOUT_ACTIVITYCATALOG = 7;

  final static int LAYOUT_ACTIVITYCHECKOUT = 8;

  final static int LAYOUT_ACTIVITYCMSPAGE = 9;

  final static int LAYOUT_ACTIVITYCOMPAREPRODUCTS = 10;

  final static int LAYOUT_ACTIVITYCONTACTUS = 11;

  final static int LAYOUT_ACTIVITYDASHBOARD = 12;

  final static int LAYOUT_ACTIVITYDELIVERYCHAT = 13;

  final static int LAYOUT_ACTIVITYFULLSCREENIMAGESCROLL = 14;

  final static int LAYOUT_ACTIVITYHOME = 15;

  final static int LAYOUT_ACTIVITYLOGINANDSIGNUP = 16;

  final static int LAYOUT_ACTIVITYMEDIAPLAYERWEBVIEW = 17;

  final static int LAYOUT_ACTIVITYMYDOWNLOADABLEPRODUCTS = 18;

  final static int LAYOUT_ACTIVITYMYORDERS = 19;

  final static int LAYOUT_ACTIVITYMYREVIEWLIST = 20;

  final static int LAYOUT_ACTIVITYMYWISHLIST = 21;

  final static int LAYOUT_ACTIVITYORDERDETAILS = 22;

  final static int LAYOUT_ACTIVITYORDERPLACED = 23;

  final static int LAYOUT_ACTIVITYORDERSANDRETURNS = 24;

  final static int LAYOUT_ACTIVITYOTHERNOTIFICATION = 25;

  final static int LAYOUT_ACTIVITYPRODUCTDETAILS = 26;

  final static int LAYOUT_ACTIVITYREVIEWDETAILS = 27;

  final static int LAYOUT_ACTIVITYSEARCHTERMS = 28;

  final static int LAYOUT_ACTIVITYSELECTLOCATION = 29;

  final static int LAYOUT_ACTIVITYSELECTLOCATIONFROMMAP = 30;

  final static int LAYOUT_ACTIVITYSPLASHSCREEN = 31;

  final static int LAYOUT_ACTIVITYSUBCATEGORY = 32;

  final static int LAYOUT_ACTIVITYWEBPAYMENT = 33;

  final static int LAYOUT_ACTIVITYWISHLISTSHARING = 34;

  final static int LAYOUT_BANNERCAROUSELLAYOUT = 35;

  final static int LAYOUT_BUNDLEOPTIONDROPDOWNLAYOUT = 36;

  final static int LAYOUT_BUNDLEOPTIONRADIOLAYOUT = 37;

  final static int LAYOUT_CATEGORYCAROUSELLAYOUT = 38;

  final static int LAYOUT_DELIVERYCHATMESSAGE = 39;

  final static int LAYOUT_DIALOGENTERQTY = 40;

  final static int LAYOUT_FRAGMENTADDRESSLIST = 41;

  final static int LAYOUT_FRAGMENTCAMERASEARCHCHOICEDIALOG = 42;

  final static int LAYOUT_FRAGMENTCARTBOTTOMSHEET = 43;

  final static int LAYOUT_FRAGMENTCURRENCYBOTTOMSHEET = 44;

  final static int LAYOUT_FRAGMENTDASHBOARDADDRESSES = 45;

  final static int LAYOUT_FRAGMENTDASHBOARDRECENTORDERS = 46;

  final static int LAYOUT_FRAGMENTDASHBOARDREVIEWS = 47;

  final static int LAYOUT_FRAGMENTDELIVERYBOYMAKEREVIEW = 48;

  final static int LAYOUT_FRAGMENTEMPTY = 49;

  /**
   * This is the boundary value of block 0, which is why its case is the last one in the first
   * inner switch. If it were renumbered to 51 without moving its case, getDataBinder would route
   * it to block 1, find no case there, and return null for fragment_filter_bottom_sheet even
   * though the layout is still registered.
   */
  final static int LAYOUT_FRAGMENTFILTERBOTTOMSHEET = 50;

  /**
   * First value routed to block 1, so its case must sit in getDataBinder's second inner switch. A
   * case for 51 left in block 0 would still compile, but that code could never run.
   */
  final static int LAYOUT_FRAGMENTFORGOTPASSWORDDIALOG = 51;

  final static int LAYOUT_FRAGMENTFULLIMAGEDIALOG = 52;

  final static int LAYOUT_FRAGMENTINVOICES = 53;

  final static int LAYOUT_FRAGMENTITEMORDERED = 54;

  final static int LAYOUT_FRAGMENTLANGUAGEBOTTOMSHEET = 55;

  final static int LAYOUT_FRAGMENTLOGINBOTTOMSHEET = 56;

  final static int LAYOUT_FRAGMENTNAVDRAWERSTART = 57;

  final static int LAYOUT_FRAGMENTNOTIFICATIONBOTTOMSHEET = 58;

  final static int LAYOUT_FRAGMENTORDERINVOICEDETAILSBOTTOMSHEET = 59;

  final static int LAYOUT_FRAGMENTORDERITEMLISTBOTTOMSHEET = 60;

  final static int LAYOUT_FRAGMENTORDERSHIPMENTDETAILSBOTTOMSHEET = 61;

  final static int LAYOUT_FRAGMENTPAYMENTINFO = 62;

  final static int LAYOUT_FRAGMENTPROCEEDCHECKOUTBOTTOMSHEET = 63;

  final static int LAYOUT_FRAGMENTPRODUCTCOMMENTBOTTOMSHEET = 64;

  final static int LAYOUT_FRAGMENTPRODUCTCREATEREVIEWBOTTOMSHEET = 65;

  final static int LAYOUT_FRAGMENTPRODUCTOPTIONSBOTTOMSHEET = 66;

  final static int LAYOUT_FRAGMENTPRODUCTREVIEWLIST = 67;

  final static int LAYOUT_FRAGMENTREFUNDS = 68;

  final static int LAYOUT_FRAGMENTSETTINGSBOTTOMSHEET = 69;

  final static int LAYOUT_FRAGMENTSHIPMENTS = 70;

  final static int LAYOUT_FRAGMENTSHIPPINGINFO = 71;

  final static int LAYOUT_FRAGMENTSIGNUPBOTTOMSHEET = 72;

  final static int LAYOUT_FRAGMENTSORTBOTTOMSHEET = 73;

  final static int LAYOUT_FRAGMENTTRACKDELIVERYBOY = 74;

  final static int LAYOUT_FRAGMENTTRACKSHIPMENTDIALOG = 75;

  final static int LAYOUT_FRAGMENTWEBSITEBOTTOMSHEET = 76;

  final static int LAYOUT_IMAGECAROUSELLAYOUT = 77;

  final static int LAYOUT_ITEMADDITIONALADDRESS = 78;

  final static int LAYOUT_ITEMASSIGNEDDELIVERYBOYS = 79;

  final static int LAYOUT_ITEMATTRIBUTESWATCH = 80;

  final static int LAYOUT_ITEMCARTITEMLIST = 81;

  final static int LAYOUT_ITEMCATALOGPRODUCTGRID = 82;

  final static int LAYOUT_ITEMCATALOGPRODUCTLIST = 83;

  final static int LAYOUT_ITEMCATALOGSELECTEDFILTER = 84;

  final static int LAYOUT_ITEMCATEGORYBANNERVIEWPAGER = 85;

  final static int LAYOUT_ITEMCHECKOUTADDRESS = 86;

  final static int LAYOUT_ITEMCHECKOUTPAYMENTADDRESS = 87;

  final static int LAYOUT_ITEMCHECKOUTSHIPPINGMETHOD = 88;

  final static int LAYOUT_ITEMCOMPAREPRODUCTVIEW = 89;

  final static int LAYOUT_ITEMCOMPAREPRODUCTSADDTOCART = 90;

  final static int LAYOUT_ITEMCOMPAREPRODUCTSATTRIBUTE = 91;

  final static int LAYOUT_ITEMCOMPAREPRODUCTSATTRIBUTEVALUE = 92;

  final static int LAYOUT_ITEMCRITERIADATA = 93;

  final static int LAYOUT_ITEMFEATUREDCATEGORY = 94;

  final static int LAYOUT_ITEMFEATUREDCATEGORYGRID = 95;

  final static int LAYOUT_ITEMHOMEBANNERVIEWPAGER = 96;

  final static int LAYOUT_ITEMHOMETOPBANNERVIEWPAGER = 97;

  final static int LAYOUT_ITEMHORIZONTALSCROLLERPRODUCTVIEW = 98;

  final static int LAYOUT_ITEMMYDOWNLOADABLEPRODUCTS = 99;

  /**
   * Closes block 1, because 99 / 50 truncates to 1. It is the last number whose binding is built
   * inside getDataBinder itself, not in the helper.
   */
  final static int LAYOUT_ITEMMYORDERS = 100;

  /**
   * First number whose block is 2, since 100 / 50 = 2. From item_my_reviews_list on, every binding
   * is built by createSecondaryBinding, and a new case for any of these numbers belongs there.
   */
  final static int LAYOUT_ITEMMYREVIEWSLIST = 101;

  final static int LAYOUT_ITEMMYWISHLIST = 102;

  final static int LAYOUT_ITEMNAVDRAWERACCOUNT = 103;

  final static int LAYOUT_ITEMNAVDRAWERCATEGORY = 104;

  final static int LAYOUT_ITEMNAVDRAWERCMS = 105;

  final static int LAYOUT_ITEMNAVDRAWERCURRENCIES = 106;

  final static int LAYOUT_ITEMNAVDRAWEREXTRAS = 107;

  final static int LAYOUT_ITEMNAVDRAWERPREFERENCES = 108;

  final static int LAYOUT_ITEMNAVDRAWERSTORES = 109;

  final static int LAYOUT_ITEMNAVDRAWERWEBSITES = 110;

  final static int LAYOUT_ITEMNOTIFICATIONLIST = 111;

  final static int LAYOUT_ITEMOFFERBANNERSRV = 112;

  final static int LAYOUT_ITEMORDERINVOICEITEMS = 113;

  final static int LAYOUT_ITEMORDERINVOICES = 114;

  final static int LAYOUT_ITEMORDERITEMS = 115;

  final static int LAYOUT_ITEMORDERITEMSFORREVIEW = 116;

  final static int LAYOUT_ITEMORDERPRODUCTREVIEW = 117;

  final static int LAYOUT_ITEMORDERREFUNDS = 118;

  final static int LAYOUT_ITEMORDERSHIPMENTITEMS = 119;

  final static int LAYOUT_ITEMORDERSHIPMENTS = 120;

  final static int LAYOUT_ITEMORDERTOTALS = 121;

  final static int LAYOUT_ITEMPRICEDETAILS = 122;

  final static int LAYOUT_ITEMPRODUCTADDITIONALINFO = 123;

  final static int LAYOUT_ITEMPRODUCTCREATEREVIEWRATING = 124;

  final static int LAYOUT_ITEMPRODUCTGRIDVIEW = 125;

  final static int LAYOUT_ITEMPRODUCTPAGEVIEWPAGER = 126;

  final static int LAYOUT_ITEMPRODUCTREVIEW = 127;

  final static int LAYOUT_ITEMPRODUCTSMALLIMAGEVIEW = 128;

  final static int LAYOUT_ITEMRATINGDATA = 129;

  final static int LAYOUT_ITEMRECENTSEARCHES = 130;

  final static int LAYOUT_ITEMRELATEDPRODUCT = 131;

  final static int LAYOUT_ITEMSEARCHSUGGESTIONPRODUCTS = 132;

  final static int LAYOUT_ITEMSEARCHSUGGESTIONTAGS = 133;

  final static int LAYOUT_ITEMSEARCHTERM = 134;

  final static int LAYOUT_ITEMSEARCHVIEWCATEGORY = 135;

  final static int LAYOUT_ITEMSHIPMENTTRACKINGDETAILS = 136;

  final static int LAYOUT_ITEMSUBCATEGORIES = 137;

  final static int LAYOUT_ITEMTIERPRICE = 138;

  final static int LAYOUT_ITEMUSERMENU = 139;

  final static int LAYOUT_MATERIALSEARCHVIEW = 140;

  /**
   * The four product carousel numbers follow name order, not the ordinal in their names: first is
   * 141, fourth is 142, second is 143, third is 144. Code that treats 141 to 144 as first to
   * fourth in sequence would pick the wrong layout, so refer to these constants by name and never
   * by arithmetic on them.
   */
  final static int LAYOUT_PRODUCTCAROUSELFIRSTLAYOUT = 141;

  final static int LAYOUT_PRODUCTCAROUSELFOURTHLAYOUT = 142;

  final static int LAYOUT_PRODUCTCAROUSELSECONDLAYOUT = 143;

  final static int LAYOUT_PRODUCTCAROUSELTHIRDLAYOUT = 144;

  final static int LAYOUT_QTYPOPUPMENU = 145;

  /**
   * The highest number, equal to the initial sizes given to SPARSE_LAYOUT_IDS and
   * LAYOUT_IDS_BY_TAG. A layout added as 147 would still land in block 2, because (147 - 1) / 50 =
   * 2, and would need its case in createSecondaryBinding. Numbers from 151 up give block 3, and
   * getDataBinder has no case for block 3, so such a layout would always get null.
   */
  final static int LAYOUT_WISHLISTPOPUPMENU = 146;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The initial capacity of
   * 146 equals the number of puts in the static block, so the backing arrays never need to grow
   * while it runs. SparseIntArray keeps its keys sorted and finds them by binary search, so the
   * order of the puts has no effect on lookups. A second put with the same resource id would
   * replace the first value instead of adding an entry.
   */
  public static final SparseIntArray SPARSE_LAYOUT_IDS = new SparseIntArray(146);

  static {
    // Each put pairs a layout with the number whose case expects that layout's tag. Suppose
    // activity_account_info were put with 2 instead of 1. getDataBinder would then run the
    // activity_add_edit_address case and compare the view's tag "layout/activity_account_info_0"
    // with "layout/activity_add_edit_address_0". The comparison fails and IllegalArgumentException
    // is thrown, even though the view itself is fine.
    SPARSE_LAYOUT_IDS.put(app.R.layout.activity_account_info, LAYOUT_ACTIVITYACCOUNTINFO);
    SPARSE_LAYOUT_IDS.put(app.R.layout.activity_add_edit_address, LAYOUT_ACTIVITYADDEDITADDRESS);
    SPARSE_LAYOUT_IDS.put(app.R.layout.activity_address_book, LAYOUT_ACTIVITYADDRESSBOOK);
    SPARSE_LAYOUT_IDS.put(app.R.layout.activity_advanced_search, LAYOUT_ACTIVITYADVANCEDSEARCH);
    SPARSE_LAYOUT_IDS.put(app.R.layout.activity_ar, LAYOUT_ACTIVITYAR);
    SPARSE_LAYOUT_IDS.put(app.R.layout.activity_camera_with_image, LAYOUT_ACTIVITYCAMERAWITHIMAGE);
    SPARSE_LAYOUT_IDS.put(app.R.layout.activity_catalog, LAYOUT_ACTIVITYCATALOG);
    SPARSE_LAYOUT_IDS.put(app.R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
    SPARSE_LAYOUT_IDS.put(app.R.layout.activity_cms_page, LAYOUT_ACTIVITYCMSPAGE);
    SPARSE_LAYOUT_IDS.put(app.R.layout.activity_compare_products, LAYOUT_ACTIVITYCOMPAREPRODUCTS);
    SPARSE_LAYOUT_IDS.put(app.R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    SPARSE_LAYOUT_IDS.put(app.R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    SPARSE_LAYOUT_IDS.put(app.R.layout.activity_delivery_chat, LAYOUT_ACTIVITYDELIVERYCHAT);
    SPARSE_LAYOUT_IDS.put(app.R.layout.activity_full_screen_image_scroll, LAYOUT_ACTIVITYFULLSCREENIMAGESCROLL);
    SPARSE_LAYOUT_IDS.put(app.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    SPARSE_LAYOUT_IDS.put(app.R.layout.activity_login_and_sign_up, LAYOUT_ACTIVITYLOGINANDSIGNUP);
    SPARSE_LAYOUT_IDS.put(app.R.layout.activity_media_player_webview, LAYOUT_ACTIVITYMEDIAPLAYERWEBVIEW);
    SPARSE_LAYOUT_IDS.put(app.R.layout.activity_my_downloadable_products, LAYOUT_ACTIVITYMYDOWNLOADABLEPRODUCTS);
    SPARSE_LAYOUT_IDS.put(app.R.layout.activity_my_orders, LAYOUT_ACTIVITYMYORDERS);
    SPARSE_LAYOUT_IDS.put(app.R.layout.activity_my_review_list, LAYOUT_ACTIVITYMYREVIEWLIST);
    SPARSE_LAYOUT_IDS.put(app.R.layout.activity_my_wishlist, LAYOUT_ACTIVITYMYWISHLIST);
    SPARSE_LAYOUT_IDS.put(app.R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    SPARSE_LAYOUT_IDS.put(app.R.layout.activity_order_placed, LAYOUT_ACTIVITYORDERPLACED);
    SPARSE_LAYOUT_IDS.put(app.R.layout.activity_orders_and_returns, LAYOUT_ACTIVITYORDERSANDRETURNS);
    SPARSE_LAYOUT_IDS.put(app.R.layout.activity_other_notification, LAYOUT_ACTIVITYOTHERNOTIFICATION);
    SPARSE_LAYOUT_IDS.put(app.R.layout.activity_product_details, LAYOUT_ACTIVITYPRODUCTDETAILS);
    SPARSE_LAYOUT_IDS.put(app.R.layout.activity_review_details, LAYOUT_ACTIVITYREVIEWDETAILS);
    SPARSE_LAYOUT_IDS.put(app.R.layout.activity_search_terms, LAYOUT_ACTIVITYSEARCHTERMS);
    SPARSE_LAYOUT_IDS.put(app.R.layout.activity_select_location, LAYOUT_ACTIVITYSELECTLOCATION);
    SPARSE_LAYOUT_IDS.put(app.R.layout.activity_select_location_from_map, LAYOUT_ACTIVITYSELECTLOCATIONFROMMAP);
    SPARSE_LAYOUT_IDS.put(app.R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    SPARSE_LAYOUT_IDS.put(app.R.layout.activity_sub_category, LAYOUT_ACTIVITYSUBCATEGORY);
    SPARSE_LAYOUT_IDS.put(app.R.layout.activity_web_payment, LAYOUT_ACTIVITYWEBPAYMENT);
    SPARSE_LAYOUT_IDS.put(app.R.layout.activity_wish_list_sharing, LAYOUT_ACTIVITYWISHLISTSHARING);
    SPARSE_LAYOUT_IDS.put(app.R.layout.banner_carousel_layout, LAYOUT_BANNERCAROUSELLAYOUT);
    SPARSE_LAYOUT_IDS.put(app.R.layout.bundle_option_drop_down_layout, LAYOUT_BUNDLEOPTIONDROPDOWNLAYOUT);
    SPARSE_LAYOUT_IDS.put(app.R.layout.bundle_option_radio_layout, LAYOUT_BUNDLEOPTIONRADIOLAYOUT);
    SPARSE_LAYOUT_IDS.put(app.R.layout.category_carousel_layout, LAYOUT_CATEGORYCAROUSELLAYOUT);
    SPARSE_LAYOUT_IDS.put(app.R.layout.delivery_chat_message, LAYOUT_DELIVERYCHATMESSAGE);
    SPARSE_LAYOUT_IDS.put(app.R.layout.dialog_enter_qty, LAYOUT_DIALOGENTERQTY);
    SPARSE_LAYOUT_IDS.put(app.R.layout.fragment_address_list, LAYOUT_FRAGMENTADDRESSLIST);
    SPARSE_LAYOUT_IDS.put(app.R.layout.fragment_camera_search_choice_dialog, LAYOUT_FRAGMENTCAMERASEARCHCHOICEDIALOG);
    SPARSE_LAYOUT_IDS.put(app.R.layout.fragment_cart_bottom_sheet, LAYOUT_FRAGMENTCARTBOTTOMSHEET);
    SPARSE_LAYOUT_IDS.put(app.R.layout.fragment_currency_bottom_sheet, LAYOUT_FRAGMENTCURRENCYBOTTOMSHEET);
    SPARSE_LAYOUT_IDS.put(app.R.layout.fragment_dashboard_addresses, LAYOUT_FRAGMENTDASHBOARDADDRESSES);
    SPARSE_LAYOUT_IDS.put(app.R.layout.fragment_dashboard_recent_orders, LAYOUT_FRAGMENTDASHBOARDRECENTORDERS);
    SPARSE_LAYOUT_IDS.put(app.R.layout.fragment_dashboard_reviews, LAYOUT_FRAGMENTDASHBOARDREVIEWS);
    SPARSE_LAYOUT_IDS.put(app.R.layout.fragment_deliveryboy_make_review, LAYOUT_FRAGMENTDELIVERYBOYMAKEREVIEW);
    SPARSE_LAYOUT_IDS.put(app.R.layout.fragment_empty, LAYOUT_FRAGMENTEMPTY);
    // fragment_filter_bottom_sheet maps to 50, the fiftieth entry. It is still handled in block 0
    // because the block formula subtracts 1 before it divides: 49 / 50 = 0.
    SPARSE_LAYOUT_IDS.put(app.R.layout.fragment_filter_bottom_sheet, LAYOUT_FRAGMENTFILTERBOTTOMSHEET);
    SPARSE_LAYOUT_IDS.put(app.R.layout.fragment_forgot_password_dialog, LAYOUT_FRAGMENTFORGOTPASSWORDDIALOG);
    SPARSE_LAYOUT_IDS.put(app.R.layout.fragment_full_image_dialog, LAYOUT_FRAGMENTFULLIMAGEDIALOG);
    SPARSE_LAYOUT_IDS.put(app.R.layout.fragment_invoices, LAYOUT_FRAGMENTINVOICES);
    SPARSE_LAYOUT_IDS.put(app.R.layout.fragment_item_ordered, LAYOUT_FRAGMENTITEMORDERED);
    SPARSE_LAYOUT_IDS.put(app.R.layout.fragment_language_bottom_sheet, LAYOUT_FRAGMENTLANGUAGEBOTTOMSHEET);
    SPARSE_LAYOUT_IDS.put(app.R.layout.fragment_login_bottom_sheet, LAYOUT_FRAGMENTLOGINBOTTOMSHEET);
    SPARSE_LAYOUT_IDS.put(app.R.layout.fragment_nav_drawer_start, LAYOUT_FRAGMENTNAVDRAWERSTART);
    SPARSE_LAYOUT_IDS.put(app.R.layout.fragment_notification_bottom_sheet, LAYOUT_FRAGMENTNOTIFICATIONBOTTOMSHEET);
    SPARSE_LAYOUT_IDS.put(app.R.layout.fragment_order_invoice_details_bottom_sheet, LAYOUT_FRAGMENTORDERINVOICEDETAILSBOTTOMSHEET);
    SPARSE_LAYOUT_IDS.put(app.R.layout.fragment_order_item_list_bottom_sheet, LAYOUT_FRAGMENTORDERITEMLISTBOTTOMSHEET);
    SPARSE_LAYOUT_IDS.put(app.R.layout.fragment_order_shipment_details_bottom_sheet, LAYOUT_FRAGMENTORDERSHIPMENTDETAILSBOTTOMSHEET);
    SPARSE_LAYOUT_IDS.put(app.R.layout.fragment_payment_info, LAYOUT_FRAGMENTPAYMENTINFO);
    SPARSE_LAYOUT_IDS.put(app.R.layout.fragment_proceed_checkout_bottom_sheet, LAYOUT_FRAGMENTPROCEEDCHECKOUTBOTTOMSHEET);
    SPARSE_LAYOUT_IDS.put(app.R.layout.fragment_product_comment_bottom_sheet, LAYOUT_FRAGMENTPRODUCTCOMMENTBOTTOMSHEET);
    SPARSE_LAYOUT_IDS.put(app.R.layout.fragment_product_create_review_bottom_sheet, LAYOUT_FRAGMENTPRODUCTCREATEREVIEWBOTTOMSHEET);
    SPARSE_LAYOUT_IDS.put(app.R.layout.fragment_product_options_bottom_sheet, LAYOUT_FRAGMENTPRODUCTOPTIONSBOTTOMSHEET);
    SPARSE_LAYOUT_IDS.put(app.R.layout.fragment_product_review_list, LAYOUT_FRAGMENTPRODUCTREVIEWLIST);
    SPARSE_LAYOUT_IDS.put(app.R.layout.fragment_refunds, LAYOUT_FRAGMENTREFUNDS);
    SPARSE_LAYOUT_IDS.put(app.R.layout.fragment_settings_bottom_sheet, LAYOUT_FRAGMENTSETTINGSBOTTOMSHEET);
    SPARSE_LAYOUT_IDS.put(app.R.layout.fragment_shipments, LAYOUT_FRAGMENTSHIPMENTS);
    SPARSE_LAYOUT_IDS.put(app.R.layout.fragment_shipping_info, LAYOUT_FRAGMENTSHIPPINGINFO);
    SPARSE_LAYOUT_IDS.put(app.R.layout.fragment_signup_bottom_sheet, LAYOUT_FRAGMENTSIGNUPBOTTOMSHEET);
    SPARSE_LAYOUT_IDS.put(app.R.layout.fragment_sort_bottom_sheet, LAYOUT_FRAGMENTSORTBOTTOMSHEET);
    SPARSE_LAYOUT_IDS.put(app.R.layout.fragment_track_delivery_boy, LAYOUT_FRAGMENTTRACKDELIVERYBOY);
    SPARSE_LAYOUT_IDS.put(app.R.layout.fragment_track_shipment_dialog, LAYOUT_FRAGMENTTRACKSHIPMENTDIALOG);
    SPARSE_LAYOUT_IDS.put(app.R.layout.fragment_website_bottom_sheet, LAYOUT_FRAGMENTWEBSITEBOTTOMSHEET);
    SPARSE_LAYOUT_IDS.put(app.R.layout.image_carousel_layout, LAYOUT_IMAGECAROUSELLAYOUT);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_additional_address, LAYOUT_ITEMADDITIONALADDRESS);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_assigned_delivery_boys, LAYOUT_ITEMASSIGNEDDELIVERYBOYS);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_attribute_swatch, LAYOUT_ITEMATTRIBUTESWATCH);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_cart_item_list, LAYOUT_ITEMCARTITEMLIST);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_catalog_product_grid, LAYOUT_ITEMCATALOGPRODUCTGRID);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_catalog_product_list, LAYOUT_ITEMCATALOGPRODUCTLIST);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_catalog_selected_filter, LAYOUT_ITEMCATALOGSELECTEDFILTER);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_category_banner_view_pager, LAYOUT_ITEMCATEGORYBANNERVIEWPAGER);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_checkout_address, LAYOUT_ITEMCHECKOUTADDRESS);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_checkout_payment_address, LAYOUT_ITEMCHECKOUTPAYMENTADDRESS);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_checkout_shipping_method, LAYOUT_ITEMCHECKOUTSHIPPINGMETHOD);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_compare_product_view, LAYOUT_ITEMCOMPAREPRODUCTVIEW);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_compare_products_add_to_cart, LAYOUT_ITEMCOMPAREPRODUCTSADDTOCART);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_compare_products_attribute, LAYOUT_ITEMCOMPAREPRODUCTSATTRIBUTE);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_compare_products_attribute_value, LAYOUT_ITEMCOMPAREPRODUCTSATTRIBUTEVALUE);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_criteria_data, LAYOUT_ITEMCRITERIADATA);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_featured_category, LAYOUT_ITEMFEATUREDCATEGORY);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_featured_category_grid, LAYOUT_ITEMFEATUREDCATEGORYGRID);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_home_banner_view_pager, LAYOUT_ITEMHOMEBANNERVIEWPAGER);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_home_top_banner_view_pager, LAYOUT_ITEMHOMETOPBANNERVIEWPAGER);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_horizontal_scroller_product_view, LAYOUT_ITEMHORIZONTALSCROLLERPRODUCTVIEW);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_my_downloadable_products, LAYOUT_ITEMMYDOWNLOADABLEPRODUCTS);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_my_orders, LAYOUT_ITEMMYORDERS);
    // item_my_reviews_list maps to 101. This put and every one after it yield values that
    // getDataBinder hands to createSecondaryBinding, so their cases live in that method.
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_my_reviews_list, LAYOUT_ITEMMYREVIEWSLIST);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_my_wish_list, LAYOUT_ITEMMYWISHLIST);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_nav_drawer_account, LAYOUT_ITEMNAVDRAWERACCOUNT);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_nav_drawer_category, LAYOUT_ITEMNAVDRAWERCATEGORY);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_nav_drawer_cms, LAYOUT_ITEMNAVDRAWERCMS);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_nav_drawer_currencies, LAYOUT_ITEMNAVDRAWERCURRENCIES);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_nav_drawer_extras, LAYOUT_ITEMNAVDRAWEREXTRAS);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_nav_drawer_preferences, LAYOUT_ITEMNAVDRAWERPREFERENCES);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_nav_drawer_stores, LAYOUT_ITEMNAVDRAWERSTORES);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_nav_drawer_websites, LAYOUT_ITEMNAVDRAWERWEBSITES);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_notification_list, LAYOUT_ITEMNOTIFICATIONLIST);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_offer_banners_rv, LAYOUT_ITEMOFFERBANNERSRV);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_order_invoice_items, LAYOUT_ITEMORDERINVOICEITEMS);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_order_invoices, LAYOUT_ITEMORDERINVOICES);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_order_items, LAYOUT_ITEMORDERITEMS);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_order_items_for_review, LAYOUT_ITEMORDERITEMSFORREVIEW);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_order_product_review, LAYOUT_ITEMORDERPRODUCTREVIEW);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_order_refunds, LAYOUT_ITEMORDERREFUNDS);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_order_shipment_items, LAYOUT_ITEMORDERSHIPMENTITEMS);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_order_shipments, LAYOUT_ITEMORDERSHIPMENTS);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_order_totals, LAYOUT_ITEMORDERTOTALS);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_price_details, LAYOUT_ITEMPRICEDETAILS);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_product_additional_info, LAYOUT_ITEMPRODUCTADDITIONALINFO);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_product_create_review_rating, LAYOUT_ITEMPRODUCTCREATEREVIEWRATING);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_product_grid_view, LAYOUT_ITEMPRODUCTGRIDVIEW);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_product_page_view_pager, LAYOUT_ITEMPRODUCTPAGEVIEWPAGER);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_product_review, LAYOUT_ITEMPRODUCTREVIEW);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_product_small_image_view, LAYOUT_ITEMPRODUCTSMALLIMAGEVIEW);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_rating_data, LAYOUT_ITEMRATINGDATA);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_recent_searches, LAYOUT_ITEMRECENTSEARCHES);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_related_product, LAYOUT_ITEMRELATEDPRODUCT);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_search_suggestion_products, LAYOUT_ITEMSEARCHSUGGESTIONPRODUCTS);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_search_suggestion_tags, LAYOUT_ITEMSEARCHSUGGESTIONTAGS);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_search_term, LAYOUT_ITEMSEARCHTERM);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_search_view_category, LAYOUT_ITEMSEARCHVIEWCATEGORY);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_shipment_tracking_details, LAYOUT_ITEMSHIPMENTTRACKINGDETAILS);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_sub_categories, LAYOUT_ITEMSUBCATEGORIES);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_tier_price, LAYOUT_ITEMTIERPRICE);
    SPARSE_LAYOUT_IDS.put(app.R.layout.item_user_menu, LAYOUT_ITEMUSERMENU);
    SPARSE_LAYOUT_IDS.put(app.R.layout.material_search_view, LAYOUT_MATERIALSEARCHVIEW);
    SPARSE_LAYOUT_IDS.put(app.R.layout.product_carousel_first_layout, LAYOUT_PRODUCTCAROUSELFIRSTLAYOUT);
    SPARSE_LAYOUT_IDS.put(app.R.layout.product_carousel_fourth_layout, LAYOUT_PRODUCTCAROUSELFOURTHLAYOUT);
    SPARSE_LAYOUT_IDS.put(app.R.layout.product_carousel_second_layout, LAYOUT_PRODUCTCAROUSELSECONDLAYOUT);
    SPARSE_LAYOUT_IDS.put(app.R.layout.product_carousel_third_layout, LAYOUT_PRODUCTCAROUSELTHIRDLAYOUT);
    SPARSE_LAYOUT_IDS.put(app.R.layout.qty_popup_menu, LAYOUT_QTYPOPUPMENU);
    // The 146th put. If a resource id were missing from this block, getDataBinder would return
    // null for that layout even with a case and a tag entry in place, because the lookup before
    // the switches would yield 0.
    SPARSE_LAYOUT_IDS.put(app.R.layout.wish_list_popup_menu, LAYOUT_WISHLISTPOPUPMENU);
  }

  /**
   * Returns a new list on every call, holding one new mapper from the data binding library's base
   * adapters module; nothing is cached between calls. The data binding runtime gathers these
   * dependencies and consults them alongside this mapper. As a result, bindings and BR ids known
   * only to that module can still be resolved when this mapper returns null for them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Main entry for a single root view. The resource id is first turned into a local number, and an
   * unknown id returns null without touching the view. A known id needs a non-null tag. Then
   * (number - 1) / 50 picks a block, the inner switch picks a case, and that case compares the tag
   * with the one string it accepts. A match returns a newly built binding for bindingComponent and
   * view, and a mismatch throws IllegalArgumentException. Nothing is cached, so two calls with the
   * same view build two separate binding objects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, such as the id of a layout that belongs to
    // another module or has no binding here. Since 0 is never a local number, the test below sends
    // such ids straight to the final return null, and the view's tag is never read.
    int localizedLayoutId = SPARSE_LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed along, including into createSecondaryBinding, so
      // getTag runs only once per call. Every comparison in the chosen case works on this one
      // object.
      final Object tag = view.getTag();
      // A known layout with an untagged root can never pass a case, so this fails early with a
      // RuntimeException before any block is chosen. For an unknown layout this line is never
      // reached: an untagged view with an unknown resource id gets null back, not an exception.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in blocks of 50
      int shiftedLayoutId = (localizedLayoutId - 1)/50;
      // Worked values: numbers 1 to 50 give 0, 51 to 100 give 1, and 101 to 146 give 2. For
      // example, LAYOUT_FRAGMENTFILTERBOTTOMSHEET is 50, and 49 / 50 = 0.
      // LAYOUT_FRAGMENTFORGOTPASSWORDDIALOG is 51, and 50 / 50 = 1. LAYOUT_ITEMMYREVIEWSLIST is
      // 101, and 100 / 50 = 2. The earlier > 0 test keeps the dividend at 0 or above, so
      // truncation never rounds a negative value toward block 0.
      switch(shiftedLayoutId) {
        // Block 0 covers numbers 1 to 50, and its inner switch has a case for each of them. Every
        // case ends in a return or a throw, so control never falls from one case into the next,
        // and reordering the cases changes nothing.
        case 0: {
          switch(localizedLayoutId) {
            // Every case follows this pattern. The expected tag literal calls equals, so a tag
            // that is not a String, or that differs in any character, simply gives false and
            // reaches the throw below; equals itself never throws. Only the tag ending in _0 is
            // accepted, so a view tagged with any other suffix for the same layout is rejected.
            case  LAYOUT_ACTIVITYACCOUNTINFO: {
              if ("layout/activity_account_info_0".equals(tag)) {
                return new ActivityAccountInfoBinding(bindingComponent, view);
              }
              // The message names the layout this case expected and quotes the tag the view
              // actually carried. A view inflated from activity_home but passed with
              // R.layout.activity_account_info would report "Received: layout/activity_home_0",
              // which shows that a view and a resource id were paired wrongly.
              throw new IllegalArgumentException("The tag for activity_account_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDEDITADDRESS: {
              if ("layout/activity_add_edit_address_0".equals(tag)) {
                return new ActivityAddEditAddressBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_add_edit_address is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDRESSBOOK: {
              if ("layout/activity_address_book_0".equals(tag)) {
                return new ActivityAddressBookBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_address_book is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADVANCEDSEARCH: {
              if ("layout/activity_advanced_search_0".equals(tag)) {
                return new ActivityAdvancedSearchBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_advanced_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAR: {
              if ("layout/activity_ar_0".equals(tag)) {
                return new ActivityArBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_ar is invalid. Received: " + tag);
            }
            // activity_camera_with_image and fragment_camera_search_choice_dialog (42) both sit in
            // block 0 but have different tags. A dialog view passed with this id fails the tag
            // test here instead of getting this binding class.
            case  LAYOUT_ACTIVITYCAMERAWITHIMAGE: {
              if ("layout/activity_camera_with_image_0".equals(tag)) {
                return new ActivityCameraWithImageBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_camera_with_image is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCATALOG: {
              if ("layout/activity_catalog_0".equals(tag)) {
                return new ActivityCatalogBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_catalog is invalid. Received: " + tag);
            }
            // activity_checkout shares its opening words with layouts such as
            // item_checkout_address. Because equals compares whole strings,
            // "layout/item_checkout_address_0" never satisfies this case, and a shared prefix can
            // never select the wrong binding.
            case  LAYOUT_ACTIVITYCHECKOUT: {
              if ("layout/activity_checkout_0".equals(tag)) {
                return new ActivityCheckoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCMSPAGE: {
              if ("layout/activity_cms_page_0".equals(tag)) {
                return new ActivityCmsPageBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_cms_page is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOMPAREPRODUCTS: {
              if ("layout/activity_compare_products_0".equals(tag)) {
                return new ActivityCompareProductsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_compare_products is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCONTACTUS: {
              if ("layout/activity_contact_us_0".equals(tag)) {
                return new ActivityContactUsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDASHBOARD: {
              if ("layout/activity_dashboard_0".equals(tag)) {
                return new ActivityDashboardBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
            }
            // activity_delivery_chat (13) and delivery_chat_message (39) are separate layouts in
            // the same block. Each case accepts only its own tag, so a message row view passed
            // with the activity's id throws IllegalArgumentException quoting
            // "layout/delivery_chat_message_0".
            case  LAYOUT_ACTIVITYDELIVERYCHAT: {
              if ("layout/activity_delivery_chat_0".equals(tag)) {
                return new ActivityDeliveryChatBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_delivery_chat is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFULLSCREENIMAGESCROLL: {
              if ("layout/activity_full_screen_image_scroll_0".equals(tag)) {
                return new ActivityFullScreenImageScrollBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_full_screen_image_scroll is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHOME: {
              if ("layout/activity_home_0".equals(tag)) {
                return new ActivityHomeBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
            }
            // The binding class built here is SocialLoginBinding, whose name does not follow the
            // layout name activity_login_and_sign_up. When renaming either one, this case and its
            // import must keep pointing at the class for this layout, because nothing else links
            // the two names.
            case  LAYOUT_ACTIVITYLOGINANDSIGNUP: {
              if ("layout/activity_login_and_sign_up_0".equals(tag)) {
                return new SocialLoginBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_login_and_sign_up is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMEDIAPLAYERWEBVIEW: {
              if ("layout/activity_media_player_webview_0".equals(tag)) {
                return new ActivityMediaPlayerWebviewBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_media_player_webview is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYDOWNLOADABLEPRODUCTS: {
              if ("layout/activity_my_downloadable_products_0".equals(tag)) {
                return new ActivityMyDownloadableProductsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_my_downloadable_products is invalid. Received: " + tag);
            }
            // activity_my_orders (19) and item_my_orders (100) differ only in their first word,
            // yet they fall in different blocks. A view from one passed with the other's id
            // reaches the other case and fails its tag test.
            case  LAYOUT_ACTIVITYMYORDERS: {
              if ("layout/activity_my_orders_0".equals(tag)) {
                return new ActivityMyOrdersBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_my_orders is invalid. Received: " + tag);
            }
            // The expected tag spells review_list in the singular, while the row layout
            // item_my_reviews_list (101) uses reviews. The literal must match the layout file name
            // character for character, so copying a spelling from one of these to the other breaks
            // the match.
            case  LAYOUT_ACTIVITYMYREVIEWLIST: {
              if ("layout/activity_my_review_list_0".equals(tag)) {
                return new ActivityMyReviewListBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_my_review_list is invalid. Received: " + tag);
            }
            // The expected tag spells activity_my_wishlist as one word, while the list-item layout
            // is item_my_wish_list and the sharing screen is activity_wish_list_sharing. A literal
            // that did not follow this exact spelling would reject every correctly tagged view of
            // this layout.
            case  LAYOUT_ACTIVITYMYWISHLIST: {
              if ("layout/activity_my_wishlist_0".equals(tag)) {
                return new ActivityMyWishlistBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_my_wishlist is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYORDERDETAILS: {
              if ("layout/activity_order_details_0".equals(tag)) {
                return new ActivityOrderDetailsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYORDERPLACED: {
              if ("layout/activity_order_placed_0".equals(tag)) {
                return new ActivityOrderPlacedBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_order_placed is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYORDERSANDRETURNS: {
              if ("layout/activity_orders_and_returns_0".equals(tag)) {
                return new ActivityOrdersAndReturnsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_orders_and_returns is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYOTHERNOTIFICATION: {
              if ("layout/activity_other_notification_0".equals(tag)) {
                return new ActivityOtherNotificationBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_other_notification is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPRODUCTDETAILS: {
              if ("layout/activity_product_details_0".equals(tag)) {
                return new ActivityProductDetailsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREVIEWDETAILS: {
              if ("layout/activity_review_details_0".equals(tag)) {
                return new ActivityReviewDetailsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_review_details is invalid. Received: " + tag);
            }
            // activity_search_terms is served by SearchTermsBindingImpl, whose name does not
            // follow the layout, so searching for a class named after the layout will not find it.
            // The singular item_search_term is a separate layout with number 134, handled in
            // createSecondaryBinding.
            case  LAYOUT_ACTIVITYSEARCHTERMS: {
              if ("layout/activity_search_terms_0".equals(tag)) {
                return new SearchTermsBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_search_terms is invalid. Received: " + tag);
            }
            // LocationPickerBinding serves activity_select_location. Its tag differs from the one
            // for activity_select_location_from_map only in the words before _0. Exact equality
            // keeps the two apart: the map layout's tag fails here, and this layout's tag fails
            // there.
            case  LAYOUT_ACTIVITYSELECTLOCATION: {
              if ("layout/activity_select_location_0".equals(tag)) {
                return new LocationPickerBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_select_location is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSELECTLOCATIONFROMMAP: {
              if ("layout/activity_select_location_from_map_0".equals(tag)) {
                return new ActivitySelectLocationFromMapBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_select_location_from_map is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSPLASHSCREEN: {
              if ("layout/activity_splash_screen_0".equals(tag)) {
                return new ActivitySplashScreenBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSUBCATEGORY: {
              if ("layout/activity_sub_category_0".equals(tag)) {
                return new ActivitySubCategoryBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_sub_category is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWEBPAYMENT: {
              if ("layout/activity_web_payment_0".equals(tag)) {
                return new ActivityWebPaymentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_web_payment is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWISHLISTSHARING: {
              if ("layout/activity_wish_list_sharing_0".equals(tag)) {
                return new ActivityWishListSharingBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_wish_list_sharing is invalid. Received: " + tag);
            }
            // banner_carousel_layout (35) is one of several carousel layouts here, alongside
            // category_carousel_layout (38), image_carousel_layout (77) and the four product
            // carousel layouts. Each has its own tag, so a carousel view passed with another
            // carousel's id is rejected, not bound with the wrong class.
            case  LAYOUT_BANNERCAROUSELLAYOUT: {
              if ("layout/banner_carousel_layout_0".equals(tag)) {
                return new BannerCarouselLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for banner_carousel_layout is invalid. Received: " + tag);
            }
            // The two bundle option layouts, drop-down (36) and radio (37), are neighbours with
            // separate tags. The same tag test applies, so swapping their resource ids at a call
            // site surfaces as IllegalArgumentException, not as a binding of the wrong type.
            case  LAYOUT_BUNDLEOPTIONDROPDOWNLAYOUT: {
              if ("layout/bundle_option_drop_down_layout_0".equals(tag)) {
                return new BundleOptionDropDownLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for bundle_option_drop_down_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_BUNDLEOPTIONRADIOLAYOUT: {
              if ("layout/bundle_option_radio_layout_0".equals(tag)) {
                return new BundleOptionRadioLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for bundle_option_radio_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_CATEGORYCAROUSELLAYOUT: {
              if ("layout/category_carousel_layout_0".equals(tag)) {
                return new CategoryCarouselLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for category_carousel_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_DELIVERYCHATMESSAGE: {
              if ("layout/delivery_chat_message_0".equals(tag)) {
                return new DeliveryChatMessageBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for delivery_chat_message is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGENTERQTY: {
              if ("layout/dialog_enter_qty_0".equals(tag)) {
                return new DialogEnterQtyBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_enter_qty is invalid. Received: " + tag);
            }
            // fragment_address_list is served by CheckoutAddressBindingImpl, a class not named
            // after the layout. item_checkout_address (86) has its own ItemCheckoutAddressBinding
            // in block 1, so these two classes must not be swapped when editing either case.
            case  LAYOUT_FRAGMENTADDRESSLIST: {
              if ("layout/fragment_address_list_0".equals(tag)) {
                return new CheckoutAddressBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_address_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCAMERASEARCHCHOICEDIALOG: {
              if ("layout/fragment_camera_search_choice_dialog_0".equals(tag)) {
                return new FragmentCameraSearchChoiceDialogBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_camera_search_choice_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCARTBOTTOMSHEET: {
              if ("layout/fragment_cart_bottom_sheet_0".equals(tag)) {
                return new FragmentCartBottomSheetBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_cart_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCURRENCYBOTTOMSHEET: {
              if ("layout/fragment_currency_bottom_sheet_0".equals(tag)) {
                return new FragmentCurrencyBottomSheetBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_currency_bottom_sheet is invalid. Received: " + tag);
            }
            // fragment_dashboard_addresses (45) is a separate layout from activity_address_book
            // (3) and fragment_address_list (41). The three have three distinct tags and binding
            // classes, and each case accepts only its own string.
            case  LAYOUT_FRAGMENTDASHBOARDADDRESSES: {
              if ("layout/fragment_dashboard_addresses_0".equals(tag)) {
                return new FragmentDashboardAddressesBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_dashboard_addresses is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDASHBOARDRECENTORDERS: {
              if ("layout/fragment_dashboard_recent_orders_0".equals(tag)) {
                return new FragmentDashboardRecentOrdersBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_dashboard_recent_orders is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDASHBOARDREVIEWS: {
              if ("layout/fragment_dashboard_reviews_0".equals(tag)) {
                return new FragmentDashboardReviewsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_dashboard_reviews is invalid. Received: " + tag);
            }
            // The tag literal spells deliveryboy as one word, while fragment_track_delivery_boy
            // (74) and item_assigned_delivery_boys (79) separate the words. Each literal follows
            // its own layout's file name exactly, and unifying the spellings in one place only
            // would make that case reject its views.
            case  LAYOUT_FRAGMENTDELIVERYBOYMAKEREVIEW: {
              if ("layout/fragment_deliveryboy_make_review_0".equals(tag)) {
                return new FragmentDeliveryboyMakeReviewBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_deliveryboy_make_review is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEMPTY: {
              if ("layout/fragment_empty_0".equals(tag)) {
                return new FragmentEmptyBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
            }
            // Last case of block 0. Numbers above 50 never enter this inner switch, so a case for
            // 51 placed here would compile but could never run.
            case  LAYOUT_FRAGMENTFILTERBOTTOMSHEET: {
              if ("layout/fragment_filter_bottom_sheet_0".equals(tag)) {
                return new FragmentFilterBottomSheetBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_filter_bottom_sheet is invalid. Received: " + tag);
            }
          }
          // Reached only when a number from 1 to 50 has no case; the outer switch then ends and
          // the method returns null. Every number from 1 to 50 has a case above, so no value
          // stored in SPARSE_LAYOUT_IDS takes this path.
          break;
        }
        // Block 1 holds numbers 51 to 100, with one case per number and the same tag test and
        // exception as block 0.
        case 1: {
          switch(localizedLayoutId) {
            // The lowest number in this block. Because of the - 1 in the block formula, 51 rather
            // than 50 starts the block, so the two blocks each hold exactly fifty numbers.
            case  LAYOUT_FRAGMENTFORGOTPASSWORDDIALOG: {
              if ("layout/fragment_forgot_password_dialog_0".equals(tag)) {
                return new FragmentForgotPasswordDialogBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_forgot_password_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFULLIMAGEDIALOG: {
              if ("layout/fragment_full_image_dialog_0".equals(tag)) {
                return new FragmentFullImageDialogBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_full_image_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINVOICES: {
              if ("layout/fragment_invoices_0".equals(tag)) {
                return new FragmentInvoicesBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_invoices is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTITEMORDERED: {
              if ("layout/fragment_item_ordered_0".equals(tag)) {
                return new FragmentItemOrderedBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_item_ordered is invalid. Received: " + tag);
            }
            // fragment_language_bottom_sheet is served by StoresBinding, not by a class named
            // after the layout. The drawer row layout item_nav_drawer_stores (109) has its own
            // ItemNavDrawerStoresBinding in createSecondaryBinding, and the two classes are not
            // interchangeable.
            case  LAYOUT_FRAGMENTLANGUAGEBOTTOMSHEET: {
              if ("layout/fragment_language_bottom_sheet_0".equals(tag)) {
                return new StoresBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_language_bottom_sheet is invalid. Received: " + tag);
            }
            // fragment_login_bottom_sheet and activity_login_and_sign_up are separate layouts with
            // separate tags and binding classes. A bottom-sheet view passed with the activity's
            // resource id goes to block 0, fails that case's check and throws there, so the error
            // names activity_login_and_sign_up.
            case  LAYOUT_FRAGMENTLOGINBOTTOMSHEET: {
              if ("layout/fragment_login_bottom_sheet_0".equals(tag)) {
                return new FragmentLoginBottomSheetBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_login_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTNAVDRAWERSTART: {
              if ("layout/fragment_nav_drawer_start_0".equals(tag)) {
                return new FragmentNavDrawerStartBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_nav_drawer_start is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTNOTIFICATIONBOTTOMSHEET: {
              if ("layout/fragment_notification_bottom_sheet_0".equals(tag)) {
                return new FragmentNotificationBottomSheetBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_notification_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTORDERINVOICEDETAILSBOTTOMSHEET: {
              if ("layout/fragment_order_invoice_details_bottom_sheet_0".equals(tag)) {
                return new FragmentOrderInvoiceDetailsBottomSheetBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_order_invoice_details_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTORDERITEMLISTBOTTOMSHEET: {
              if ("layout/fragment_order_item_list_bottom_sheet_0".equals(tag)) {
                return new FragmentOrderItemListBottomSheetBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_order_item_list_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTORDERSHIPMENTDETAILSBOTTOMSHEET: {
              if ("layout/fragment_order_shipment_details_bottom_sheet_0".equals(tag)) {
                return new FragmentOrderShipmentDetailsBottomSheetBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_order_shipment_details_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPAYMENTINFO: {
              if ("layout/fragment_payment_info_0".equals(tag)) {
                return new FragmentPaymentInfoBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_payment_info is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPROCEEDCHECKOUTBOTTOMSHEET: {
              if ("layout/fragment_proceed_checkout_bottom_sheet_0".equals(tag)) {
                return new FragmentProceedCheckoutBottomSheetBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_proceed_checkout_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPRODUCTCOMMENTBOTTOMSHEET: {
              if ("layout/fragment_product_comment_bottom_sheet_0".equals(tag)) {
                return new FragmentProductCommentBottomSheetBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_product_comment_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPRODUCTCREATEREVIEWBOTTOMSHEET: {
              if ("layout/fragment_product_create_review_bottom_sheet_0".equals(tag)) {
                return new FragmentProductCreateReviewBottomSheetBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_product_create_review_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPRODUCTOPTIONSBOTTOMSHEET: {
              if ("layout/fragment_product_options_bottom_sheet_0".equals(tag)) {
                return new FragmentProductOptionsBottomSheetBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_product_options_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPRODUCTREVIEWLIST: {
              if ("layout/fragment_product_review_list_0".equals(tag)) {
                return new FragmentProductReviewListBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_product_review_list is invalid. Received: " + tag);
            }
            // fragment_refunds is served by OrderRefundsBinding. The row layout item_order_refunds
            // (118) uses ItemOrderRefundsBinding. The names are close, so check which layout a
            // change targets before editing either case or its import.
            case  LAYOUT_FRAGMENTREFUNDS: {
              if ("layout/fragment_refunds_0".equals(tag)) {
                return new OrderRefundsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_refunds is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSETTINGSBOTTOMSHEET: {
              if ("layout/fragment_settings_bottom_sheet_0".equals(tag)) {
                return new FragmentSettingsBottomSheetBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_settings_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSHIPMENTS: {
              if ("layout/fragment_shipments_0".equals(tag)) {
                return new FragmentShipmentsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_shipments is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSHIPPINGINFO: {
              if ("layout/fragment_shipping_info_0".equals(tag)) {
                return new FragmentShippingInfoBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_shipping_info is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSIGNUPBOTTOMSHEET: {
              if ("layout/fragment_signup_bottom_sheet_0".equals(tag)) {
                return new FragmentSignupBottomSheetBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_signup_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSORTBOTTOMSHEET: {
              if ("layout/fragment_sort_bottom_sheet_0".equals(tag)) {
                return new FragmentSortBottomSheetBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_sort_bottom_sheet is invalid. Received: " + tag);
            }
            // The words delivery and boy are separated in this tag, unlike
            // fragment_deliveryboy_make_review (48). The literal follows this layout's file name
            // exactly.
            case  LAYOUT_FRAGMENTTRACKDELIVERYBOY: {
              if ("layout/fragment_track_delivery_boy_0".equals(tag)) {
                return new FragmentTrackDeliveryBoyBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_track_delivery_boy is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTRACKSHIPMENTDIALOG: {
              if ("layout/fragment_track_shipment_dialog_0".equals(tag)) {
                return new FragmentTrackShipmentDialogBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_track_shipment_dialog is invalid. Received: " + tag);
            }
            // fragment_website_bottom_sheet (76) and the drawer row item_nav_drawer_websites (110)
            // are different layouts. One is handled here in block 1, the other in
            // createSecondaryBinding, each with its own tag.
            case  LAYOUT_FRAGMENTWEBSITEBOTTOMSHEET: {
              if ("layout/fragment_website_bottom_sheet_0".equals(tag)) {
                return new FragmentWebsiteBottomSheetBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_website_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_IMAGECAROUSELLAYOUT: {
              if ("layout/image_carousel_layout_0".equals(tag)) {
                return new ImageCarouselLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for image_carousel_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMADDITIONALADDRESS: {
              if ("layout/item_additional_address_0".equals(tag)) {
                return new ItemAdditionalAddressBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_additional_address is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMASSIGNEDDELIVERYBOYS: {
              if ("layout/item_assigned_delivery_boys_0".equals(tag)) {
                return new ItemAssignedDeliveryBoysBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_assigned_delivery_boys is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMATTRIBUTESWATCH: {
              if ("layout/item_attribute_swatch_0".equals(tag)) {
                return new ItemAttributeSwatchBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_attribute_swatch is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCARTITEMLIST: {
              if ("layout/item_cart_item_list_0".equals(tag)) {
                return new ItemCartItemListBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_cart_item_list is invalid. Received: " + tag);
            }
            // item_catalog_product_grid and item_catalog_product_list (82 and 83) have separate
            // tags. If a view inflated from the list layout is passed with the grid id, the tag
            // test fails and IllegalArgumentException is thrown, so no binding of the wrong type
            // is ever returned.
            case  LAYOUT_ITEMCATALOGPRODUCTGRID: {
              if ("layout/item_catalog_product_grid_0".equals(tag)) {
                return new ItemCatalogProductGridBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_catalog_product_grid is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCATALOGPRODUCTLIST: {
              if ("layout/item_catalog_product_list_0".equals(tag)) {
                return new ItemCatalogProductListBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_catalog_product_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCATALOGSELECTEDFILTER: {
              if ("layout/item_catalog_selected_filter_0".equals(tag)) {
                return new ItemCatalogSelectedFilterBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_catalog_selected_filter is invalid. Received: " + tag);
            }
            // item_category_banner_view_pager (85), item_home_banner_view_pager (96) and
            // item_home_top_banner_view_pager (97) are three separate pager layouts. The home
            // banner tag is not a prefix match for the home top banner tag under equals, so each
            // layout's case accepts only its own string.
            case  LAYOUT_ITEMCATEGORYBANNERVIEWPAGER: {
              if ("layout/item_category_banner_view_pager_0".equals(tag)) {
                return new ItemCategoryBannerViewPagerBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_category_banner_view_pager is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHECKOUTADDRESS: {
              if ("layout/item_checkout_address_0".equals(tag)) {
                return new ItemCheckoutAddressBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_checkout_address is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHECKOUTPAYMENTADDRESS: {
              if ("layout/item_checkout_payment_address_0".equals(tag)) {
                return new ItemCheckoutPaymentAddressBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_checkout_payment_address is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHECKOUTSHIPPINGMETHOD: {
              if ("layout/item_checkout_shipping_method_0".equals(tag)) {
                return new ItemCheckoutShippingMethodBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_checkout_shipping_method is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCOMPAREPRODUCTVIEW: {
              if ("layout/item_compare_product_view_0".equals(tag)) {
                return new ItemCompareProductViewBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_compare_product_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCOMPAREPRODUCTSADDTOCART: {
              if ("layout/item_compare_products_add_to_cart_0".equals(tag)) {
                return new ItemCompareProductsAddToCartBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_compare_products_add_to_cart is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCOMPAREPRODUCTSATTRIBUTE: {
              if ("layout/item_compare_products_attribute_0".equals(tag)) {
                return new ItemCompareProductsAttributeBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_compare_products_attribute is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCOMPAREPRODUCTSATTRIBUTEVALUE: {
              if ("layout/item_compare_products_attribute_value_0".equals(tag)) {
                return new ItemCompareProductsAttributeValueBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_compare_products_attribute_value is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCRITERIADATA: {
              if ("layout/item_criteria_data_0".equals(tag)) {
                return new ItemCriteriaDataBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_criteria_data is invalid. Received: " + tag);
            }
            // item_featured_category is served by FeaturedCategoryBinding. The neighbouring
            // item_featured_category_grid (95) uses ItemFeaturedCategoryGridBinding, so the two
            // cases build unrelated classes despite the shared words in their layout names.
            case  LAYOUT_ITEMFEATUREDCATEGORY: {
              if ("layout/item_featured_category_0".equals(tag)) {
                return new FeaturedCategoryBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_featured_category is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFEATUREDCATEGORYGRID: {
              if ("layout/item_featured_category_grid_0".equals(tag)) {
                return new ItemFeaturedCategoryGridBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_featured_category_grid is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEBANNERVIEWPAGER: {
              if ("layout/item_home_banner_view_pager_0".equals(tag)) {
                return new ItemHomeBannerViewPagerBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_home_banner_view_pager is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMETOPBANNERVIEWPAGER: {
              if ("layout/item_home_top_banner_view_pager_0".equals(tag)) {
                return new ItemHomeTopBannerViewPagerBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_home_top_banner_view_pager is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHORIZONTALSCROLLERPRODUCTVIEW: {
              if ("layout/item_horizontal_scroller_product_view_0".equals(tag)) {
                return new ItemHorizontalScrollerProductViewBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_horizontal_scroller_product_view is invalid. Received: " + tag);
            }
            // item_my_downloadable_products (99) is the row layout;
            // activity_my_downloadable_products (18) is handled in block 0 with its own tag and
            // class. A row view passed with the activity's id throws there.
            case  LAYOUT_ITEMMYDOWNLOADABLEPRODUCTS: {
              if ("layout/item_my_downloadable_products_0".equals(tag)) {
                return new ItemMyDownloadableProductsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_my_downloadable_products is invalid. Received: " + tag);
            }
            // Last case of block 1 and the last binding built directly in getDataBinder; numbers
            // from 101 continue in createSecondaryBinding.
            case  LAYOUT_ITEMMYORDERS: {
              if ("layout/item_my_orders_0".equals(tag)) {
                return new ItemMyOrdersBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_my_orders is invalid. Received: " + tag);
            }
          }
          // As in block 0, reached only by a number from 51 to 100 without a case, which leads to
          // return null. All fifty numbers have a case, so table values never reach this break.
          break;
        }
        // Block 2 is delegated with the tag already read. Whatever createSecondaryBinding returns,
        // a binding or null, is returned as is, and its IllegalArgumentException passes through
        // unchanged.
        case 2: {
          return createSecondaryBinding(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for resource ids absent from SPARSE_LAYOUT_IDS, after a break in block 0 or 1, and
    // for any block number above 2. Null here tells the caller the layout is not handled by this
    // mapper; it is not an error.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any table lookup, so views[0] below is read only
    // when at least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = SPARSE_LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to a layout resource id, through
   * LayoutIdLookup.LAYOUT_IDS_BY_TAG. A null tag and an unknown tag both give 0. For example,
   * "layout/activity_home_0" yields R.layout.activity_home, which getDataBinder then maps to 15.
   * "layout/activity_home_1" yields 0, because only _0 tags are stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key and would also return null for it, so this check only returns 0
    // early and skips the lookup.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integer values. Testing for null before the conditional unboxes avoids a
    // NullPointerException for a tag that is not in the table.
    Integer tmpVal = LayoutIdLookup.LAYOUT_IDS_BY_TAG.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // BR ids are plain numbers here and no table of their names is kept, so none is known.
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Second half of the dispatch, for numbers 101 to 146, using the same tag test as getDataBinder.
   * It expects the local number, not a resource id: passing R.layout.item_user_menu instead of 139
   * matches no case and returns null. It is public and has no null check of its own, so a direct
   * call with a null tag throws IllegalArgumentException ending "Received: null", not the
   * RuntimeException that getDataBinder raises.
   */
  public final ViewDataBinding createSecondaryBinding(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Cases appear in ascending number order, with 101 first. That order only helps reading; a
      // switch selects by value, so moving a case within this method changes nothing.
      case  LAYOUT_ITEMMYREVIEWSLIST: {
        if ("layout/item_my_reviews_list_0".equals(tag)) {
          return new ItemMyReviewsListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_reviews_list is invalid. Received: " + tag);
      }
      // item_my_wish_list keeps the underscore between wish and list, unlike activity_my_wishlist
      // (21) in block 0. Each literal must match its own layout file name exactly.
      case  LAYOUT_ITEMMYWISHLIST: {
        if ("layout/item_my_wish_list_0".equals(tag)) {
          return new ItemMyWishListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_wish_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAVDRAWERACCOUNT: {
        if ("layout/item_nav_drawer_account_0".equals(tag)) {
          return new ItemNavDrawerAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_drawer_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAVDRAWERCATEGORY: {
        if ("layout/item_nav_drawer_category_0".equals(tag)) {
          return new ItemNavDrawerCategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_drawer_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAVDRAWERCMS: {
        if ("layout/item_nav_drawer_cms_0".equals(tag)) {
          return new ItemNavDrawerCmsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_drawer_cms is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAVDRAWERCURRENCIES: {
        if ("layout/item_nav_drawer_currencies_0".equals(tag)) {
          return new ItemNavDrawerCurrenciesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_drawer_currencies is invalid. Received: " + tag);
      }
      // item_nav_drawer_extras is served by CategoryItemBinding, a name that matches neither this
      // layout nor item_nav_drawer_category (104). The category layout builds
      // ItemNavDrawerCategoryBinding just above, so keep the two cases distinct when renaming
      // classes.
      case  LAYOUT_ITEMNAVDRAWEREXTRAS: {
        if ("layout/item_nav_drawer_extras_0".equals(tag)) {
          return new CategoryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_drawer_extras is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAVDRAWERPREFERENCES: {
        if ("layout/item_nav_drawer_preferences_0".equals(tag)) {
          return new ItemNavDrawerPreferencesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_drawer_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAVDRAWERSTORES: {
        if ("layout/item_nav_drawer_stores_0".equals(tag)) {
          return new ItemNavDrawerStoresBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_drawer_stores is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAVDRAWERWEBSITES: {
        if ("layout/item_nav_drawer_websites_0".equals(tag)) {
          return new ItemNavDrawerWebsitesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_drawer_websites is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONLIST: {
        if ("layout/item_notification_list_0".equals(tag)) {
          return new ItemNotificationListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFERBANNERSRV: {
        if ("layout/item_offer_banners_rv_0".equals(tag)) {
          return new ItemOfferBannersRvBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_offer_banners_rv is invalid. Received: " + tag);
      }
      // Invoice line items (113) and the invoice list rows (114) are separate layouts with
      // separate tags. Their literals differ only in the word items, so a missing word in either
      // literal would make that case reject every view.
      case  LAYOUT_ITEMORDERINVOICEITEMS: {
        if ("layout/item_order_invoice_items_0".equals(tag)) {
          return new ItemOrderInvoiceItemsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_invoice_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERINVOICES: {
        if ("layout/item_order_invoices_0".equals(tag)) {
          return new ItemOrderInvoicesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_invoices is invalid. Received: " + tag);
      }
      // item_order_items (115) and item_order_items_for_review (116) share a prefix, but equals
      // compares the full string. The review variant's tag therefore never matches here, and each
      // view is bound only with its own class.
      case  LAYOUT_ITEMORDERITEMS: {
        if ("layout/item_order_items_0".equals(tag)) {
          return new ItemOrderItemsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERITEMSFORREVIEW: {
        if ("layout/item_order_items_for_review_0".equals(tag)) {
          return new ItemOrderItemsForReviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_items_for_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERPRODUCTREVIEW: {
        if ("layout/item_order_product_review_0".equals(tag)) {
          return new ItemOrderProductReviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_product_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERREFUNDS: {
        if ("layout/item_order_refunds_0".equals(tag)) {
          return new ItemOrderRefundsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_refunds is invalid. Received: " + tag);
      }
      // Shipment line items (119) and shipment rows (120) follow the same split as the invoice
      // layouts above, with one case and one tag each.
      case  LAYOUT_ITEMORDERSHIPMENTITEMS: {
        if ("layout/item_order_shipment_items_0".equals(tag)) {
          return new ItemOrderShipmentItemsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_shipment_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERSHIPMENTS: {
        if ("layout/item_order_shipments_0".equals(tag)) {
          return new ItemOrderShipmentsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_shipments is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERTOTALS: {
        if ("layout/item_order_totals_0".equals(tag)) {
          return new ItemOrderTotalsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_totals is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRICEDETAILS: {
        if ("layout/item_price_details_0".equals(tag)) {
          return new ItemPriceDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_price_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTADDITIONALINFO: {
        if ("layout/item_product_additional_info_0".equals(tag)) {
          return new ItemProductAdditionalInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_product_additional_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTCREATEREVIEWRATING: {
        if ("layout/item_product_create_review_rating_0".equals(tag)) {
          return new ItemProductCreateReviewRatingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_product_create_review_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTGRIDVIEW: {
        if ("layout/item_product_grid_view_0".equals(tag)) {
          return new ItemProductGridViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_product_grid_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTPAGEVIEWPAGER: {
        if ("layout/item_product_page_view_pager_0".equals(tag)) {
          return new ItemProductPageViewPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_product_page_view_pager is invalid. Received: " + tag);
      }
      // item_product_review (127), item_order_product_review (117) and item_my_reviews_list (101)
      // are three different review layouts. Each accepts only its own tag, so a call site that
      // mixes up their resource ids gets an exception, not a mismatched binding.
      case  LAYOUT_ITEMPRODUCTREVIEW: {
        if ("layout/item_product_review_0".equals(tag)) {
          return new ItemProductReviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_product_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTSMALLIMAGEVIEW: {
        if ("layout/item_product_small_image_view_0".equals(tag)) {
          return new ItemProductSmallImageViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_product_small_image_view is invalid. Received: " + tag);
      }
      // item_rating_data (129) is distinct from item_product_create_review_rating (124), even
      // though both deal with ratings by name. Each has its own tag and binding class.
      case  LAYOUT_ITEMRATINGDATA: {
        if ("layout/item_rating_data_0".equals(tag)) {
          return new ItemRatingDataBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rating_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECENTSEARCHES: {
        if ("layout/item_recent_searches_0".equals(tag)) {
          return new ItemRecentSearchesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_searches is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELATEDPRODUCT: {
        if ("layout/item_related_product_0".equals(tag)) {
          return new ItemRelatedProductBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_related_product is invalid. Received: " + tag);
      }
      // The two search suggestion layouts, products (132) and tags (133), differ only in their
      // last word. The full-string comparison keeps a tags view from being bound as a products
      // row.
      case  LAYOUT_ITEMSEARCHSUGGESTIONPRODUCTS: {
        if ("layout/item_search_suggestion_products_0".equals(tag)) {
          return new ItemSearchSuggestionProductsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_suggestion_products is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHSUGGESTIONTAGS: {
        if ("layout/item_search_suggestion_tags_0".equals(tag)) {
          return new ItemSearchSuggestionTagsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_suggestion_tags is invalid. Received: " + tag);
      }
      // item_search_term (134) is the singular row layout. activity_search_terms (28) in block 0
      // has a different tag and binding class, and the trailing s is part of the compared string.
      case  LAYOUT_ITEMSEARCHTERM: {
        if ("layout/item_search_term_0".equals(tag)) {
          return new ItemSearchTermBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_term is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHVIEWCATEGORY: {
        if ("layout/item_search_view_category_0".equals(tag)) {
          return new ItemSearchViewCategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_view_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHIPMENTTRACKINGDETAILS: {
        if ("layout/item_shipment_tracking_details_0".equals(tag)) {
          return new ItemShipmentTrackingDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shipment_tracking_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBCATEGORIES: {
        if ("layout/item_sub_categories_0".equals(tag)) {
          return new ItemSubCategoriesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIERPRICE: {
        if ("layout/item_tier_price_0".equals(tag)) {
          return new ItemTierPriceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tier_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERMENU: {
        if ("layout/item_user_menu_0".equals(tag)) {
          return new ItemUserMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_menu is invalid. Received: " + tag);
      }
      // material_search_view (140) has no activity, fragment or item prefix. Tags are built only
      // from the layout file name, so the literal here is just "layout/" plus that name plus _0.
      case  LAYOUT_MATERIALSEARCHVIEW: {
        if ("layout/material_search_view_0".equals(tag)) {
          return new MaterialSearchViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for material_search_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTCAROUSELFIRSTLAYOUT: {
        if ("layout/product_carousel_first_layout_0".equals(tag)) {
          return new ProductCarouselFirstLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_carousel_first_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTCAROUSELFOURTHLAYOUT: {
        if ("layout/product_carousel_fourth_layout_0".equals(tag)) {
          return new ProductCarouselFourthLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_carousel_fourth_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTCAROUSELSECONDLAYOUT: {
        if ("layout/product_carousel_second_layout_0".equals(tag)) {
          return new ProductCarouselSecondLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_carousel_second_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTCAROUSELTHIRDLAYOUT: {
        if ("layout/product_carousel_third_layout_0".equals(tag)) {
          return new ProductCarouselThirdLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_carousel_third_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_QTYPOPUPMENU: {
        if ("layout/qty_popup_menu_0".equals(tag)) {
          return new QtyPopupMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for qty_popup_menu is invalid. Received: " + tag);
      }
      // The last case. A layout added as 147 belongs after it in this method, because (147 - 1) /
      // 50 = 2 still routes to createSecondaryBinding.
      case  LAYOUT_WISHLISTPOPUPMENU: {
        if ("layout/wish_list_popup_menu_0".equals(tag)) {
          return new WishListPopupMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wish_list_popup_menu is invalid. Received: " + tag);
      }
    }
    // Reached for any number outside 101 to 146, such as a block-0 number like 15 or a raw
    // resource id passed by a direct caller. getDataBinder itself never sends such a value here.
    return null;
  }

  /**
   * Holds the tag-to-id table used by getLayoutId. As a nested static class it is set up on first
   * access to LAYOUT_IDS_BY_TAG, not when the outer class loads, so callers that only use
   * getDataBinder never build this map.
   */
  public static class LayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 146 up to 256 buckets. With the default load factor
     * of 0.75 it resizes only after 192 entries, so the 146 puts below never trigger a resize.
     */
    public static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<String, Integer>(146);

    static {
      // Keys must equal the literals the cases compare against, so that getLayoutId and
      // getDataBinder agree. Tracing the first entry: "layout/activity_account_info_0" gives
      // R.layout.activity_account_info, SPARSE_LAYOUT_IDS gives 1, and block 0's first case sees
      // the same tag and builds ActivityAccountInfoBinding. A key one character off from its case
      // literal would return an id whose binding then fails with IllegalArgumentException.
      LAYOUT_IDS_BY_TAG.put("layout/activity_account_info_0", app.R.layout.activity_account_info);
      LAYOUT_IDS_BY_TAG.put("layout/activity_add_edit_address_0", app.R.layout.activity_add_edit_address);
      LAYOUT_IDS_BY_TAG.put("layout/activity_address_book_0", app.R.layout.activity_address_book);
      LAYOUT_IDS_BY_TAG.put("layout/activity_advanced_search_0", app.R.layout.activity_advanced_search);
      LAYOUT_IDS_BY_TAG.put("layout/activity_ar_0", app.R.layout.activity_ar);
      LAYOUT_IDS_BY_TAG.put("layout/activity_camera_with_image_0", app.R.layout.activity_camera_with_image);
      LAYOUT_IDS_BY_TAG.put("layout/activity_catalog_0", app.R.layout.activity_catalog);
      LAYOUT_IDS_BY_TAG.put("layout/activity_checkout_0", app.R.layout.activity_checkout);
      LAYOUT_IDS_BY_TAG.put("layout/activity_cms_page_0", app.R.layout.activity_cms_page);
      LAYOUT_IDS_BY_TAG.put("layout/activity_compare_products_0", app.R.layout.activity_compare_products);
      LAYOUT_IDS_BY_TAG.put("layout/activity_contact_us_0", app.R.layout.activity_contact_us);
      LAYOUT_IDS_BY_TAG.put("layout/activity_dashboard_0", app.R.layout.activity_dashboard);
      LAYOUT_IDS_BY_TAG.put("layout/activity_delivery_chat_0", app.R.layout.activity_delivery_chat);
      LAYOUT_IDS_BY_TAG.put("layout/activity_full_screen_image_scroll_0", app.R.layout.activity_full_screen_image_scroll);
      LAYOUT_IDS_BY_TAG.put("layout/activity_home_0", app.R.layout.activity_home);
      // activity_login_and_sign_up maps to its own resource id here, even though its binding
      // class, SocialLoginBinding, has a different name. This table is keyed by tag alone and
      // never refers to binding classes.
      LAYOUT_IDS_BY_TAG.put("layout/activity_login_and_sign_up_0", app.R.layout.activity_login_and_sign_up);
      LAYOUT_IDS_BY_TAG.put("layout/activity_media_player_webview_0", app.R.layout.activity_media_player_webview);
      LAYOUT_IDS_BY_TAG.put("layout/activity_my_downloadable_products_0", app.R.layout.activity_my_downloadable_products);
      LAYOUT_IDS_BY_TAG.put("layout/activity_my_orders_0", app.R.layout.activity_my_orders);
      LAYOUT_IDS_BY_TAG.put("layout/activity_my_review_list_0", app.R.layout.activity_my_review_list);
      LAYOUT_IDS_BY_TAG.put("layout/activity_my_wishlist_0", app.R.layout.activity_my_wishlist);
      LAYOUT_IDS_BY_TAG.put("layout/activity_order_details_0", app.R.layout.activity_order_details);
      LAYOUT_IDS_BY_TAG.put("layout/activity_order_placed_0", app.R.layout.activity_order_placed);
      LAYOUT_IDS_BY_TAG.put("layout/activity_orders_and_returns_0", app.R.layout.activity_orders_and_returns);
      LAYOUT_IDS_BY_TAG.put("layout/activity_other_notification_0", app.R.layout.activity_other_notification);
      LAYOUT_IDS_BY_TAG.put("layout/activity_product_details_0", app.R.layout.activity_product_details);
      LAYOUT_IDS_BY_TAG.put("layout/activity_review_details_0", app.R.layout.activity_review_details);
      LAYOUT_IDS_BY_TAG.put("layout/activity_search_terms_0", app.R.layout.activity_search_terms);
      LAYOUT_IDS_BY_TAG.put("layout/activity_select_location_0", app.R.layout.activity_select_location);
      LAYOUT_IDS_BY_TAG.put("layout/activity_select_location_from_map_0", app.R.layout.activity_select_location_from_map);
      LAYOUT_IDS_BY_TAG.put("layout/activity_splash_screen_0", app.R.layout.activity_splash_screen);
      LAYOUT_IDS_BY_TAG.put("layout/activity_sub_category_0", app.R.layout.activity_sub_category);
      LAYOUT_IDS_BY_TAG.put("layout/activity_web_payment_0", app.R.layout.activity_web_payment);
      LAYOUT_IDS_BY_TAG.put("layout/activity_wish_list_sharing_0", app.R.layout.activity_wish_list_sharing);
      LAYOUT_IDS_BY_TAG.put("layout/banner_carousel_layout_0", app.R.layout.banner_carousel_layout);
      LAYOUT_IDS_BY_TAG.put("layout/bundle_option_drop_down_layout_0", app.R.layout.bundle_option_drop_down_layout);
      LAYOUT_IDS_BY_TAG.put("layout/bundle_option_radio_layout_0", app.R.layout.bundle_option_radio_layout);
      LAYOUT_IDS_BY_TAG.put("layout/category_carousel_layout_0", app.R.layout.category_carousel_layout);
      LAYOUT_IDS_BY_TAG.put("layout/delivery_chat_message_0", app.R.layout.delivery_chat_message);
      LAYOUT_IDS_BY_TAG.put("layout/dialog_enter_qty_0", app.R.layout.dialog_enter_qty);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_address_list_0", app.R.layout.fragment_address_list);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_camera_search_choice_dialog_0", app.R.layout.fragment_camera_search_choice_dialog);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_cart_bottom_sheet_0", app.R.layout.fragment_cart_bottom_sheet);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_currency_bottom_sheet_0", app.R.layout.fragment_currency_bottom_sheet);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_dashboard_addresses_0", app.R.layout.fragment_dashboard_addresses);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_dashboard_recent_orders_0", app.R.layout.fragment_dashboard_recent_orders);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_dashboard_reviews_0", app.R.layout.fragment_dashboard_reviews);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_deliveryboy_make_review_0", app.R.layout.fragment_deliveryboy_make_review);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_empty_0", app.R.layout.fragment_empty);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_filter_bottom_sheet_0", app.R.layout.fragment_filter_bottom_sheet);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_forgot_password_dialog_0", app.R.layout.fragment_forgot_password_dialog);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_full_image_dialog_0", app.R.layout.fragment_full_image_dialog);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_invoices_0", app.R.layout.fragment_invoices);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_item_ordered_0", app.R.layout.fragment_item_ordered);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_language_bottom_sheet_0", app.R.layout.fragment_language_bottom_sheet);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_login_bottom_sheet_0", app.R.layout.fragment_login_bottom_sheet);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_nav_drawer_start_0", app.R.layout.fragment_nav_drawer_start);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_notification_bottom_sheet_0", app.R.layout.fragment_notification_bottom_sheet);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_order_invoice_details_bottom_sheet_0", app.R.layout.fragment_order_invoice_details_bottom_sheet);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_order_item_list_bottom_sheet_0", app.R.layout.fragment_order_item_list_bottom_sheet);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_order_shipment_details_bottom_sheet_0", app.R.layout.fragment_order_shipment_details_bottom_sheet);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_payment_info_0", app.R.layout.fragment_payment_info);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_proceed_checkout_bottom_sheet_0", app.R.layout.fragment_proceed_checkout_bottom_sheet);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_product_comment_bottom_sheet_0", app.R.layout.fragment_product_comment_bottom_sheet);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_product_create_review_bottom_sheet_0", app.R.layout.fragment_product_create_review_bottom_sheet);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_product_options_bottom_sheet_0", app.R.layout.fragment_product_options_bottom_sheet);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_product_review_list_0", app.R.layout.fragment_product_review_list);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_refunds_0", app.R.layout.fragment_refunds);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_settings_bottom_sheet_0", app.R.layout.fragment_settings_bottom_sheet);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_shipments_0", app.R.layout.fragment_shipments);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_shipping_info_0", app.R.layout.fragment_shipping_info);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_signup_bottom_sheet_0", app.R.layout.fragment_signup_bottom_sheet);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_sort_bottom_sheet_0", app.R.layout.fragment_sort_bottom_sheet);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_track_delivery_boy_0", app.R.layout.fragment_track_delivery_boy);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_track_shipment_dialog_0", app.R.layout.fragment_track_shipment_dialog);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_website_bottom_sheet_0", app.R.layout.fragment_website_bottom_sheet);
      LAYOUT_IDS_BY_TAG.put("layout/image_carousel_layout_0", app.R.layout.image_carousel_layout);
      LAYOUT_IDS_BY_TAG.put("layout/item_additional_address_0", app.R.layout.item_additional_address);
      LAYOUT_IDS_BY_TAG.put("layout/item_assigned_delivery_boys_0", app.R.layout.item_assigned_delivery_boys);
      LAYOUT_IDS_BY_TAG.put("layout/item_attribute_swatch_0", app.R.layout.item_attribute_swatch);
      LAYOUT_IDS_BY_TAG.put("layout/item_cart_item_list_0", app.R.layout.item_cart_item_list);
      LAYOUT_IDS_BY_TAG.put("layout/item_catalog_product_grid_0", app.R.layout.item_catalog_product_grid);
      LAYOUT_IDS_BY_TAG.put("layout/item_catalog_product_list_0", app.R.layout.item_catalog_product_list);
      LAYOUT_IDS_BY_TAG.put("layout/item_catalog_selected_filter_0", app.R.layout.item_catalog_selected_filter);
      LAYOUT_IDS_BY_TAG.put("layout/item_category_banner_view_pager_0", app.R.layout.item_category_banner_view_pager);
      LAYOUT_IDS_BY_TAG.put("layout/item_checkout_address_0", app.R.layout.item_checkout_address);
      LAYOUT_IDS_BY_TAG.put("layout/item_checkout_payment_address_0", app.R.layout.item_checkout_payment_address);
      LAYOUT_IDS_BY_TAG.put("layout/item_checkout_shipping_method_0", app.R.layout.item_checkout_shipping_method);
      LAYOUT_IDS_BY_TAG.put("layout/item_compare_product_view_0", app.R.layout.item_compare_product_view);
      LAYOUT_IDS_BY_TAG.put("layout/item_compare_products_add_to_cart_0", app.R.layout.item_compare_products_add_to_cart);
      LAYOUT_IDS_BY_TAG.put("layout/item_compare_products_attribute_0", app.R.layout.item_compare_products_attribute);
      LAYOUT_IDS_BY_TAG.put("layout/item_compare_products_attribute_value_0", app.R.layout.item_compare_products_attribute_value);
      LAYOUT_IDS_BY_TAG.put("layout/item_criteria_data_0", app.R.layout.item_criteria_data);
      LAYOUT_IDS_BY_TAG.put("layout/item_featured_category_0", app.R.layout.item_featured_category);
      LAYOUT_IDS_BY_TAG.put("layout/item_featured_category_grid_0", app.R.layout.item_featured_category_grid);
      LAYOUT_IDS_BY_TAG.put("layout/item_home_banner_view_pager_0", app.R.layout.item_home_banner_view_pager);
      LAYOUT_IDS_BY_TAG.put("layout/item_home_top_banner_view_pager_0", app.R.layout.item_home_top_banner_view_pager);
      LAYOUT_IDS_BY_TAG.put("layout/item_horizontal_scroller_product_view_0", app.R.layout.item_horizontal_scroller_product_view);
      LAYOUT_IDS_BY_TAG.put("layout/item_my_downloadable_products_0", app.R.layout.item_my_downloadable_products);
      LAYOUT_IDS_BY_TAG.put("layout/item_my_orders_0", app.R.layout.item_my_orders);
      LAYOUT_IDS_BY_TAG.put("layout/item_my_reviews_list_0", app.R.layout.item_my_reviews_list);
      LAYOUT_IDS_BY_TAG.put("layout/item_my_wish_list_0", app.R.layout.item_my_wish_list);
      LAYOUT_IDS_BY_TAG.put("layout/item_nav_drawer_account_0", app.R.layout.item_nav_drawer_account);
      LAYOUT_IDS_BY_TAG.put("layout/item_nav_drawer_category_0", app.R.layout.item_nav_drawer_category);
      LAYOUT_IDS_BY_TAG.put("layout/item_nav_drawer_cms_0", app.R.layout.item_nav_drawer_cms);
      LAYOUT_IDS_BY_TAG.put("layout/item_nav_drawer_currencies_0", app.R.layout.item_nav_drawer_currencies);
      LAYOUT_IDS_BY_TAG.put("layout/item_nav_drawer_extras_0", app.R.layout.item_nav_drawer_extras);
      LAYOUT_IDS_BY_TAG.put("layout/item_nav_drawer_preferences_0", app.R.layout.item_nav_drawer_preferences);
      LAYOUT_IDS_BY_TAG.put("layout/item_nav_drawer_stores_0", app.R.layout.item_nav_drawer_stores);
      LAYOUT_IDS_BY_TAG.put("layout/item_nav_drawer_websites_0", app.R.layout.item_nav_drawer_websites);
      LAYOUT_IDS_BY_TAG.put("layout/item_notification_list_0", app.R.layout.item_notification_list);
      LAYOUT_IDS_BY_TAG.put("layout/item_offer_banners_rv_0", app.R.layout.item_offer_banners_rv);
      LAYOUT_IDS_BY_TAG.put("layout/item_order_invoice_items_0", app.R.layout.item_order_invoice_items);
      LAYOUT_IDS_BY_TAG.put("layout/item_order_invoices_0", app.R.layout.item_order_invoices);
      LAYOUT_IDS_BY_TAG.put("layout/item_order_items_0", app.R.layout.item_order_items);
      LAYOUT_IDS_BY_TAG.put("layout/item_order_items_for_review_0", app.R.layout.item_order_items_for_review);
      LAYOUT_IDS_BY_TAG.put("layout/item_order_product_review_0", app.R.layout.item_order_product_review);
      LAYOUT_IDS_BY_TAG.put("layout/item_order_refunds_0", app.R.layout.item_order_refunds);
      LAYOUT_IDS_BY_TAG.put("layout/item_order_shipment_items_0", app.R.layout.item_order_shipment_items);
      LAYOUT_IDS_BY_TAG.put("layout/item_order_shipments_0", app.R.layout.item_order_shipments);
      LAYOUT_IDS_BY_TAG.put("layout/item_order_totals_0", app.R.layout.item_order_totals);
      LAYOUT_IDS_BY_TAG.put("layout/item_price_details_0", app.R.layout.item_price_details);
      LAYOUT_IDS_BY_TAG.put("layout/item_product_additional_info_0", app.R.layout.item_product_additional_info);
      LAYOUT_IDS_BY_TAG.put("layout/item_product_create_review_rating_0", app.R.layout.item_product_create_review_rating);
      LAYOUT_IDS_BY_TAG.put("layout/item_product_grid_view_0", app.R.layout.item_product_grid_view);
      LAYOUT_IDS_BY_TAG.put("layout/item_product_page_view_pager_0", app.R.layout.item_product_page_view_pager);
      LAYOUT_IDS_BY_TAG.put("layout/item_product_review_0", app.R.layout.item_product_review);
      LAYOUT_IDS_BY_TAG.put("layout/item_product_small_image_view_0", app.R.layout.item_product_small_image_view);
      LAYOUT_IDS_BY_TAG.put("layout/item_rating_data_0", app.R.layout.item_rating_data);
      LAYOUT_IDS_BY_TAG.put("layout/item_recent_searches_0", app.R.layout.item_recent_searches);
      LAYOUT_IDS_BY_TAG.put("layout/item_related_product_0", app.R.layout.item_related_product);
      LAYOUT_IDS_BY_TAG.put("layout/item_search_suggestion_products_0", app.R.layout.item_search_suggestion_products);
      LAYOUT_IDS_BY_TAG.put("layout/item_search_suggestion_tags_0", app.R.layout.item_search_suggestion_tags);
      LAYOUT_IDS_BY_TAG.put("layout/item_search_term_0", app.R.layout.item_search_term);
      LAYOUT_IDS_BY_TAG.put("layout/item_search_view_category_0", app.R.layout.item_search_view_category);
      LAYOUT_IDS_BY_TAG.put("layout/item_shipment_tracking_details_0", app.R.layout.item_shipment_tracking_details);
      LAYOUT_IDS_BY_TAG.put("layout/item_sub_categories_0", app.R.layout.item_sub_categories);
      LAYOUT_IDS_BY_TAG.put("layout/item_tier_price_0", app.R.layout.item_tier_price);
      LAYOUT_IDS_BY_TAG.put("layout/item_user_menu_0", app.R.layout.item_user_menu);
      LAYOUT_IDS_BY_TAG.put("layout/material_search_view_0", app.R.layout.material_search_view);
      LAYOUT_IDS_BY_TAG.put("layout/product_carousel_first_layout_0", app.R.layout.product_carousel_first_layout);
      LAYOUT_IDS_BY_TAG.put("layout/product_carousel_fourth_layout_0", app.R.layout.product_carousel_fourth_layout);
      LAYOUT_IDS_BY_TAG.put("layout/product_carousel_second_layout_0", app.R.layout.product_carousel_second_layout);
      LAYOUT_IDS_BY_TAG.put("layout/product_carousel_third_layout_0", app.R.layout.product_carousel_third_layout);
      LAYOUT_IDS_BY_TAG.put("layout/qty_popup_menu_0", app.R.layout.qty_popup_menu);
      // The 146th entry, so this map, SPARSE_LAYOUT_IDS and the switch cases all cover the same
      // layouts. If a tag were missing here, getLayoutId would return 0 for that layout, while
      // getDataBinder called with the resource id would still work.
      LAYOUT_IDS_BY_TAG.put("layout/wish_list_popup_menu_0", app.R.layout.wish_list_popup_menu);
    }
  }
}
