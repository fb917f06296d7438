/*
 * Declares a Retrofit call that sends a GET to the channels endpoint, by default asking for 20
 * entries with the menu flag set to true.
 */
package mobi.garlavel.evlarel.data

import channel.feed.EvlaRelResponse
import mobi.garlavel.rest.retrofit.RestResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface EvlaRelApi {

    @GET("channels")
    suspend fun getEvlaRel(
        @Query("limit") limit: Long = 20,
        @Query("menu") isMenu: Boolean = true
    ): RestResponse<EvlaRelResponse>
}
