/*
 * Retrofit service for the wallet: products, coin balance, transfers, orders, giveaways, promo
 * codes and purchases. Every call suspends and returns a RestResponse. A purchase is started with
 * startPurchase, and its status is then read back with getPurchaseStatus using the same product
 * type and product ID plus the returned purchase ID.
 */
package mobi.garlavel.wallet.data.network.api

import mobi.garlavel.wallet.data.network.model.BalanceResponse
import mobi.garlavel.wallet.data.network.model.GiveawayInfoResponse
import mobi.garlavel.wallet.data.network.model.OrdersMainResponse
import mobi.garlavel.wallet.data.network.model.ProductResponse
import mobi.garlavel.wallet.data.network.model.PromoCodePrizeResponse
import mobi.garlavel.wallet.data.network.model.PurchaseResponse
import mobi.garlavel.wallet.data.network.model.PromocodeInfoResponse
import mobi.garlavel.wallet.data.network.model.PurchaseStatusResponse
import mobi.garlavel.wallet.data.network.model.TransfersResponse
import mobi.garlavel.rest.retrofit.RestResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface WalletApi {

    /**
     * Only ENABLED products are requested.
     */
    @GET("app/market/products?status=ENABLED")
    suspend fun getProducts(): RestResponse<List<ProductResponse>>

    /**
     * The currency is fixed in the URL, so only the coin balance is ever requested.
     */
    @GET("account/balance?currency=coin")
    suspend fun getBalance(): RestResponse<BalanceResponse>

    /**
     * Retrofit fills path segments by annotation name, not parameter order, so purchaseId can come
     * first even though it is the last segment.
     */
    @GET("app/market/products/{productType}/{productId}/purchases/{purchaseId}")
    suspend fun getPurchaseStatus(
        @Path("purchaseId") purchaseId: String,
        @Path("productType") productType: String,
        @Path("productId") productId: String
    ): RestResponse<PurchaseStatusResponse>

    /**
     * Paging uses a cursor: a null next omits the query parameter and requests the first page of
     * up to 50 transfers by default.
     */
    @GET("transactions")
    suspend fun getTransfers(
        @Query("currency") currency: String = "coin",
        @Query("next") next: String?,
        @Query("limit") limit: Int = 50
    ): RestResponse<TransfersResponse>

    /**
     * Same cursor paging as getTransfers, but the default page size is 20.
     */
    @GET("purchases")
    suspend fun getOrders(
        @Query("next") next: String?,
        @Query("limit") limit: Int = 20
    ): RestResponse<OrdersMainResponse>

    @GET("giveaways/{giveawayId}")
    suspend fun getGiveawayInfo(@Path("giveawayId") giveawayId: String): RestResponse<GiveawayInfoResponse>

    @POST("giveaway-tickets")
    suspend fun purchaseGiveaway(
        @Query("giveaway") giveawayId: String,
        @Query("count") count: Int
    ): RestResponse<Unit?>

    /**
     * Uses PUT rather than GET, so fetching the prize sends a state-changing request for the given
     * giveaway.
     */
    @PUT("giveaways/{id}/prize")
    suspend fun getPrize(@Path("id") id: String): RestResponse<PromoCodePrizeResponse>

    @GET("app/market/products/promo/{productId}/info")
    suspend fun getPromocodeInfo(@Path("productId") productId: String): RestResponse<PromocodeInfoResponse>

    /**
     * A null count is left out of the query string entirely instead of being sent as an empty
     * value.
     */
    @POST("app/market/products/{productType}/{productId}/purchases")
    suspend fun startPurchase(@Path("productId") productId: String,
                              @Path("productType") productType: String,
                              @Query("count") count: Int?): RestResponse<PurchaseResponse>
}
