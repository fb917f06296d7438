/*
 * Opens the comments panel on a comment named in gallery intent info. It builds a Comment from the
 * info and passes it to the comments fragment, along with the content id and the start-replying
 * flag. It then expands the sliding panel. Nothing happens when there is no fragment or the intent
 * names no comment.
 */
package mobi.garlavel.comments.controllers

import com.sothree.slidinguppanel.SlidingUpPanelLayout
import javax.inject.Inject
import mobi.garlavel.comments.CommentsFragment
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.gallery.MonoGalleryIntentInfo
import mobi.garlavel.rest.content.Comment

@FragmentScope
class CommentShowController @Inject constructor() {

    /**
     * Three cases: the full comment carried by the intent; a reply, rebuilt with replyId as its id
     * and commentId as its root; or a bare comment holding only commentId. Every case gets cid set
     * to the intent's content id.
     */
    private fun createComment(intentInfo: MonoGalleryIntentInfo): Comment {
        val comment: Comment
        if (intentInfo.hasEntireComment()) {
            comment = intentInfo.comment
        } else if (intentInfo.hasReply()) {
            comment = Comment().apply {
                id = intentInfo.replyId
                root_comm_id = intentInfo.commentId
                is_reply = true

            }
        } else {
            comment = Comment().apply {
                id = intentInfo.commentId
            }
        }
        comment.cid = intentInfo.contentId
        return comment
    }

    fun openCommentsIfNeed(intentInfo: MonoGalleryIntentInfo,
                           commentsFragment: CommentsFragment?,
                           bottomSlidingLayout: SlidingUpPanelLayout) {
        if (commentsFragment == null) {
            return
        }
        if (!intentInfo.hasComment()) {
            return
        }
        val comment = createComment(intentInfo)
        commentsFragment.setContent(intentInfo.contentId, comment, false, intentInfo.isNeedStartReplying)
        // Expanded only after the fragment has its content, so the panel opens on the requested
        // comment.
        bottomSlidingLayout.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
    }
}
