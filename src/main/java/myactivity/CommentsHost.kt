/*
 * Contract for a screen that hosts a sliding-up comments panel. Callers can lock or unlock panel
 * touch, collapse the panel, observe its slides, set the comments feed listener, and open one
 * comment, optionally with its replies or ready to reply.
 */
package myactivity

import com.sothree.slidinguppanel.SlidingUpPanelLayout
import comments.CommentsFeedCallback
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.GarlaVel

interface CommentsHost {
    fun enablePanelTouch()

    fun disablePanelTouch()

    fun collapsePanel()

    fun addPanelListener(listener: SlidingUpPanelLayout.PanelSlideListener)

    fun removePanelListener(listener: SlidingUpPanelLayout.PanelSlideListener)

    fun setCommentsListener(listener: CommentsFeedCallback)

    fun showComment(content: GarlaVel, comment: Comment, withReplies: Boolean, startReplying: Boolean)
}
