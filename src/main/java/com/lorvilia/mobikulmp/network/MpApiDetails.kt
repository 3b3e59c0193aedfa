/*
 * Declares the seller marketplace HTTP endpoints for Retrofit, which builds the implementation;
 * each path is relative to the base URL of the Retrofit instance. Reads are GETs with @Query
 * values; most writes are form-encoded POSTs with one @Field per value, and file uploads are
 * multipart. Every method but getLocationFromAddress returns an RxJava Observable, so no request
 * goes out until something subscribes, and each new subscription sends the request again. Most
 * calls carry a storeId and a customerToken; a few location and profile calls identify the seller
 * by customerId instead, or as well.
 */
package com.lorvilia.mobikulmp.network

import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikulmp.models.BecomePartnerResponseData
import com.lorvilia.mobikulmp.models.CustomerListResponse
import com.lorvilia.mobikulmp.models.PrintPdfHeaderResponseData
import com.lorvilia.mobikulmp.models.chat.ChatSellerListResponseData
import com.lorvilia.mobikulmp.models.landing.MarketplaceLandingPageData
import com.lorvilia.mobikulmp.models.sellerinfo.ProductDetailsPageModelExtended
import com.lorvilia.mobikulmp.models.hyperlocal.SellerOriginResponseData
import com.lorvilia.mobikulmp.models.hyperlocal.SellerShipAreaResponseData
import com.lorvilia.mobikulmp.models.hyperlocal.SellerShipRateListResponseData
import com.lorvilia.mobikulmp.models.seller.SellerReviewListData
import com.lorvilia.mobikulmp.models.seller.CreditMemoFormResponseData
import com.lorvilia.mobikulmp.models.seller.CreditMemoDetailsResponseData
import com.lorvilia.mobikulmp.models.seller.SellerTransactionListResponseData
import app.seller.handlers.SellerDashboardState
import com.lorvilia.mobikulmp.models.seller.SellerOrderDetailsModel
import com.lorvilia.mobikulmp.models.seller.SellerOrderListResponseData
import com.lorvilia.mobikulmp.models.seller.SellerProductListResponseData
import com.lorvilia.mobikulmp.models.seller.SellerProfileData
import com.lorvilia.mobikulmp.models.seller.SellerProfileFormResponseData
import com.lorvilia.mobikulmp.models.sellermaplocation.MapResponse
import com.lorvilia.mobikulmp.models.seller.AddProductData
import com.lorvilia.mobikulmp.models.seller.SellerAddProductResponseData
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The marketplace (seller) endpoints of the shop API.
 */
interface MpApiDetails {

    /**
     * Reads the seller's saved origin, keyed by customerId rather than by a token.
     */
    @GET("seller/origin")
    fun getSellerOriginData(@Query("customerId") customerId: String,
                            @Query("storeId") storeId: String): Observable<SellerOriginResponseData>

    /**
     * Latitude and longitude are posted as strings, so the caller decides how they are formatted
     * and how precise they are.
     */
    @FormUrlEncoded
    @POST("seller/origin")
    fun saveSellerOriginData(@Field("storeId") storeId: String,
                             @Field("customerId") customerId: String,
                             @Field("address") address: String,
                             @Field("latitude") latitude: String,
                             @Field("longitude") longitude: String): Observable<BaseModel>

    /**
     * The ship area list is paged by pageNumber and keyed by quoteId, not by a customer token.
     */
    @GET("seller/shipAreas")
    fun getSellerShipAreaList(@Query("storeId") storeId: String,
                              @Query("quoteId") quoteId: String,
                              @Query("pageNumber") pageNumber: Int): Observable<SellerShipAreaResponseData>

    /**
     * Sends both customerId and customerToken but no storeId; addressType is posted exactly as
     * given.
     */
    @FormUrlEncoded
    @POST("seller/shipAreas")
    fun saveShipArea(@Field("customerId") customerId: String,
                     @Field("customerToken") customerToken: String,
                     @Field("address") address: String,
                     @Field("addressType") addressType: String,
                     @Field("latitude") latitude: String,
                     @Field("longitude") longitude: String): Observable<BaseModel>

    /**
     * All ids travel in one string field, so the caller must join them in the form the server
     * expects.
     */
    @FormUrlEncoded
    @POST("seller/shipAreas/delete")
    fun deleteShippingArea(@Field("storeId") storeId: String,
                           @Field("quoteId") quoteId: String,
                           @Field("ids") ids: String): Observable<BaseModel>

    @GET("seller/shipRates")
    fun getShippingRateList(@Query("storeId") storeId: String,
                            @Query("customerToken") customerToken: String): Observable<SellerShipRateListResponseData>

    @Multipart
    @POST("seller/shipRates/upload")
    fun uploadShippingRateCSV(@Part("storeId") storeId: RequestBody,
                              @Part("customerToken") customerToken: RequestBody,
                              @Part csv: MultipartBody.Part): Observable<BaseModel>

    /**
     * Like deleteShippingArea, all rate ids go in one string, but this call identifies the seller
     * by customerToken instead of quoteId.
     */
    @FormUrlEncoded
    @POST("seller/shipRates/delete")
    fun deleteShippingRate(@Field("storeId") storeId: String,
                           @Field("customerToken") customerToken: String,
                           @Field("ids") ids: String): Observable<BaseModel>

    /**
     * Here sellerId is an Int, while getSellerProfileData takes it as a String; either way
     * Retrofit sends it as query text.
     */
    @GET("seller/reviews")
    fun getSellerReviewList(@Query("storeId") storeId: String,
                            @Query("sellerId") sellerId: Int,
                            @Query("pageNumber") pageNumber: Int): Observable<SellerReviewListData>

    /**
     * Retrofit sends each Int as its decimal text. All parameters are non-null Kotlin types, so
     * every field must be given a value.
     */
    @FormUrlEncoded
    @POST("seller/review")
    fun saveReview(@Field("storeId") storeId: String,
                   @Field("productId") productId: Int,
                   @Field("customerToken") customerToken: String,
                   @Field("customerEmail") customerEmail: String,
                   @Field("name") name: String,
                   @Field("email") email: String,
                   @Field("phone") phone: String,
                   @Field("status") status: Int,
                   @Field("type") type: Int,
                   @Field("priority") priority: Int,
                   @Field("shopUrl") shopUrl: String): Observable<BaseModel>

    /**
     * The buyer's message goes in the "query" field; productId here is a String, while saveReview
     * takes an Int.
     */
    @FormUrlEncoded
    @POST("seller/contact")
    fun contactSeller(@Field("storeId") storeId: String,
                      @Field("customerToken") customerToken: String,
                      @Field("sellerId") sellerId: Int,
                      @Field("productId") productId: String,
                      @Field("query") query: String): Observable<BaseModel>

    /**
     * Every filter is a required non-null String. Retrofit still sends a filter that is empty, as
     * "productName=" with no value, so the server receives every parameter on each page request.
     */
    @GET("seller/products")
    fun getSellerProductList(@Query("storeId") storeId: String,
                             @Query("customerToken") customerToken: String,
                             @Query("pageNumber") pageNumber: Int,
                             @Query("productName") productName: String,
                             @Query("status") status: String,
                             @Query("fromDate") fromDate: String,
                             @Query("toDate") toDate: String): Observable<SellerProductListResponseData>

    /**
     * The add/edit product form: its options, and the product's data (productId 0 for a new one).
     */
    @GET("seller/product/form")
    fun getSellerAddProductData(@Query("storeId") storeId: String,
                                @Query("customerToken") customerToken: String,
                                @Query("productId") productId: Int): Observable<SellerAddProductResponseData>

    /**
     * Saves the product (productId 0 adds a new one).
     */
    @POST("seller/product/save")
    fun saveProduct(@Query("storeId") storeId: String,
                    @Query("customerToken") customerToken: String,
                    @Query("productId") productId: Int,
                    @Body productData: AddProductData): Observable<BaseModel>

    /**
     * Paged by pageNumber; SellerOrderListResponseData.totalCount gives the size of the whole
     * list.
     */
    @GET("seller/orders")
    fun getSellerOrderList(@Query("storeId") storeId: String,
                           @Query("customerToken") customerToken: String,
                           @Query("pageNumber") pageNumber: Int): Observable<SellerOrderListResponseData>

    /**
     * Fetches one order by its incrementId, the same kind of string that each SellerOrderData row
     * carries.
     */
    @GET("seller/order")
    fun getSellerOrderDetails(@Query("storeId") storeId: String,
                              @Query("customerToken") customerToken: String,
                              @Query("incrementId") incrementId: String): Observable<SellerOrderDetailsModel>

    /**
     * This and the other order actions below post the same three fields, plus any extra values the
     * action needs.
     */
    @FormUrlEncoded
    @POST("seller/order/mail")
    fun sendOrderMail(@Field("storeId") storeId: String,
                      @Field("customerToken") customerToken: String,
                      @Field("incrementId") incrementId: String): Observable<BaseModel>

    /**
     * The carrier and tracking number are posted as given; SellerOrderDetailsModel has fields of
     * the same names.
     */
    @FormUrlEncoded
    @POST("seller/order/ship")
    fun shipOrder(@Field("storeId") storeId: String,
                  @Field("customerToken") customerToken: String,
                  @Field("incrementId") incrementId: String,
                  @Field("carrier") carrier: String,
                  @Field("trackingNumber") trackingNumber: String): Observable<BaseModel>

    @FormUrlEncoded
    @POST("seller/order/invoice")
    fun createInvoice(@Field("storeId") storeId: String,
                      @Field("customerToken") customerToken: String,
                      @Field("incrementId") incrementId: String): Observable<BaseModel>

    /**
     * Loads the credit memo form for the order named by incrementId; createCreditMemo then posts
     * the seller's choices.
     */
    @GET("seller/creditMemo/form")
    fun getCreditMemoFormData(@Query("storeId") storeId: String,
                              @Query("customerToken") customerToken: String,
                              @Query("incrementId") incrementId: String): Observable<CreditMemoFormResponseData>

    @FormUrlEncoded
    @POST("seller/order/cancel")
    fun cancelOrder(@Field("storeId") storeId: String,
                    @Field("customerToken") customerToken: String,
                    @Field("incrementId") incrementId: String): Observable<BaseModel>

    /**
     * The four options are Ints, not Booleans, and Retrofit sends each as its decimal text, so a
     * caller turning true and false into 1 and 0 sends "1" and "0". itemsList is one string that
     * holds all the items.
     */
    @FormUrlEncoded
    @POST("seller/creditMemo")
    fun createCreditMemo(@Field("storeId") storeId: String,
                         @Field("customerToken") customerToken: String,
                         @Field("incrementId") incrementId: String,
                         @Field("itemsList") itemsList: String,
                         @Field("comment") comment: String,
                         @Field("shippingAmount") shippingAmount: String,
                         @Field("adjustmentRefund") adjustmentRefund: String,
                         @Field("adjustmentFee") adjustmentFee: String,
                         @Field("notifyBuyer") notifyBuyer: Int,
                         @Field("appendComment") appendComment: Int,
                         @Field("visibleOnFront") visibleOnFront: Int,
                         @Field("emailCopy") emailCopy: Int,
                         @Field("invoiceId") invoiceId: String): Observable<BaseModel>

    /**
     * Needs both the memo id, as found in SellerOrderDetailsModel.creditMemoList, and the
     * incrementId of the order it belongs to.
     */
    @GET("seller/creditMemo")
    fun getCreditMemoDetails(@Query("storeId") storeId: String,
                             @Query("customerToken") customerToken: String,
                             @Query("creditMemoId") creditMemoId: String,
                             @Query("incrementId") incrementId: String): Observable<CreditMemoDetailsResponseData>

    /**
     * The answer decodes directly into SellerDashboardState, from app.seller.handlers, not into a
     * models class.
     */
    @GET("seller/dashboard")
    fun getSellerDashboard(@Query("storeId") storeId: String,
                           @Query("customerToken") customerToken: String): Observable<SellerDashboardState>

    /**
     * Paged by pageNumber; the response's totalCount covers every transaction, not just this page.
     */
    @GET("seller/transactions")
    fun getSellerTransactionList(@Query("storeId") storeId: String,
                                 @Query("customerToken") customerToken: String,
                                 @Query("pageNumber") pageNumber: Int): Observable<SellerTransactionListResponseData>

    /**
     * Like getCreditMemoDetails, this needs the memo id together with the order's incrementId.
     */
    @FormUrlEncoded
    @POST("seller/creditMemo/mail")
    fun sendCreditMemoMail(@Field("storeId") storeId: String,
                           @Field("customerToken") customerToken: String,
                           @Field("creditMemoId") creditMemoId: String,
                           @Field("incrementId") incrementId: String): Observable<BaseModel>

    @FormUrlEncoded
    @POST("chat/notifyAdmin")
    fun chatNotifyAdmin(@Field("storeId") storeId: String,
                        @Field("id") id: String,
                        @Field("message") message: String,
                        @Field("customerToken") customerToken: String,
                        @Field("name") name: String): Observable<BaseModel>

    /**
     * Needs only storeId; no customer token or id is sent.
     */
    @GET("marketplace/landing")
    fun getLandingPageData(@Query("storeId") storeId: String): Observable<MarketplaceLandingPageData>

    /**
     * Here productId is a String, while the product form calls take an Int.
     */
    @GET("catalog/productPageData")
    fun getProductPageData(@Query("storeId") storeId: String,
                           @Query("productId") productId: String): Observable<ProductDetailsPageModelExtended>

    @GET("chat/sellerList")
    fun getChatSellerList(@Query("storeId") storeId: String,
                          @Query("customerToken") customerToken: String): Observable<ChatSellerListResponseData>

    @GET("seller/customers")
    fun getCustomerList(@Query("storeId") storeId: String,
                        @Query("customerToken") customerToken: String): Observable<CustomerListResponse>

    /**
     * The answer decodes into BecomePartnerResponseData, not into a plain BaseModel.
     */
    @FormUrlEncoded
    @POST("seller/becomePartner")
    fun becomePartner(@Field("storeId") storeId: String,
                      @Field("customerToken") customerToken: String,
                      @Field("name") name: String,
                      @Field("address") address: String,
                      @Field("phone") phone: String,
                      @Field("email") email: String): Observable<BecomePartnerResponseData>

    /**
     * The public profile is addressed by sellerId, and no token is sent.
     */
    @GET("seller/profile")
    fun getSellerProfileData(@Query("storeId") storeId: String,
                             @Query("sellerId") sellerId: String): Observable<SellerProfileData>

    /**
     * Keyed by customerId, the same kind of id that saveSellerProfile sends as a RequestBody part.
     */
    @GET("seller/profile/form")
    fun getSellerProfileFormData(@Query("storeId") storeId: String,
                                 @Query("customerId") customerId: String): Observable<SellerProfileFormResponseData>

    /**
     * The form goes as JSON in the part "profile"; a banner or logo chosen on the device goes as
     * its file (null: none chosen).
     */
    @Multipart
    @POST("seller/profile")
    fun saveSellerProfile(@Part("storeId") storeId: RequestBody,
                          @Part("customerId") customerId: RequestBody,
                          @Part("profile") profile: SellerProfileFormResponseData,
                          @Part banner: MultipartBody.Part?,
                          @Part logo: MultipartBody.Part?): Observable<BaseModel>

    /**
     * The geocoding web API: the places an address names.
     */
    @GET
    fun getLocationFromAddress(@Url url: String,
                               @Query("key") key: String,
                               @Query("address") address: String): Call<MapResponse>

    @FormUrlEncoded
    @POST("seller/askQuestion")
    fun askQuestion(@Field("storeId") storeId: String,
                    @Field("customerToken") customerToken: String,
                    @Field("subject") subject: String,
                    @Field("query") query: String): Observable<BaseModel>

    /**
     * Reads back the header text that savePrintPdfHeader posts to the same path under the
     * "headerInfo" key.
     */
    @GET("seller/printPdfHeader")
    fun getPrintPdfHeader(@Query("storeId") storeId: String,
                          @Query("customerToken") customerToken: String): Observable<PrintPdfHeaderResponseData>

    @FormUrlEncoded
    @POST("seller/printPdfHeader")
    fun savePrintPdfHeader(@Field("storeId") storeId: String,
                           @Field("customerToken") customerToken: String,
                           @Field("headerInfo") headerInfo: String): Observable<BaseModel>

    /**
     * A drop-down's options go as one "option" field each.
     */
    @FormUrlEncoded
    @POST("seller/attribute")
    fun createAttribute(@Field("storeId") storeId: String,
                        @Field("customerToken") customerToken: String,
                        @Field("label") label: String,
                        @Field("code") code: String,
                        @Field("inputType") inputType: String,
                        @Field("option") options: List<String>): Observable<BaseModel>
}
