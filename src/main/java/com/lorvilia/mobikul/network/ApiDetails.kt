/*
 * Retrofit turns each method into an HTTP call whose Observable emits the parsed model. Nothing is
 * sent until the Observable is subscribed, and the caller chooses the threads. GET methods put the
 * shared requestParams map and their named values in the query string. The @FormUrlEncoded POSTs
 * put the same kinds of values in the form body. Paths are relative to the Retrofit base URL,
 * except in the two @Url methods, whose absolute URL replaces it.
 */
package com.lorvilia.mobikul.network

import app.cart.CartItemsResponseModel
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.homepage.AutocompleteResponseModel
import com.lorvilia.mobikul.models.homepage.HomePageDataModel
import com.lorvilia.mobikul.models.catalog.CatalogProductsResponseModel
import com.lorvilia.mobikul.models.user.AccountInfoResponseModel
import com.lorvilia.mobikul.models.user.AddressBookResponseModel
import com.lorvilia.mobikul.models.user.AddressFormResponseModel
import com.lorvilia.mobikul.models.user.CheckCustomerByEmailResponseData
import com.lorvilia.mobikul.models.user.DownloadableProductsListResponseModel
import com.lorvilia.mobikul.models.user.OrderDetailsModel
import com.lorvilia.mobikul.models.user.SignInResponseModel
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The customer endpoints of the shop API, and the Places web API, whose full URL each call passes.
 */
interface ApiDetails {

    /**
     * This call takes no arguments beyond the shared params.
     */
    @GET("homePage")
    fun getHomePageData(@QueryMap requestParams: Map<String, String>): Observable<HomePageDataModel>

    @FormUrlEncoded
    @POST("customer/forgotPassword")
    fun forgotPassword(@FieldMap requestParams: Map<String, String>,
                       @Field("email") email: String): Observable<BaseModel>

    /**
     * Form encoding escapes characters such as & and =, so the message text arrives intact.
     */
    @FormUrlEncoded
    @POST("deliveryChat/notify")
    fun notifyDeliveryChat(@FieldMap requestParams: Map<String, String>,
                           @Field("incrementId") incrementId: String,
                           @Field("message") message: String): Observable<BaseModel>

    /**
     * For this and the other customer GETs, the customer token travels in the query string.
     */
    @GET("customer/downloadableProducts")
    fun getDownloadableProducts(@QueryMap requestParams: Map<String, String>,
                                @Query("customerToken") customerToken: String): Observable<DownloadableProductsListResponseModel>

    @GET("customer/checkEmail")
    fun checkCustomerByEmail(@QueryMap requestParams: Map<String, String>,
                             @Query("email") email: String): Observable<CheckCustomerByEmailResponseData>

    @GET("customer/accountInfo")
    fun getAccountInfo(@QueryMap requestParams: Map<String, String>,
                       @Query("customerToken") customerToken: String): Observable<AccountInfoResponseModel>

    /**
     * Both prefix and suffix are always sent together, whether or not they changed.
     */
    @FormUrlEncoded
    @POST("customer/saveAccountInfo")
    fun saveAccountInfo(@FieldMap requestParams: Map<String, String>,
                        @Field("customerToken") customerToken: String,
                        @Field("prefix") prefix: String,
                        @Field("suffix") suffix: String): Observable<BaseModel>

    /**
     * The token in the form body is the only value that identifies which account is deleted.
     */
    @FormUrlEncoded
    @POST("customer/delete")
    fun deleteAccount(@FieldMap requestParams: Map<String, String>,
                      @Field("customerToken") customerToken: String): Observable<BaseModel>

    /**
     * addressId chooses which saved address fills addressData in the answer.
     */
    @GET("customer/addressForm")
    fun getAddressFormData(@QueryMap requestParams: Map<String, String>,
                           @Query("customerToken") customerToken: String,
                           @Query("addressId") addressId: String): Observable<AddressFormResponseModel>

    @GET("customer/addressBook")
    fun getAddressBook(@QueryMap requestParams: Map<String, String>,
                       @Query("customerToken") customerToken: String): Observable<AddressBookResponseModel>

    /**
     * The whole address goes in one form field as a single string, not as one field per value.
     */
    @FormUrlEncoded
    @POST("customer/saveAddress")
    fun saveAddress(@FieldMap requestParams: Map<String, String>,
                    @Field("customerToken") customerToken: String,
                    @Field("addressId") addressId: String,
                    @Field("addressData") addressData: String): Observable<BaseModel>

    /**
     * This is the signed-in form of the guest lookup. It finds the order by token and number, and
     * it answers with the same model.
     */
    @GET("customer/orderDetails")
    fun getOrderDetails(@QueryMap requestParams: Map<String, String>,
                        @Query("customerToken") customerToken: String,
                        @Query("incrementId") incrementId: String): Observable<OrderDetailsModel>

    /**
     * Retrofit converts pageNumber to text in the query. type and id choose which catalog is
     * listed.
     */
    @GET("catalog/productList")
    fun getCatalogProductList(@QueryMap requestParams: Map<String, String>,
                              @Query("type") type: String,
                              @Query("id") id: String,
                              @Query("pageNumber") pageNumber: Int): Observable<CatalogProductsResponseModel>

    /** A guest's order, found by its number and the billing email or ZIP code (contactType "email" or "zip"). */
    @GET("guest/orderDetails")
    fun getGuestOrderDetails(@QueryMap requestParams: Map<String, String>,
                             @Query("incrementId") incrementId: String,
                             @Query("contactType") contactType: String,
                             @Query("contactValue") contactValue: String): Observable<OrderDetailsModel>

    /**
     * This wish-list call and the two that follow do not use the shared map. They take apiKey and
     * accessToken as separate form fields.
     */
    @FormUrlEncoded
    @POST("wishlist/remove")
    fun removeFromWishList(@Field("apiKey") apiKey: String,
                           @Field("accessToken") accessToken: String,
                           @Field("itemId") itemId: String): Observable<BaseModel>

    @FormUrlEncoded
    @POST("wishlist/share")
    fun shareWishList(@Field("apiKey") apiKey: String,
                      @Field("accessToken") accessToken: String,
                      @Field("username") username: String,
                      @Field("secret") secret: String): Observable<BaseModel>

    /**
     * All nine values are separate form fields, so the store, currency and device context must
     * each be passed explicitly.
     */
    @FormUrlEncoded
    @POST("cart/moveToWishlist")
    fun moveToWishList(@Field("apiKey") apiKey: String,
                       @Field("accessToken") accessToken: String,
                       @Field("itemId") itemId: String,
                       @Field("storeId") storeId: String,
                       @Field("customerGroupId") customerGroupId: String,
                       @Field("languageCode") languageCode: String,
                       @Field("currencyCode") currencyCode: String,
                       @Field("cartId") cartId: String,
                       @Field("deviceId") deviceId: String): Observable<BaseModel>

    /**
     * The cart call and the wish-list call below both parse into CartItemsResponseModel.
     */
    @GET("cart/details")
    fun getCartDetails(@QueryMap requestParams: Map<String, String>): Observable<CartItemsResponseModel>

    @GET("wishlist")
    fun getWishList(@QueryMap requestParams: Map<String, String>): Observable<CartItemsResponseModel>

    /**
     * Email and password go in the POST body rather than the URL.
     */
    @FormUrlEncoded
    @POST("customer/login")
    fun customerLogin(@FieldMap requestParams: Map<String, String>,
                      @Field("email") email: String,
                      @Field("password") password: String): Observable<SignInResponseModel>

    /**
     * createAccount answers with the same model as sign-in.
     */
    @FormUrlEncoded
    @POST("customer/create")
    fun createAccount(@FieldMap requestParams: Map<String, String>,
                      @Field("name") name: String,
                      @Field("email") email: String,
                      @Field("password") password: String): Observable<SignInResponseModel>

    /**
     * The key and input query values are appended to the absolute URL given, and the answer fills
     * predictions.
     */
    @GET
    fun getAutocompletePredictions(@Url url: String,
                                   @Query("key") key: String,
                                   @Query("input") input: String): Observable<AutocompleteResponseModel>

    /**
     * This call answers with the same model as autocomplete, but the result is filled instead of
     * predictions.
     */
    @GET
    fun getPlaceDetails(@Url url: String,
                        @Query("key") key: String,
                        @Query("place_id") placeId: String): Observable<AutocompleteResponseModel>
}
