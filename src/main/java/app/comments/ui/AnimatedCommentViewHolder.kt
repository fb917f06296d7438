/*
 * Base holder for comment rows that can play a highlight animation. On each bind it builds a new
 * animator when the comment was added by the user and sets it to null otherwise, and it does this
 * before the parent bind runs. The animator is inflated from an animator resource and aimed at the
 * optional show-comment view. A listener is attached that toggles that view's visibility at the
 * start and end of the animation. The animator is only exposed through shineAnimator and is never
 * started here, so callers read it after bind.
 */
package app.comments.ui

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ImageView
import app.ui.list.DataItem
import comment.listeners.CommentListenerSet
import comment.view.CommentItemBinder
import com.americasbestpics.R
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.comments.holders.params.CommonCommentHolderParams
import xd.lazyNone

abstract class AnimatedCommentViewHolder<P : CommonCommentHolderParams>(view: View, commentActionsHolder: CommentListenerSet<Comment>, commentProvider: BaseCommentViewHolder.CommentProvider, commentCommonBinder: CommentItemBinder) : BaseCommentViewHolder<Comment, P>(view, commentActionsHolder, commentProvider, commentCommonBinder) {
    private val showCommentViewLazy: Lazy<View?> = lazyNone { findShowComment(view) }
    private fun findShowComment(view: View): View? {
        return view.findViewById(R.id.showComment)
    }

    val showCommentView: View?
        get() = showCommentViewLazy.value

    private val selectorIconLazy: Lazy<ImageView?> = lazyNone { findSelector(view) }
    private fun findSelector(view: View): ImageView? {
        return view.findViewById(R.id.selector)
    }

    val selectorIcon: ImageView?
        get() = selectorIconLazy.value

    private val separatorViewLazy: Lazy<View?> = lazyNone { findCommentSeparator(view) }
    private fun findCommentSeparator(view: View): View? {
        return view.findViewById(R.id.commentSeparator)
    }

    val separatorView: View?
        get() = separatorViewLazy.value

    var shineAnimator: Animator? = null
        private set

    override fun bind(item: DataItem<P>, position: Int) {
        // Set before super.bind, so code reached from the parent bind sees this item's animator
        // rather than one left over from a previously bound item.
        shineAnimator = if (item.data.isAddedByUser) createShineAnimator() else null
        super.bind(item, position)
    }

    // The "show comment" overlay is visible only while the shine animation runs
    private fun createShineAnimator(): Animator? {
        // Layouts without a showComment view get no animator at all, so shineAnimator stays null
        // even for user-added comments.
        if (showCommentView == null) {
            return null
        }
        val target: View? = showCommentView
        val animator = AnimatorInflater.loadAnimator(showCommentView?.context, R.animator.shine_on)
        animator.setTarget(target)
        animator.addListener(VisibilityAnimatorListener(target))
        return animator
    }

    /**
     * Takes a nullable view so it can always be attached; with null, both callbacks do nothing.
     */
    class VisibilityAnimatorListener(view: View?) : AnimatorListenerAdapter() {
        private val view: View?
        override fun onAnimationStart(animation: Animator) {
            if (view != null) {
                view.visibility = View.VISIBLE
            }
        }

        override fun onAnimationEnd(animation: Animator) {
            if (view != null) {
                view.visibility = View.GONE
            }
        }

        init {
            this.view = view
        }
    }
}
