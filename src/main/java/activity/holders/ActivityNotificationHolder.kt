/*
 * Binds a list row for account-activity news: featured posts, bans and unbans, account deletion
 * and restore, strikes, purchases and rejected geo friend requests. bind first asks the inherited
 * updateNews; on false it only refreshes the avatar area and returns. Otherwise it sets the
 * avatar, thumbnail and icon visibility from the news type. It then picks the title, status text,
 * colors and alpha for that type and pushes them to the views through setEventAndDate and
 * bindStatusText. The bindUser override falls back to the signed-in session's own profile when the
 * news carries no user.
 */
package activity.holders

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.list.IndexedItem
import app.util6.FormatUtils
import com.americasbestpics.R
import comment.binders.ThumbBinder
import mobi.garlavel.rest.content.News
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.profile.myactivity.MyActivityOnHolderClickListener
import myactivity.MyActivityResourceHelper
import app.profile2.AvatarUrlResolver
import subscription.NicknameColorProvider
import java.util.concurrent.TimeUnit

class ActivityNotificationHolder(itemView: View,
                                 fragment: Fragment,
                                 thumbBinder: ThumbBinder,
                                 listener: MyActivityOnHolderClickListener,
                                 private val myActivityResourceHelper: MyActivityResourceHelper,
                                 avatarUrlProvider: AvatarUrlResolver,
                                 private val authSessionManager: AuthSessionManager,
                                 private val nicknameColorManager: NicknameColorProvider)
    : NewsItemHolder(itemView, fragment, thumbBinder, listener, avatarUrlProvider, nicknameColorManager) {

    companion object {}

    private val featuredTitle: String by lazyString(R.string.activity_featured_title)
    private val featuredText: String by lazyString(R.string.activity_featured_text)
    private val banText: String by lazyString(R.string.activity_ban_text)
    private val banTitle: String by lazyString(R.string.activity_ban_title)
    private val unbanText: String by lazyString(R.string.activity_unban_text)
    private val unbanTitle: String by lazyString(R.string.activity_unban_title)
    private val userDeletedText: String by lazyString(R.string.activity_user_deleted_text)
    private val userDeletedTitle: String by lazyString(R.string.activity_user_deleted_title)
    private val userUndeletedText: String by lazyString(R.string.activity_user_undeleted_text)
    private val userUndeletedTitle: String by lazyString(R.string.activity_user_undeleted_title)
    private val strikeText: String by lazyString(R.string.strike)
    private val boostContentTitle: String by lazyString(R.string.activity_boost_content_title)
    private val boostContentText: String by lazyString(R.string.activity_boost_content_text)
    private val usernameColorTitle: String by lazyString(R.string.profile_username_color_title)

    private val anonymousText: String by lazyString(R.string.anonymous)

    private val yellow75Color: Int by lazyColor(R.color.yellow_75)
    private val yellowColor: Int by lazyColor(R.color.yellow)
    private val red60Color: Int by lazyColor(R.color.red_60)
    private val red85Color: Int by lazyColor(R.color.red_85)
    private val whiteAlpha60Color: Int by lazyColor(R.color.white_alpha60)
    private val whiteAlpha85Color: Int by lazyColor(R.color.white_alpha85)

    override fun bind(item: IndexedItem, position: Int) {
        // When updateNews returns false, none of the text, colors or icons are touched; only the
        // avatar is set, so rows for these types show whatever text the views already hold.
        if (!updateNews(item)) {
            when (news.type) {
                "purchase_onetime",
                "featured",
                "purchase_subscription" -> {
                    avatarView.setImageResource(R.drawable.ic_featured_border)
                    avatarView.visibility = View.VISIBLE
                    avatarView.setImageResource(R.drawable.stub_pic_no_240dp)
                }
                "geo_friend_rejected" -> {
                    avatarView.setImageResource(R.drawable.stub_pic_no_240dp)
                }
                else -> {
                    bindUser(news.user)
                }
            }
            return
        }
        // Defaults are a 75% yellow nickname and date, empty texts and full opacity. Any type with
        // no branch in the when below keeps them; featured, for example, stays yellow75 with its
        // featured strings.
        var nicknameColor = yellow75Color
        var dateColor = yellow75Color
        var status = ""
        var text = ""
        // news.date is in seconds, so 1_700_000_000 becomes 1_700_000_000_000 ms before the
        // relative-time formatter sees it.
        val date = FormatUtils.formatTimingNow(TimeUnit.SECONDS.toMillis(news.date), itemContext)
        var alpha = 1f

        val isFeatured = TextUtils.equals(news.type, "featured")
        if (isFeatured) {
            status = featuredText
            text = featuredTitle
            // The republish icon shows only when the featured content exists and is republished.
            // The geo and default branches below hide it, while purchase_onetime leaves it as it
            // was.
            repubIconView.visibility = if (news.content != null && news.content!!.isRepublished) View.VISIBLE else View.GONE
        }

        val isGeoFriendRejected = TextUtils.equals(news.type, "geo_friend_rejected")
        // Layout falls into three groups. Featured and purchase_onetime show the thumbnail, a
        // border avatar and the event icon. A geo rejection shows the avatar with no icons. Every
        // other type binds the user avatar and clears the thumbnail. purchase_subscription lands
        // in that last group first, and its branch below then turns the border avatar and event
        // icon back on.
        if (isFeatured || TextUtils.equals(news.type, "purchase_onetime")) {
            bindThumb(news.content)
            this@ActivityNotificationHolder.avatarView.setImageResource(R.drawable.ic_featured_border)
            avatarView.visibility = View.VISIBLE
            eventIconView.visibility = View.VISIBLE
        } else if (isGeoFriendRejected) {
            avatarView.visibility = View.VISIBLE
            eventIconView.visibility = View.GONE
            repubIconView.visibility = View.GONE
        } else {
            eventIconView.visibility = View.GONE
            bindUser(news.user)
            repubIconView.visibility = View.GONE
            bindThumb(null)
        }

        // Each type sets its title and status and a color pair. Bans, deletions and new strikes
        // use red (85% nickname, 60% date). Reversals and expiring strikes use white at the same
        // alphas, and most of them also dim the title to 0.85 opacity. Purchases use solid yellow.
        when (news.type) {
            "ban" -> {
                status = banText
                text = banTitle
                nicknameColor = red85Color
                dateColor = red60Color
            }
            "ban_action" -> {
                status = formatBanMessage(news)
                text = banTitle
                nicknameColor = red85Color
                dateColor = red60Color
            }
            "unban", "unban_action" -> {
                status = unbanText
                text = unbanTitle
                nicknameColor = whiteAlpha85Color
                dateColor = whiteAlpha60Color
                alpha = 0.85f
            }
            "user_deleted" -> {
                status = userDeletedText
                text = userDeletedTitle
                nicknameColor = red85Color
                dateColor = red60Color
            }
            "user_undeleted" -> {
                status = userUndeletedText
                text = userUndeletedTitle
                nicknameColor = whiteAlpha85Color
                dateColor = whiteAlpha60Color
                alpha = 0.85f
            }
            "strike_action" -> {
                // Both strike branches pass the active-strike count to the resource helper, which
                // builds the sentence from it.
                status = myActivityResourceHelper.getStrikeText(news.countActiveStrike)
                text = strikeText
                nicknameColor = red85Color
                dateColor = red60Color
            }
            "expire_strike" -> {
                status = myActivityResourceHelper.getStrikesSummary(news.countActiveStrike)
                text = strikeText
                nicknameColor = whiteAlpha85Color
                dateColor = whiteAlpha60Color
            }
            "purchase_onetime" -> {
                // Only a content_boost purchase fills the texts. Any other one-time purchase keeps
                // the empty title and status, and only its colors and icons change.
                if (TextUtils.equals(news.purchaseType, "content_boost")) {
                    text = boostContentTitle
                    status = boostContentText
                }
                avatarView.setImageResource(R.drawable.ic_featured_border)
                eventIconView.setImageResource(R.drawable.ic_activity_inapp)
                nicknameColor = yellowColor
                dateColor = yellowColor
            }
            "purchase_subscription" -> {
                avatarView.setImageResource(R.drawable.ic_featured_border)
                avatarView.visibility = View.VISIBLE
                eventIconView.visibility = View.VISIBLE
                eventIconView.setImageResource(R.drawable.ic_activity_inapp)

                text = usernameColorTitle
                // expiredAt is in seconds and is converted to milliseconds for the active-until
                // text.
                status = myActivityResourceHelper.formatSubscriptionActiveUntil(TimeUnit.SECONDS.toMillis(news.expiredAt))
                nicknameColor = yellowColor
                dateColor = yellowColor
            }
            "geo_friend_rejected" -> {
                avatarView.setImageResource(R.drawable.stub_pic_no_240dp)
                avatarView.visibility = View.VISIBLE
                text = anonymousText
                // A null news text becomes an empty status instead of a null string.
                status = news.text ?: ""

                nicknameColor = whiteAlpha85Color
                dateColor = whiteAlpha60Color
                alpha = 0.85f
            }
        }

        setEventAndDate(status, nicknameColor, date, dateColor)
        // The title goes into nickView rather than the user's nickname, using the chosen color and
        // alpha.
        bindStatusText(text, nicknameColor, alpha)
    }

    /**
     * A non-null user goes through the parent binding. With no user and a valid session, the
     * session's photo and nick are used, and the blocked icon follows the session's
     * banned-or-deleted flag. Without a valid session, the default avatar shows, and the blocked
     * icon appears only for the ban and user_deleted types.
     */
    override fun bindUser(user: User?) {
        if (user != null) {
            super.bindUser(user)
        } else {
            val sessionController = authSessionManager.sessionController
            if (sessionController.isSessionValid) {
                bindAvatarUrl(sessionController.photoUrl, sessionController.userInfo.nick)
                blockedIcon.visibility = if (sessionController.isBannedOrDeleted) View.VISIBLE else View.GONE
            } else {
                showDefaultAvatar()
                val needBlockIcon = TextUtils.equals(news.type, "ban") || TextUtils.equals(news.type, "user_deleted")
                blockedIcon.visibility = if (needBlockIcon) View.VISIBLE else View.GONE
            }
        }
    }

    private fun bindStatusText(text: String, color: Int, alpha: Float) {
        nickView.alpha = alpha
        nickView.setTextColor(color)
        nickView.text = text
    }

    /**
     * date_until is in seconds. It is turned into a day-month string and fed into the server's
     * banTypeMessage pattern when one is present, or into banText otherwise. For example, a
     * pattern "Banned until %s" with a formatted day-month yields "Banned until " followed by that
     * date.
     */
    private fun formatBanMessage(news: News): String {
        val time = TimeUnit.SECONDS.toMillis(news.date_until)
        val banTime = FormatUtils.formatDayMonth(time)
        val message = news.banTypeMessage
        return if (message != null) {
            String.format(message, banTime)
        } else {
            String.format(banText, banTime)
        }
    }
}
