/*
 * First ban screen: it lists every BanReason except OTHER under a subtitle naming the target user.
 * When a reason is tapped, the current session user's flags choose the outcome. It sends either a
 * comment report with no duration or a content report with a duration fixed by the reason, and it
 * sends nothing if both flags are off.
 */
package mobi.garlavel.bans.moderator

import android.text.SpannableStringBuilder
import app.assertion.Assert
import app.bans.BanReason
import com.americasbestpics.R
import app.util2.VersionUtils
import mobi.garlavel.main.toolbar.ToolbarConfig
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.auth.AuthSessionManager
import app.ban.BanDuration
import app.util6.boldSubstring
class BanReasonFragment : BanFragment(), BanReasonAdapter.BanReasonListener {

    lateinit var authSessionManager: AuthSessionManager

    /**
     * Removes OTHER from a copy of the entries, so it never appears in the list.
     */
    private fun getReasons(): ArrayList<BanReason> {
        return ArrayList(BanReason.entries).apply { remove(BanReason.OTHER) }
    }

    /**
     * Fixes a duration for each reason; the when lists every entry, including OTHER, so adding a
     * BanReason forces a new branch here.
     */
    private fun durationFor(reason: BanReason): BanDuration {
        return when (reason) {
            BanReason.CHILD_PORNOGRAPHY,
            BanReason.BOT_SPAM,
            BanReason.DEATH_GORE,
            BanReason.OTHER,
            -> BanDuration.LONG_TERM

            BanReason.ABUSE,
            BanReason.HARDCORE,
            BanReason.HATE_SPEECH,
            BanReason.TREATS,
            -> BanDuration.SHORT_TERM
        }
    }

    private fun createSubtitle(nickname: String?): SpannableStringBuilder {
        val subtitle = getString(R.string.feed_community_mod_ban_reason_sub)
        val text = String.format(subtitle, nickname)
        return text.boldSubstring(nickname)
    }

    override fun getToolbarConfig(): ToolbarConfig.Builder {
        return super
            .getToolbarConfig()
            .setTitle(getString(R.string.feed_community_mod_ban_reason_header))
    }

    override fun setupContent() {
        requireNotNull(captionView).text = createSubtitle(getNickname())
        requireNotNull(recyclerView).adapter = BanReasonAdapter(getReasons(), this)
    }

    override fun onReasonSelected(item: BanReason) {
        val currentUser = authSessionManager.sessionController.userInfo
        // Unlike the optional comment and content below, the user id is required; the !! throws if
        // it is missing.
        val garlaVelId = requireArguments().getString("BanFragment.GARLAVEL_USER_ID")!!

        val comment = when {
            VersionUtils.isTiramisuOrLater() -> {
                requireArguments().getParcelable("BanFragment.GARLAVEL_COMMENT", Comment::class.java)
            }

            else -> {
                @Suppress("DEPRECATION")
                requireArguments().getParcelable<Comment>("BanFragment.GARLAVEL_COMMENT")
            }
        }

        val content = when {
            VersionUtils.isTiramisuOrLater() -> {
                requireArguments().getParcelable("BanFragment.GARLAVEL_CONTENT", GarlaVel::class.java)
            }

            else -> {
                @Suppress("DEPRECATION")
                requireArguments().getParcelable<GarlaVel>("BanFragment.GARLAVEL_CONTENT")
            }
        }

        // notificationsEnabled is checked first and wins even when canComment is also true; for
        // example, ABUSE with only canComment set goes to sendContentReport with SHORT_TERM.
        if (currentUser.notificationsEnabled) {
            rootNavigationController.sendCommentReport(item, garlaVelId, comment, content)
        } else if (currentUser.canComment) {
            val durationType = durationFor(item)

            rootNavigationController.sendContentReport(item, durationType, garlaVelId, comment, content)
        } else {
            // Reached only when both flags are false, and no report is sent.
            Assert.fail("User with no rights on ban screen")
        }
    }
}
