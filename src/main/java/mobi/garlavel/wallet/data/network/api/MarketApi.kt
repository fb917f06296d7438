/*
 * Retrofit service that fetches market data for a placement and posts a rewarded-video record;
 * both calls suspend and wrap their results in RestResponse.
 */
package mobi.garlavel.wallet.data.network.api

import mobi.garlavel.wallet.data.network.model.market.MarketApiModel
import mobi.garlavel.rest.retrofit.RestResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MarketApi {

    @GET("market")
    suspend fun getMarket(@Query("placement") placement: String): RestResponse<MarketApiModel>

    @POST("rewards/rewarded-video")
    suspend fun recordRewardedAd(): RestResponse<Unit?>
}
