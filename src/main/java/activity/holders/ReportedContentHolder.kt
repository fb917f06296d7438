/*
 * Shows a row announcing that reported content, a comment or a profile was banned. The row is one
 * line: a white message with the user's nick, three spaces, then a dimmer relative time. bind
 * ignores items that are not News and skips rebuilding when the same News is bound again.
 */
package activity.holders

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import app.gallery2.FeedItem
import app.ui.list.BaseViewHolder
import app.ui.list.IndexedItem
import app.util6.FormatUtils
import com.americasbestpics.R
import mobi.garlavel.rest.content.News
import java.util.concurrent.TimeUnit

class ReportedContentHolder(itemView: View) : BaseViewHolder<IndexedItem>(itemView) {
    private val descriptionView: TextView by lazyView(R.id.tvReportDescription)

    private val whiteColor: Int by lazyColor(R.color.white)
    private val whiteAlpha60Color: Int by lazyColor(R.color.white_alpha60)

    private var lastNews: News? = null

    override fun bind(item: IndexedItem, position: Int) {
        val news = (item as? FeedItem<*>)?.data as? News ?: return
        // The equality check on News skips redundant rebinds. lastNews is stored before the type
        // check, so a News with an unsupported type is also remembered and later ignored.
        if (lastNews == news) {
            return
        }
        lastNews = news
        val messageResId = when (news.type) {
            "reported_content_banned" -> R.string.activity_report_content_banned_title
            "reported_comment_banned" -> R.string.activity_report_comment_banned_title
            "reported_user_banned" -> R.string.activity_report_profile_banned_title
            else -> return
        }
        val message = itemContext.getString(messageResId)
        // The nick fills the string's format placeholder; a missing user makes String.format
        // insert the text "null".
        val text = String.format(message, news.user?.nick)
        val time = FormatUtils.formatTimingNow(TimeUnit.SECONDS.toMillis(news.date), itemContext)

        val coloredText = SpannableString(text)
        // Each span covers its whole piece, so the message is white and the time is 60% white,
        // separated by plain spaces.
        coloredText.setSpan(ForegroundColorSpan(whiteColor), 0, text.length, 0)
        val coloredTime = SpannableString(time)
        coloredTime.setSpan(ForegroundColorSpan(whiteAlpha60Color), 0, time.length, 0)
        val result = SpannableStringBuilder()
        result.append(coloredText)
        result.append("   ")
        result.append(coloredTime)
        if (result.isNotEmpty()) {
            descriptionView.setText(result, TextView.BufferType.SPANNABLE)
        }
    }
}
