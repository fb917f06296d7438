/*
 * Binds a moderation-report news item to one text line: a localized title chosen by the news type
 * and filled with the user's nick, three spaces, then a relative time, each part colored
 * separately. Rebinding the same news is skipped, and items that are not News or have an unknown
 * type leave the view untouched.
 */
package mobi.garlavel.profile.myactivity.holders

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import java.util.concurrent.TimeUnit

import mobi.garlavel.R
import mobi.garlavel.gallery.FeedAdapterItem
import mobi.garlavel.gallery.common.AdapterItem
import mobi.garlavel.gallery.common.RecyclerViewBaseHolder
import mobi.garlavel.profile.myactivity.MyActivityResourceHelper
import mobi.garlavel.rest.content.News
import mobi.garlavel.util.GarlaVelUtils

open class ReportActivityHolder(private val view: View, private val myActivityResourceHelper: MyActivityResourceHelper) : RecyclerViewBaseHolder<AdapterItem?>(view) {
    private var lastNews: News? = null
    override fun bind(item: AdapterItem?, position: Int) {
        val news = (item as? FeedAdapterItem<*>)?.item as? News
        news?.let {
            // Equality with the last bound news skips the rebuild; lastNews is stored before the
            // type check, so a news item with an unknown type is remembered too.
            if (lastNews == it) {
                return
            }
            lastNews = it
        } ?: return
        val context = view.context
        var reportTitle: String
        when (news.type) {
            "reported_content_banned" -> reportTitle = context.getString(R.string.activity_report_content_banned_title)
            "reported_comment_banned" -> reportTitle = context.getString(R.string.activity_report_comment_banned_title)
            "reported_user_banned" -> reportTitle = context.getString(R.string.activity_report_profile_banned_title)
            else -> return
        }
        // The chosen string is a format pattern that the nick fills.
        reportTitle = String.format(reportTitle, news.user?.nick)
        // news.date is in seconds, e.g. 1700 becomes 1,700,000 ms before the relative string is
        // built.
        val duration = GarlaVelUtils.relativeDateString(TimeUnit.SECONDS.toMillis(news.date), view.context)
        val spannableTitle = SpannableString(reportTitle)
        spannableTitle.setSpan(ForegroundColorSpan(myActivityResourceHelper.white), 0, reportTitle.length, 0)
        val spannableDuration = SpannableString(duration)
        // Each span covers its whole part with flags 0; the title uses white, the time
        // whiteAlpha60.
        spannableDuration.setSpan(ForegroundColorSpan(myActivityResourceHelper.whiteAlpha60), 0, duration.length, 0)
        val sb = SpannableStringBuilder()
        sb.append(spannableTitle)
                .append(SPACE_3S)
                .append(spannableDuration)
        if (!TextUtils.isEmpty(sb)) {
            val description = view.findViewById<TextView>(R.id.tvReportDescription)
            description.setText(sb, TextView.BufferType.SPANNABLE)
        }
    }

    companion object {
        private const val SPACE_3S = "   "
    }
}
