/*
 * Sets what a comment's TextView shows. When the comment has no text and its attachment cannot be
 * shown, the view gets a placeholder message. Otherwise it shows the comment text, with clickable
 * mention and content-link spans when attachments exist. bindText sets visibility and the
 * placeholder first, then passes one SpannableStringBuilder through the mention step and then
 * through link filtering, rewriting and linking. Properties are set again on each call, so a
 * recycled view does not keep an earlier comment's state.
 */
package mobi.garlavel.comments.binders.base

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import co.`milavia`.bricks.extras.utils.ViewUtils
import mobi.garlavel.app.Navigator
import mobi.garlavel.comments.binders.util.CommentsTextContentLinksUtils
import mobi.garlavel.comments.listeners.CommentProfileActionListener
import mobi.garlavel.comments.resources.CommentsResourceManager
import mobi.garlavel.comments.utils.LinkableMovementMethod
import mobi.garlavel.comments.utils.MentionUtils
import mobi.garlavel.comments.utils.approvedAttachmentContent
import mobi.garlavel.comments.utils.visibleAttachmentContent
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.main.NavigationControllerProxy
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.User
import mobi.garlavel.util.LinkifyUtils
import javax.inject.Inject

@ActivityScope
open class CommentTextBinder @Inject constructor(
    private val resourceManager: CommentsResourceManager,
    private val navigationControllerProxy: NavigationControllerProxy
) {

    /**
     * When needShow is true, the view gets the not-available color and a placeholder:
     * inappropriateContentText if isInappropriate is true, otherwise contentNotAvailableMoreText.
     * When needShow is false, only the color is reset to normal, and the text is left for
     * bindText.
     */
    private fun applyCommentTextState(commentTextView: TextView, needShow: Boolean, isInappropriate: Boolean) {
        val commentsResources = resourceManager.commentsResources
        commentTextView.setTextColor(
            when {
                needShow -> commentsResources.contentNotAvailableColor
                else -> commentsResources.normalTextColor
            }
        )
        when {
            needShow -> commentTextView.text =
                when {
                    isInappropriate -> commentsResources.inappropriateContentText
                    else -> commentsResources.contentNotAvailableMoreText
                }
        }
    }

    private fun Comment.hasApprovedAttachmentContent() = approvedAttachmentContent != null

    private fun Comment.hasVisibleAttachmentContent() = visibleAttachmentContent != null

    fun bindText(
        commentTextView: TextView,
        comment: Comment,
        needCollapse: Boolean = false,
        clickListener: Any? = null,
        additionalParams: Any? = null
    ) {
        val hasText = !comment.text.isNullOrEmpty()
        val hasApprovedAttachmentContent = comment.hasApprovedAttachmentContent()
        val hasVisibleAttachmentContent = comment.hasVisibleAttachmentContent()
        // text view is hidden only when there is no text and the attachment is both approved and visible
        ViewUtils.setViewVisibility(commentTextView, hasText || !hasApprovedAttachmentContent || !hasVisibleAttachmentContent)
        // This is the same condition as the visibility above, so a placeholder is written only
        // when the view is shown without text. Example: with no text and an attachment that is
        // visible but not approved, inappropriateContentText appears. With no text and no visible
        // attachment, contentNotAvailableMoreText appears.
        applyCommentTextState(commentTextView, !hasText && (!hasApprovedAttachmentContent || !hasVisibleAttachmentContent), hasVisibleAttachmentContent)
        if (hasText) {
            commentTextView.apply {
                // needCollapse true makes the text one line, truncated at the end. False resets
                // both settings, undoing a collapse left by an earlier bind.
                isSingleLine = needCollapse
                ellipsize = if (needCollapse) TextUtils.TruncateAt.END else null
            }
            comment.attachments?.let { attachments ->
                var spannableStringBuilder = SpannableStringBuilder.valueOf(comment.text)
                attachments.mentionUser?.let { mentionUser ->
                    if (mentionUser.isNotEmpty()) {
                        val mentionText = spannableStringBuilder.toString()
                        val mentionUserList = MentionUtils.convertTo(mentionText, mentionUser)
                        LinkifyUtils.setMentionClickableSpannable(commentTextView.context, spannableStringBuilder, mentionUserList, object : CommentProfileActionListener {
                            override fun onProfileClick(user: User) {
                                // A mention tap builds a profile intent and passes it to the
                                // navigation proxy; nothing starts when Navigator returns null.
                                Navigator.navigateToProfile(commentTextView.context, user)?.let { intent ->
                                    navigationControllerProxy.processStartIntent(intent)
                                }
                            }
                        })
                    }
                }
                attachments.contentFromLinks?.let { contentFromLinks ->
                    if (contentFromLinks.isNotEmpty()) {
                        // Links are first matched on the text as it stands, and that result drives
                        // performText, which produces the rewritten text.
                        val linkPerformed = CommentsTextContentLinksUtils.getAllFilteredLinks(
                            comment.cid,
                            comment.id,
                            spannableStringBuilder.toString(),
                            contentFromLinks,
                            CommentsTextContentLinksUtils.permitedContentFilter
                        )
                        spannableStringBuilder = SpannableStringBuilder.valueOf(
                            CommentsTextContentLinksUtils.performText(
                                spannableStringBuilder,
                                attachments,
                                linkPerformed,
                                CommentsTextContentLinksUtils.permitedContentFilter
                            )
                        )
                        // getLinks reads the rewritten text rather than comment.text. Its result,
                        // together with clickListener and additionalParams, becomes spans on that
                        // same builder.
                        val linkedList = CommentsTextContentLinksUtils.getLinks(
                            comment.cid,
                            comment.id,
                            spannableStringBuilder.toString(),
                            contentFromLinks,
                            additionalParams,
                            CommentsTextContentLinksUtils.permitedContentFilter
                        )
                        LinkifyUtils.setLinkedSpannableText(commentTextView.context, spannableStringBuilder, linkedList, clickListener)
                    }
                }
                // If the processed text is only whitespace, the view is hidden even though the
                // comment had text, overriding the visibility set above.
                if (spannableStringBuilder.isBlank()) {
                    commentTextView.visibility = View.GONE
                } else {
                    // The movement method, together with the enabled and clickable state, lets the
                    // spans receive taps. The trimmed text is set as SPANNABLE so its spans are
                    // kept.
                    commentTextView.movementMethod = LinkableMovementMethod.instance
                    commentTextView.isEnabled = true
                    commentTextView.isClickable = true
                    commentTextView.setText(spannableStringBuilder.trim(), TextView.BufferType.SPANNABLE)
                }
            } ?: kotlin.run {
                // Without attachments the raw text is set with no spans and no change to the
                // movement method or click state.
                commentTextView.text = comment.text
            }
        }
    }
}
