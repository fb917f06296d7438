/*
 * Checks a user's ban list for content bans, using one shared predicate that compares each ban's
 * type key with BanCategory.CONTENT.
 */
package mobi.garlavel.profile.utils

import app.bans.BanCategory
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.content.UserBan

object UserBanUtils {
    private val contentBanFilter = ContentBanFilter

    @JvmStatic
    fun getContentCreationBanTime(user: User): Long? {
        // Takes the first content ban in list order, so it yields null when the user has no
        // content ban.
        return user.bans.firstOrNull { contentBanFilter(it) }?.dateUntilSec
    }

    @JvmStatic
    fun isUserHasContentCreationBan(user: User): Boolean {
        // Only bans whose type maps to BanCategory.CONTENT count; other ban types are ignored.
        return user.bans.any { contentBanFilter(it) }
    }

    private object ContentBanFilter : (UserBan) -> Boolean {
        override fun invoke(it: UserBan): Boolean {
            return BanCategory.CONTENT == BanCategory.fromKey(it.type)
        }
    }
}
