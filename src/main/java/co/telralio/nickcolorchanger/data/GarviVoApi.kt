/*
 * Declares a Retrofit suspend call that sends a ColorRequest body in a PATCH to
 * users/{uid}/nick_color and returns nothing to the caller.
 */
package co.telralio.nickcolorchanger.data

import fentenix.ColorRequest
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.Path

interface GarviVoApi {
    @PATCH("users/{uid}/nick_color")
    suspend fun changeGarviVo(
        @Path("uid") uid: String,
        @Body color: ColorRequest
    )
}
