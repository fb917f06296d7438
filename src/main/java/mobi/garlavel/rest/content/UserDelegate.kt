/*
 * Static helpers that read block state, rating and nickname color from a User, giving a fallback
 * value when data is missing.
 */
package mobi.garlavel.rest.content

import android.graphics.Color

object UserDelegate {
    const val DEFAULT_NICK_COLOR = "ffffff" //default color

    @JvmStatic
    fun isUserBlockedByInstallation(user: User?): Boolean {
        // True only if the user is blocked and block_type is "installation" in any letter case. A
        // null user or block_type gives false.
        return user?.let { it.is_blocked && it.block_type?.equals("installation", true) == true } ?: false
    }

    @JvmStatic
    fun isRatingShown(user: User?): Boolean = user?.rating?.isShow == true

    @JvmStatic
    fun getFormattedUserCurrentLevel(user: User): String = user.rating?.currentLevel?.value?.toString().orEmpty()

    @JvmStatic
    fun getNicknameColorHex(user: User): String {
        return user.nicknameColor ?: DEFAULT_NICK_COLOR
    }

    @JvmStatic
    fun getNicknameColor(user: User?): Int? {
        // Returns null for a null user or a missing color.
        val color = user?.nicknameColor ?: return null
        return try {
            // Adds the leading # when it is missing, so "ff0000" is parsed as "#ff0000". Text that
            // cannot be parsed gives null.
            Color.parseColor(if (color.startsWith("#")) color else "#$color")
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
