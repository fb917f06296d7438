package mobi.garlavel.wallet.data.network.api

import mobi.garlavel.wallet.shared.balance.Balance
import jx0.GiveawayInfo
import mobi.garlavel.wallet.domain.entity.Orders
import jx0.Prize
import jx0.Purchase
import jx0.PromocodeInfo
import jx0.PurchaseStatus
import jx0.Transactions
import mobi.garlavel.rest.retrofit.RestResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface WalletApi {

    /**
     * Only ENABLED products are requested, and the elements come back untyped as Any.
     */
    @GET("app/market/products?status=ENABLED")
    suspend fun getProducts(): RestResponse<List<Any>>

    @GET("account/balance?currency=coin")
    suspend fun getBalance(): RestResponse<Balance>

    @GET("app/market/products/{productType}/{productId}/purchases/{purchaseId}")
    suspend fun getPurchaseStatus(
        @Path("purchaseId") purchaseId: String,
        @Path("productType") productType: String,
        @Path("productId") productId: String
    ): RestResponse<PurchaseStatus>

    /**
     * Retrofit drops a null next from the query, which requests the first page. Pages default to
     * 50 items.
     */
    @GET("transactions")
    suspend fun getTransfers(
        @Query("currency") currency: String = "coin",
        @Query("next") next: String?,
        @Query("limit") limit: Int = 50
    ): RestResponse<Transactions>

    /**
     * Paging works as in getTransfers, with 20 items per page.
     */
    @GET("purchases")
    suspend fun getOrders(
        @Query("next") next: String?,
        @Query("limit") limit: Int = 20
    ): RestResponse<Orders>

    @GET("giveaways/{giveawayId}")
    suspend fun getGiveawayInfo(@Path("giveawayId") giveawayId: String): RestResponse<GiveawayInfo>

    @POST("giveaway-tickets")
    suspend fun purchaseGiveaway(
        @Query("giveaway") giveawayId: String,
        @Query("count") count: Int
    ): RestResponse<Unit?>

    @PUT("giveaways/{id}/prize")
    suspend fun getPrize(@Path("id") id: String): RestResponse<Prize>

    @GET("app/market/products/promo/{productId}/info")
    suspend fun getPromocodeInfo(@Path("productId") productId: String): RestResponse<PromocodeInfo>

    /**
     * Here productId comes before productType, unlike in getPurchaseStatus. A null count is left
     * out of the query.
     */
    @POST("app/market/products/{productType}/{productId}/purchases")
    suspend fun startPurchase(@Path("productId") productId: String,
                              @Path("productType") productType: String,
                              @Query("count") count: Int?): RestResponse<Purchase>
}
