/*
 * Picks, for a ban, the parcelable it concerns and the fragment that shows it, with strikes always
 * handled as content bans.
 */
package app.bans.popup

import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.bans.BanCategory
import mobi.garlavel.bans.unification.BanAccessFragment
import mobi.garlavel.bans.user.BanCommentFragment
import mobi.garlavel.bans.user.BanContentFragment
import mobi.garlavel.bans.user.BanInfo
import mobi.garlavel.bans.user.StrikeInfo

object BanUtils {

    @JvmStatic
    fun resolveBanParcelable(ban: BanInfo): Parcelable? {
        // This check comes before the category, so a strike uses its related content whatever its
        // type.
        if (ban is StrikeInfo) {
            return ban.relatedContent
        }
        // Categories other than content and comment have no related parcelable, so the result is
        // null.
        return when (ban.typeEnum) {
            BanCategory.CONTENT -> ban.relatedContent
            BanCategory.COMMENT -> ban.relatedComment
            else -> null
        }
    }

    @JvmStatic
    fun createBanFragment(ban: BanInfo): Fragment {
        return if (ban is StrikeInfo)
            BanContentFragment()
        else
            when (ban.typeEnum) {
                BanCategory.CONTENT -> BanContentFragment()
                BanCategory.COMMENT -> BanCommentFragment()
                else -> BanAccessFragment()
            }
    }
}
