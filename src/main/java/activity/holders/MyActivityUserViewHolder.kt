/*
 * Fills a list row for reaction, repub, subscription, content-mention, geo-friend and boost
 * activity from the holder's current news item. bind first chooses the thumbnail source by type.
 * It then sets the counter text, the event label, the event icon and a flag for the repub marker,
 * also by type. After that it shows or hides the counter views together and passes the text, date
 * and colours to setEventAndDate. Resources are loaded lazily and read through the cast getters.
 */
package activity.holders

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import comment.binders.ThumbBinder
import com.americasbestpics.R
import app.ui.list.IndexedItem
import mobi.garlavel.profile.myactivity.MyActivityOnHolderClickListener
import myactivity.MyActivityResourceHelper
import app.profile2.AvatarUrlResolver
import subscription.NicknameColorProvider
import app.util6.FormatUtils
import java.util.concurrent.TimeUnit

class MyActivityUserViewHolder(itemView: View, fragment: Fragment, thumbBinder: ThumbBinder, listener: MyActivityOnHolderClickListener, private val myActivityResourceHelper: MyActivityResourceHelper, avatarUrlProvider: AvatarUrlResolver, nicknameColorManager: NicknameColorProvider
) : NewsItemHolder(itemView, fragment, thumbBinder, listener, avatarUrlProvider, nicknameColorManager) {
    /**
     * Views, colours and strings are resolved on first access rather than when the holder is
     * built.
     */
    private val others: Lazy<View> = lazyView(R.id.others)
    private val othersDelimiter: Lazy<View> = lazyView(R.id.othersDelimiter)
    private val verifiedUser: Lazy<View> = lazyView(R.id.verifiedUser)
    private val alpha60ColorLazy: Lazy<Int> = lazyColor(R.color.white_alpha60)
    private val alpha40ColorLazy: Lazy<Int> = lazyColor(R.color.white_alpha40)
    private val yellowColorLazy: Lazy<Int> = lazyColor(R.color.yellow)
    private val smileTextLazy: Lazy<String> = lazyString(R.string.activity_smile_text)
    private val smileForCommentTextLazy: Lazy<String> = lazyString(R.string.activity_smile_for_comment_text_android)
    private val smileForReplyTextLazy: Lazy<String> = lazyString(R.string.activity_smile_for_comment_text_android)
    private val repubTextLazy: Lazy<String> = lazyString(R.string.activity_repub_text)
    private val subscribeTextLazy: Lazy<String> = lazyString(R.string.activity_subscribe_text)
    private val mentionContentTextLazy: Lazy<String> = lazyString(R.string.activity_mention_content_text)
    private val groupCounterTextLazy: Lazy<String> = lazyString(R.string.activity_group_counter)
    private val groupCounterManyTextLazy: Lazy<String> = lazyString(R.string.activity_group_counter_many)

    private val groupCounterManyText: String
        get() = groupCounterManyTextLazy.value as String

    private val groupCounterText: String
        get() = groupCounterTextLazy.value as String

    private val mentionContentText: String
        get() = mentionContentTextLazy.value as String

    private val repubText: String
        get() = repubTextLazy.value as String

    private val smileForCommentText: String
        get() = smileForCommentTextLazy.value as String

    private val smileForReplyText: String
        get() = smileForReplyTextLazy.value as String

    private val smileText: String
        get() = smileTextLazy.value as String

    private val subscribeText: String
        get() = subscribeTextLazy.value as String

    private val othersView: TextView
        get() = others.value as TextView

    private val othersDelimiterView: TextView
        get() = othersDelimiter.value as TextView

    private val verifiedUserView: View
        get() = verifiedUser.value as View

    private val alpha40Color: Int
        get() = alpha40ColorLazy.value as Int

    private val alpha60Color: Int
        get() = alpha60ColorLazy.value as Int

    private val yellowColor: Int
        get() = yellowColorLazy.value as Int

    /**
     * The count shown is one less than num. For example, 2 formats 1 with groupCounterText, and 5
     * formats 4 with groupCounterManyText. A num of 1, 0 or less returns null, which hides the
     * counter views.
     */
    private fun formatCount(num: Int): String? {
        if (num <= 1) {
            return null
        }

        return if (num == 2) {
            String.format(groupCounterText, FormatUtils.formatInteger(1))
        } else {
            String.format(groupCounterManyText, FormatUtils.formatInteger(num - 1))
        }
    }

    private fun setCommentIcon() {
        eventIconView.setImageResource(R.drawable.ic_activity_comment)
    }

    private fun setRepubIcon() {
        eventIconView.setImageResource(R.drawable.ic_activity_repub)
    }

    /**
     * The drawable id comes from myActivityResourceHelper.getSmileCount rather than a fixed
     * resource.
     */
    private fun setSmileIcon() {
        eventIconView.setImageResource(myActivityResourceHelper.getSmileCount())
    }

    private fun setSubscribeIcon() {
        eventIconView.setImageResource(R.drawable.ic_activity_sub)
    }

    /**
     * When updateNews returns false, only bindUser runs, and the rest of the row keeps its
     * previous state.
     */
    override fun bind(item: IndexedItem, position: Int) {
        if (!updateNews(item)) {
            bindUser(news.user)
            return
        }
        bindUser2(news.user)
        // These are vars because content_boost replaces both colours with yellow.
        var defaultColor = alpha60Color
        var secondColor = alpha40Color
        val dateText = FormatUtils.formatTimingNow(TimeUnit.SECONDS.toMillis(news.date), itemContext)
        var eventText = ""
        var otherCountText: String? = null
        var icon = false
        val type = news.type
        // The delimiter text is set on every full bind, but the delimiter is only visible when a
        // counter is shown.
        othersDelimiterView.text = paddedAndText
        val content = news.content
        // A subscribe item shows no thumbnail (null is passed), mention_content uses
        // news.mention_content, and every other type uses news.content.
        if (type == "subscribe") {
            bindThumb(null)
        } else if (type == "mention_content") {
            bindThumb(news.mention_content)
        } else {
            bindThumb(content)
        }
        setVerifiedVisibility(verifiedUserView)
        // A type not listed here leaves eventText empty and otherCountText null, so the counter is
        // hidden and the previous icon stays.
        when (type) {
            "repub" -> {
                // The !! throws if a repub item has no content; the count is the republished
                // total.
                otherCountText = formatCount(content!!.num.republished)
                eventText = repubText
                setRepubIcon()
            }
            "smile_for_repub" -> {
                otherCountText = formatCount(FormatUtils.getSmiles(content))
                eventText = smileText
                setSmileIcon()
                // icon is set true only here and for repub_of_repub, and it decides the
                // repubIconView visibility after the when.
                icon = true
            }
            "repub_of_repub" -> {
                otherCountText = formatCount(content!!.num.republished)
                eventText = repubText
                setRepubIcon()
                icon = true
            }
            "smile" -> {
                otherCountText = formatCount(FormatUtils.getSmiles(content))
                eventText = smileText
                setSmileIcon()
            }
            "smile_for_comment" -> {
                val comment = news.comment
                // The count comes from the comment's smiles, and the comment text is truncated to
                // MAX_LENGTH with an ellipsis before it goes into the format string.
                otherCountText = formatCount(comment!!.num.smiles)
                eventText = String.format(smileForCommentText, FormatUtils.truncateWithEllipsis(comment.text, MAX_LENGTH))
                setSmileIcon()
            }
            "smile_for_reply" -> {
                val reply = news.reply
                otherCountText = formatCount(reply!!.num.smiles)
                eventText = String.format(smileForReplyText, FormatUtils.truncateWithEllipsis(reply.text, MAX_LENGTH))
                setSmileIcon()
            }
            "subscribe" -> {
                eventText = subscribeText
                setSubscribeIcon()
            }
            "mention_content" -> {
                eventText = mentionContentText
                setCommentIcon()
            }
            "geo_friend_accepted", "geo_friend_request" -> eventText = news.text ?: ""
            "content_boost" -> {
                // Only this branch sets eventIconView visible directly; both the event text and
                // the date turn yellow.
                eventIconView.visibility = View.VISIBLE
                eventIconView.setImageResource(R.drawable.ic_activity_inapp)
                eventText = news.title ?: ""
                defaultColor = yellowColor
                secondColor = yellowColor
            }
        }

        repubIconView.visibility = if (icon) View.VISIBLE else View.GONE
        // TextUtils.isEmpty treats null and "" alike, so the counter and its delimiter are shown
        // or hidden as a pair.
        if (!TextUtils.isEmpty(otherCountText)) {
            othersDelimiterView.visibility = View.VISIBLE
            othersView.visibility = View.VISIBLE
            othersView.text = otherCountText
        } else {
            othersDelimiterView.visibility = View.GONE
            othersView.visibility = View.GONE
        }
        setEventAndDate(eventText, defaultColor, dateText, secondColor)
    }

    companion object {
        /**
         * The layout resource that rows bound by this holder are inflated from.
         */
        val layoutId: Int = R.layout.my_activity_users_activity_item
    }
}
