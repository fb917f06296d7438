/*
 * Second ban screen: it lists every BanDuration, and when one is tapped it sends a content report
 * through the root coordinator. The report carries the ban reason, the user id, and the optional
 * comment and content, all read from the fragment arguments. BanFragment inflates the layout and
 * calls setupContent once the caption and list views exist.
 */
package mobi.garlavel.bans.moderator

import android.text.SpannableStringBuilder
import app.bans.BanReason
import com.americasbestpics.R
import app.util2.VersionUtils
import app.gallery2.GalleryMarker
import mobi.garlavel.main.toolbar.ToolbarConfig
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.GarlaVel
import app.ban.BanDuration
import app.util6.boldSubstring
class BanDurationTypesFragment : BanFragment(), BanDurationAdapter.BanDurationListener, GalleryMarker {

    /**
     * Copies BanDuration.entries in declaration order; no duration is filtered out.
     */
    private fun durationItems(): ArrayList<BanDuration> {
        return ArrayList(BanDuration.entries)
    }

    /**
     * Formats the subtitle with the nickname, then bolds the nickname where it appears in the
     * result.
     */
    private fun createSubtitle(nickname: String?): SpannableStringBuilder {
        val subtitle = getString(R.string.feed_community_mod_ban_duration_sub)
        val text = String.format(subtitle, nickname)
        return text.boldSubstring(nickname)
    }

    override fun getToolbarConfig(): ToolbarConfig.Builder {
        return super
            .getToolbarConfig()
            .setTitle(getString(R.string.feed_community_mod_ban_duration_header))
    }

    override fun onDurationSelected(item: BanDuration) {
        val args = requireArguments()
        // Uses the typed getSerializable on Tiramisu and later and a cast on older versions; the
        // trailing !! throws if the reason is missing or is not a BanReason.
        val reason = when {
            VersionUtils.isTiramisuOrLater() -> {
                args.getSerializable(
                    "BanUserFragment.BAN_REASON",
                    BanReason::class.java
                )
            }

            else -> {
                @Suppress("DEPRECATION")
                args.getSerializable("BanUserFragment.BAN_REASON") as? BanReason
            }
        }!!

        val garlaVelId = requireArguments().getString("BanFragment.GARLAVEL_USER_ID")!!

        // Comment and content may each be null and are forwarded as they are, unlike the reason
        // and user id, which must be present.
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

        rootNavigationController.sendContentReport(reason, item, garlaVelId, comment, content)
    }

    override fun setupContent() {
        requireNotNull(captionView).text = createSubtitle(getNickname())
        requireNotNull(recyclerView).adapter = BanDurationAdapter(durationItems(), this)
    }

    companion object
}
