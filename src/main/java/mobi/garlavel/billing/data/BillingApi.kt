/*
 * Declares Retrofit suspend endpoints for recording purchases and checking content, each returning
 * a RestResponse wrapper.
 */
package mobi.garlavel.billing.data

import mobi.garlavel.rest.retrofit.RestResponse
import app.purchase.boost.CanBeBoostedResponse
import app.purchase.boost.InAppPurchaseBodyRequest
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface BillingApi {

    /**
     * With encoded = true the receipt is sent as given, without Retrofit URL-encoding it again.
     */
    @FormUrlEncoded
    @POST("purchase")
    suspend fun makePurchase(
        @Field(value = "receipt", encoded = true) receipt: String?,
        @Field("receiptType") receiptType: String?,
        @Field("purchaseType") purchaseType: String?,
        @Field("purchaseItem") purchaseItem: String?,
        @Field("transactionId") transactionId: String?
    ): RestResponse<Void>

    /**
     * This overload shares its name with the form-encoded one and sends one serialized object as
     * the request body.
     */
    @POST("in-app")
    suspend fun makePurchase(
        @Body inAppPurchase: InAppPurchaseBodyRequest
    ): RestResponse<Void>

    /**
     * The id fills the {id} path segment.
     */
    @GET("content/{id}")
    suspend fun checkContent(
        @Path("id") id: String?
    ): RestResponse<CanBeBoostedResponse>
}
