package com.lorvilia.mobikul.network

import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.homepage.AutocompleteResponseModel
import com.lorvilia.mobikul.models.user.CheckCustomerByEmailResponseData
import io.reactivex.Observable
import retrofit2.http.Field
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

    @GET("customer/checkEmail")
    fun checkCustomerByEmail(@QueryMap requestParams: Map<String, String>,
                             @Query("email") email: String): Observable<CheckCustomerByEmailResponseData>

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

    @GET
    fun getAutocompletePredictions(@Url url: String,
                                   @Query("key") key: String,
                                   @Query("input") input: String): Observable<AutocompleteResponseModel>

    @GET
    fun getPlaceDetails(@Url url: String,
                        @Query("key") key: String,
                        @Query("place_id") placeId: String): Observable<AutocompleteResponseModel>
}
