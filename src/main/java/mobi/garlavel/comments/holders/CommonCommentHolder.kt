/*
 * Holds a comment row that can play a one-shot highlight. On each bind it builds a fresh animator
 * for the showComment view when the item's data asks for one, or clears it otherwise, and then
 * hands off to the shared base binding. Nothing in this class starts the animator; it is only
 * built and exposed.
 */
package mobi.garlavel.comments.holders

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ImageView
import mobi.garlavel.R
import mobi.garlavel.comments.binders.common.CommentCommonBinder
import mobi.garlavel.comments.holders.params.CommonCommentHolderParams
import mobi.garlavel.comments.listeners.CommentActionsHolder
import mobi.garlavel.gallery.common.GenericAdapterItem
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.util.kotlin.fastLazy

abstract class CommonCommentHolder<P : CommonCommentHolderParams>(
    view: View,
    commentActionsHolder: CommentActionsHolder<Comment>,
    commentProvider: BaseCommentHolder.CommentProvider,
    commentCommonBinder: CommentCommonBinder
) : BaseCommentHolder<Comment, P>(
    view,
    commentActionsHolder,
    commentProvider,
    commentCommonBinder
) {

    /**
     * Nullable because a layout may lack this view, and createAnimator then yields null.
     */
    val showCommentView: View? by fastLazy { view.findViewById<View>(R.id.showComment) }
    val commentSelectorImageView: ImageView? by fastLazy { view.findViewById<ImageView>(R.id.selector) }
    val commentSeparatorView: View? by fastLazy { view.findViewById<View>(R.id.commentSeparator) }
    var animator: Animator? = null
        private set

    override fun bind(item: GenericAdapterItem<P>, position: Int) {
        // Assigned before super.bind, so anything the base binding reaches sees this item's
        // animator rather than the one left from the previously bound item.
        animator = if (item.getData().isShowComment) createAnimator() else null
        super.bind(item, position)
    }

    private fun createAnimator(): Animator? {
        return showCommentView?.let { view ->
            val animator = AnimatorInflater.loadAnimator(view.context, R.animator.shine_on).apply {
                setTarget(view)
                // The target is visible only while the animation runs: it is shown at start and
                // hidden again at end, with GONE so it takes no space.
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        view.visibility = View.GONE
                    }

                    override fun onAnimationStart(animation: Animator) {
                        view.visibility = View.VISIBLE
                    }
                })
            }
            animator
        }
    }
}
