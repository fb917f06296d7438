/*
 * Opens the comments panel at one comment when the gallery intent info refers to one. It shows the
 * comments fragment, passes it a Comment built from the info, and then expands the sliding panel.
 */
package app.comments

import app.gallery.summary.CommentsFragmentController
import mobi.garlavel.gallery.MonoGalleryIntentInfo
import mobi.garlavel.gallery_new.slidingpanels.CommentsSlidePanelPresenter
import mobi.garlavel.rest.content.Comment

class CommentsOpener(private val commentsFragmentController: CommentsFragmentController, private val commentsSlidePanelPresenter: CommentsSlidePanelPresenter) {

    fun open(info: MonoGalleryIntentInfo) {
        if (info.hasComment()) {
            commentsFragmentController.showCommentsFragment()
            commentsFragmentController.showComment(info.contentId, buildComment(info), false, info.shouldHighlightComment())

            commentsSlidePanelPresenter.expandPanel()
        }
    }

    /**
     * Uses the full comment carried in the info if there is one. Otherwise it builds a stub, which
     * is marked as a reply with its root comment id when a reply id is present. The content id is
     * written onto every result, including the full comment object itself.
     */
    private fun buildComment(info: MonoGalleryIntentInfo): Comment {
        val comment: Comment
        if (info.hasEntireComment()) {
            comment = info.comment
        } else if (info.hasReply()) {
            comment = Comment()
            comment.id = info.replyId
            comment.root_comm_id = info.commentId
            comment.is_reply = true
        } else {
            comment = Comment()
            comment.id = info.commentId
        }
        comment.cid = info.contentId
        return comment
    }
}
