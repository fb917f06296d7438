/*
 * Declares what a comments screen offers: loading content by id, resetting, visibility, tracking,
 * delayed keyboard, and registering a feed callback plus comment-change listeners.
 */
package mobi.garlavel.comments

import comments.CommentsFeedCallback
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.rest.content.Comment

interface CommentsFragment {
    fun setContent(contentId: String?)

    /**
     * Richer form of setContent that also passes a comment to show and two flags about its replies
     * and starting a reply.
     */
    fun setContent(
            contentId: String?,
            showComment: Comment?,
            isNeedOpenRepliesShowComment: Boolean,
            isNeedToStartReplying: Boolean
    )

    fun reset()
    fun setUserVisibleHint(isVisibleToUser: Boolean)

    fun setTrackingFeedParamProvider(trackingValueProvider: TrackingValueProvider?)

    fun showKeyboardWithDelay(delay: Int)

    fun setCommentsCallback(callback: CommentsFeedCallback?)
    fun addCommentsChangeListener(listener: NewCommentsChangeListener)
    fun removeCommentsChangeListener(listener: NewCommentsChangeListener)
}
