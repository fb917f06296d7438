/*
 * Retrofit API that fires an image pixel request, sending every map entry as a query parameter.
 */
package mobi.garlavel.rest.protective

import io.reactivex.Completable

import retrofit2.http.GET
import retrofit2.http.QueryMap

interface ProtectiveMediaServiceInterface {
    @GET("/img")
    fun sendImgPixel(@QueryMap queryMap: Map<String, String>): Completable
}
