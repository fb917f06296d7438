/*
 * Renders a comment's text into a TextView. When the text is missing, the view either shows a dim
 * placeholder or is hidden. Otherwise the text gets clickable mention spans that open a profile,
 * has matched link text cut out, and colors the links that remain. Text color and visibility are
 * set on every call. Line mode, ellipsizing and click handling are set only when text exists.
 * Mentions are styled before links are processed, and links are looked up twice because cutting
 * link text shifts positions.
 */
package comment.binders

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.widget.TextView
import androidx.core.view.isVisible
import app.comments.links.CommentLinkFilter
import app.navigation3.UserActionRouting
import app.util6.ContentLinkParser
import comment.listeners.UserActionListener
import comments.util.MentionParser
import comments.util.RectLinkMovementMethod
import comments.util.findApprovedContent
import comments.util.findVisibleContent
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.User

class CommentTextBinder(private val profileCoordinator: UserActionRouting) {

    fun bind(
        commentTextView: TextView,
        comment: Comment,
        needCollapse: Boolean = false,
        clickListener: Any? = null,
        additionalParams: Any? = null,
    ) {
        val commentText = comment.text
        val hasErrorText = commentText.isNullOrEmpty()
        val hasMentions = hasMentions(comment)
        val hasLinks = hasLinks(comment)
        // The view is hidden only when the text is empty and both checks succeed. For example,
        // empty text with hasMentions true and hasLinks false keeps it visible and shows the
        // "unavailable" placeholder.
        val shouldHideTextView = (hasErrorText && (hasMentions && hasLinks))

        commentTextView.isVisible = !shouldHideTextView
        // This is called on every bind so the color always matches the current comment. The
        // placeholder string is written only in the empty-text case.
        showPlaceholder(commentTextView, hasErrorText && (!hasMentions || !hasLinks), hasLinks)

        // Empty or null text stops here, after visibility and placeholder are decided.
        if (hasErrorText) return
        commentTextView.setSingleLine(needCollapse)
        commentTextView.ellipsize = if (needCollapse) TextUtils.TruncateAt.END else null
        val attachments = comment.attachments
        if (attachments == null) {
            commentTextView.text = comment.text
            return
        }
        // The builder collects spans; mention spans are applied in place on this same builder.
        var spannableStringBuilder = SpannableStringBuilder.valueOf(comment.text)
        val mentionUsers = attachments.mentionUser
        if (!mentionUsers.isNullOrEmpty()) {
            val mentions = MentionParser.parseMentions(spannableStringBuilder.toString(), mentionUsers)
            ContentLinkParser.applyStyledLinks(commentTextView.context,
                spannableStringBuilder, mentions, object : UserActionListener {
                override fun onUserClicked(user: User) {
                    profileCoordinator.openProfileData(user)
                }
            })
        }
        val contentFromLinks = attachments.contentFromLinks
        if (!contentFromLinks.isNullOrEmpty()) {
            // These first matches decide which text ranges are cut out.
            var entities = CommentLinkFilter.getLinks(comment.cid, comment.id,
                spannableStringBuilder.toString(), contentFromLinks, CommentLinkFilter.getContentFilter())
            spannableStringBuilder = SpannableStringBuilder.valueOf(
                CommentLinkFilter.removeLinkText(spannableStringBuilder,
                    attachments, entities, CommentLinkFilter.getContentFilter()))
            // Links are matched again on the shortened text, because the earlier positions no
            // longer fit after removal.
            entities = CommentLinkFilter.getLinksExcluding(comment.cid, comment.id,
                spannableStringBuilder.toString(), contentFromLinks, additionalParams,
                CommentLinkFilter.getContentFilter())
            ContentLinkParser.applyColoredLinks(commentTextView.context,
                spannableStringBuilder, entities, clickListener)
        }
        // The text can become blank once link text is removed; the view is then hidden instead of
        // showing whitespace.
        if (spannableStringBuilder.isBlank()) {
            commentTextView.isVisible = false
            return
        }
        // A movement method is needed so taps reach the clickable spans.
        commentTextView.movementMethod = RectLinkMovementMethod.instance
        commentTextView.isEnabled = true
        commentTextView.isClickable = true
        commentTextView.setText(spannableStringBuilder.trim(), TextView.BufferType.SPANNABLE)
    }

    /**
     * The placeholder uses the dim color, and normal text the brighter one. The placeholder string
     * depends on whether hasLinks was true.
     */
    private fun showPlaceholder(textViewComment: TextView, visible: Boolean, hasLinks: Boolean) {
        val color = if (visible) {
            com.americasbestpics.R.color.white_20
        } else {
            com.americasbestpics.R.color.white_85
        }
        textViewComment.setTextColor(textViewComment.context.getColor(color))
        if (visible) {
            textViewComment.setText(if (hasLinks) {
                com.americasbestpics.R.string.comments_inappropriate_content
            } else {
                com.americasbestpics.R.string.comments_unavailable_content
            })
        }
    }

    private fun hasMentions(comment: Comment) = comment.findApprovedContent() != null

    private fun hasLinks(comment: Comment) = comment.findVisibleContent() != null
}
