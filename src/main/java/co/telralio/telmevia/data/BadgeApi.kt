/*
 * Declares Retrofit suspend calls for a user's badge: fetching the available badges wrapped in
 * RestResponse, and setting or deleting the current badge, each addressed by the uid path segment.
 */
package co.telralio.telmevia.data

import mobi.garlavel.rest.content.UpdateUserBadge
import badge2.UserBadges
import mobi.garlavel.rest.retrofit.RestResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path

interface BadgeApi {

    @GET("users/{uid}/badge/available")
    suspend fun getBadges(@Path("uid") uid: String): RestResponse<UserBadges>

    @PATCH("users/{uid}/badge")
    suspend fun setBadge(@Path("uid") uid: String, @Body badge: UpdateUserBadge)

    @DELETE("users/{uid}/badge")
    suspend fun deleteBadge(@Path("uid") uid: String)
}
