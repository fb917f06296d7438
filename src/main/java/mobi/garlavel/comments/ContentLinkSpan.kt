/*
 * A link span that handles a click itself instead of opening its URL, passing the linked content
 * id, target content id and comment id to an optional reply listener.
 */
package mobi.garlavel.comments

import android.text.style.URLSpan
import android.view.View
import app.assertion.SoftAssert
import app.comments2.CommentLinkSpan
import comment.listeners.CommentReplyListener

class ContentLinkSpan(
    private val link: CommentLinkSpan,
    private val actionListener: CommentReplyListener?
) : URLSpan(link.url) {
    override fun onClick(widget: View) {
        // A null listener only raises a soft assertion, and the click then does nothing.
        SoftAssert.assertNotNull("actionListener is not null", actionListener)
        actionListener?.onCommentReplied(link.contentId, link.targetContentId, link.commentId)
    }
}
