/*
 * Resolves a user's small avatar URL, preferring the optional AvatarUrlProvider and otherwise
 * reading the user's own field, which gives null for a null user. getInstance builds a new helper
 * on every call.
 */
package mobi.garlavel.util

import android.content.Context
import mobi.garlavel.profile.wizard.AvatarUrlProvider
import mobi.garlavel.rest.content.User

class ThumbHelper private constructor(private val avatarUrlProvider: AvatarUrlProvider?) {

    fun getSmallAvatarUrl(user: User?): String? =
        if (avatarUrlProvider != null) avatarUrlProvider.getSmallAvatarUrl(user) else user?.smallAvatarUrl

    companion object {
        @JvmStatic
        @JvmOverloads
        fun getInstance(context: Context, avatarUrlProvider: AvatarUrlProvider? = null): ThumbHelper =
            ThumbHelper(avatarUrlProvider)
    }
}
