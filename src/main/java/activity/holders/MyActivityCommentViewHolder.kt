/*
 * Fills a list row for comment, reply and mention activity from the holder's current news item.
 * bind first calls updateNews; on false it rebinds only the user and leaves everything else as it
 * was, otherwise it sets the user, thumbnail, verified badge and comment text, and picks the icon
 * and event label by news.type. Views, colours and strings come from lazy delegates, read through
 * the cast getters below. For mentions, a layout-change listener trims overflowing text, and
 * onUnbind removes that same listener.
 */
package activity.holders

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import comment.binders.ThumbBinder
import com.americasbestpics.R
import app.ui.list.IndexedItem
import comments.util.MentionParser
import mobi.garlavel.profile.myactivity.MyActivityOnHolderClickListener
import app.profile2.AvatarUrlResolver
import subscription.NicknameColorProvider
import app.util6.ContentLinkParser
import app.util6.FormatUtils
import app.viewext.SafeLayoutChangeListener
import app.viewext.wrapLayoutChangeListener
import java.util.concurrent.TimeUnit

class MyActivityCommentViewHolder(itemView: View, fragment: Fragment, thumbBinder: ThumbBinder, listener: MyActivityOnHolderClickListener, avatarUrlProvider: AvatarUrlResolver, nicknameColorManager: NicknameColorProvider
) : NewsItemHolder(itemView, fragment, thumbBinder, listener, avatarUrlProvider, nicknameColorManager) {
    /**
     * The wrapped listener is created once and kept in a field, so that
     * removeOnLayoutChangeListener in onUnbind gets the same reference that
     * addOnLayoutChangeListener got in bind.
     */
    private val ellipsizeListener = EllipsizeListener().wrapLayoutChangeListener()
    /**
     * Each view, colour and string is resolved on first access through its getter rather than when
     * the holder is built.
     */
    private val commentText: Lazy<View> = lazyView(R.id.commentText)
    private val verifiedUser: Lazy<View> = lazyView(R.id.verifiedUser)
    private val alpha60ColorLazy: Lazy<Int> = lazyColor(R.color.white_alpha60)
    private val alpha40ColorLazy: Lazy<Int> = lazyColor(R.color.white_alpha40)
    private val commentStringLazy: Lazy<String> = lazyString(R.string.activity_comment_text)
    private val replyForCommentTextLazy: Lazy<String> = lazyString(R.string.activity_reply_for_comment_text)
    private val mentionUserTextLazy: Lazy<String> = lazyString(R.string.activity_mention_user_text)

    private val commentString: String
        get() = commentStringLazy.value as String

    private val mentionUserText: String
        get() = mentionUserTextLazy.value as String

    private val replyForCommentText: String
        get() = replyForCommentTextLazy.value as String

    private val commentTextView: TextView
        get() = commentText.value as TextView

    private val verifiedUserView: View
        get() = verifiedUser.value as View

    private val alpha40Color: Int
        get() = alpha40ColorLazy.value as Int

    private val alpha60Color: Int
        get() = alpha60ColorLazy.value as Int

    private fun setCommentIcon() {
        eventIconView.setImageResource(R.drawable.ic_activity_comment)
    }

    private fun setCommentForRepubIcon() {
        setCommentIcon()
    }

    private fun setMentionIcon() {
        eventIconView.setImageResource(R.drawable.ic_activity_mention)
    }

    private fun setReplyIcon() {
        eventIconView.setImageResource(R.drawable.ic_activity_reply)
    }

    /**
     * When updateNews returns false, only bindUser runs, and the text, icon and date keep whatever
     * the row showed before.
     */
    override fun bind(item: IndexedItem, position: Int) {
        if (!updateNews(item)) {
            bindUser(news.user)
            return
        }
        bindUser2(news.user)
        val defaultColor = alpha60Color
        val secondColor = alpha40Color
        // news.date is in seconds and is converted to milliseconds before formatting: 1,700 s
        // becomes 1,700,000 ms.
        val dateText = FormatUtils.formatTimingNow(TimeUnit.SECONDS.toMillis(news.date), itemContext)
        val content = news.content
        var eventText = ""
        bindThumb(content)
        setVerifiedVisibility(verifiedUserView)
        commentTextView.visibility = View.VISIBLE
        // A type not listed here leaves eventText empty and keeps whatever icon was set before.
        when (val type = news.type) {
            "comment", "comment_for_repub" -> {
                // The !! throws if a comment-type item has no comment; both comment variants use
                // the same label, and only the repub variant also shows the repub marker.
                commentTextView.text = news.comment!!.text
                if (type == "comment") {
                    setCommentIcon()
                    eventText = commentString
                } else {
                    setCommentForRepubIcon()
                    repubIconView.visibility = View.VISIBLE
                    eventText = commentString
                }
            }
            "reply_for_comment" -> {
                commentTextView.text = news.reply!!.text
                setReplyIcon()
                eventText = replyForCommentText
            }
            "mention_user" -> {
                // Without mention_users, the text is shown plain, with no bold spans and no
                // ellipsize listener.
                if (news.mention_users != null) {
                    // The mentions parsed from the comment text are applied as bold links to a
                    // SpannableString, and BufferType.SPANNABLE keeps those spans on the view.
                    val mentions = MentionParser.parseMentions(news.comment!!.text!!, news.mention_users!!)
                    val spannableString = SpannableString(news.comment!!.text)
                    ContentLinkParser.applyBoldLinks(spannableString, mentions)
                    commentTextView.setText(spannableString, TextView.BufferType.SPANNABLE)
                    commentTextView.addOnLayoutChangeListener(ellipsizeListener)
                } else {
                    commentTextView.text = news.comment!!.text
                }
                setMentionIcon()
                eventText = mentionUserText
            }
        }

        // All types share the same colours here: 60% white for the event text and 40% white for
        // the date.
        setEventAndDate(eventText, defaultColor, dateText, secondColor)
    }

    // Ellipsizes the last visible line when the text runs past maxLines.
    private class EllipsizeListener : SafeLayoutChangeListener() {
        /**
         * With maxLines 3 and 5 laid-out lines, lineOffset is the start of line index 2.
         * Everything from there to the end is ellipsized to one line's width (view width minus
         * start and end padding) and spliced back in. Nothing changes while lineCount is within
         * maxLines.
         */
        override fun onLayoutChanged(view: View) {
            val textView = view as TextView
            if (textView.lineCount > textView.maxLines) {
                val lineOffset = textView.layout.getLineStart(textView.maxLines - 1)
                val cutText = SpannableStringBuilder.valueOf(textView.text)
                val avail = (textView.width - textView.paddingEnd - textView.paddingStart).toFloat()
                val elipped = TextUtils.ellipsize(cutText.subSequence(lineOffset, cutText.length), textView.paint, avail, TextUtils.TruncateAt.END)
                cutText.replace(lineOffset, cutText.length, elipped)
                // The final character is always overwritten with "…", even when
                // TextUtils.ellipsize returned the tail unchanged.
                cutText.replace(cutText.length - 1, cutText.length, "…")
                textView.setText(cutText, TextView.BufferType.SPANNABLE)
            }
        }
    }

    companion object {
    }

    /**
     * The listener is removed before super.onUnbind, so a recycled holder does not trim text for a
     * later item.
     */
    override fun onUnbind() {
        commentTextView.removeOnLayoutChangeListener(ellipsizeListener)
        super.onUnbind()
    }
}
