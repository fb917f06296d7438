package co.telralio.telmevia.data

import mobi.garlavel.rest.content.UpdateUserBadge as UserBadge
import badge2.UserBadges
import mobi.garlavel.rest.retrofit.RestResponse
import annotations.a_2
import annotations.b_2
import annotations.f_2
import annotations.n_2
import annotations.s_2

/**
 * All calls take the user's uid as a path value; setBadge and deleteBadge share one path.
 */
interface BadgeApi {

    @f_2("users/{uid}/badge/available")
    suspend fun getBadges(@s_2("uid") uid: String): RestResponse<UserBadges>

    @n_2("users/{uid}/badge")
    suspend fun setBadge(@s_2("uid") uid: String, @a_2 badge: UserBadge)

    @b_2("users/{uid}/badge")
    suspend fun deleteBadge(@s_2("uid") uid: String)
}
