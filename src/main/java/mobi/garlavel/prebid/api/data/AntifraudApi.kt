/*
 * Retrofit declaration of a suspending GET to app/af_string, sending deviceId as the string query
 * parameter.
 */
package mobi.garlavel.prebid.api.data

import antifraud.AntifraudData
import mobi.garlavel.rest.retrofit.RestResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AntifraudApi {

    @GET("app/af_string")
    suspend fun getAntifraudStatus(@Query("string") deviceId: String?): Response<RestResponse<AntifraudData>>
}
