/*
 * Emits comments whose rows are on screen. Every scroll, and the first sized layout after a child
 * attaches, triggers a flush that collects view holders in the visible range, drops deleted,
 * progress and native-ad holders, maps the rest through the paginator to comments, and emits the
 * union of the current and previous visible comments. The current comments then become the
 * previous set, so a comment is emitted on each flush while visible and once more on the first
 * flush after it leaves. A LinearLayoutManager is required for any holder to be found.
 */
package comments.util

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.CommentsAdapter
import app.assertion.Assert
import app.comments.ui.BaseCommentViewHolder
import app.comments.ui.DeletedCommentViewHolder
import app.loading.EndlessScrollHelper
import comments.ProgressDelegate
import comments.nativeads.NativeAdCommentHolder
import mobi.garlavel.comments.nativeads.data.NativeAdCommentModel
import mobi.garlavel.rest.content.Comment
import reactive.EventEmitter

class ViewedCommentsListener(
        private val recyclerView: RecyclerView,
        private val paginator: EndlessScrollHelper,
        private val adapter: CommentsAdapter,
        private val emitter: EventEmitter<Comment>
) : RecyclerView.OnScrollListener(), RecyclerView.OnChildAttachStateChangeListener {

    /**
     * Comments found visible by the last flush; empty before the first one.
     */
    private var viewedComments: List<Comment> = ArrayList()

    override fun onChildViewDetachedFromWindow(view: View) {
    }

    /**
     * Each attach registers a new layout listener that removes itself after one flush, so several
     * can be pending at once.
     */
    override fun onChildViewAttachedToWindow(view: View) {
        recyclerView.addOnLayoutChangeListener(ViewLayoutListener(recyclerView, this))
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        flushViewedComments()
    }

    private val visibleRange: IntRange
        get() {
            val layoutManager = (recyclerView.layoutManager as? LinearLayoutManager)
                    ?: return IntRange(-1, -1)
            return IntRange(layoutManager.l2(), layoutManager.o2())
        }

    private fun flushViewedComments() {
        val visibleRange = visibleRange
        val visibleHolders = visibleRange
                .map(recyclerView::findViewHolderForLayoutPosition)
                .filterNotNull()
                .filter {
                    // Deleted, progress and native ad holders never count as viewed comments
                    val isIgnored = it is DeletedCommentViewHolder
                            || it is ProgressDelegate.ProgressViewHolder
                            || it is NativeAdCommentHolder
                    // Holders of any other type are still kept, but each one raises an
                    // Assert.fail.
                    if (!isIgnored && it !is BaseCommentViewHolder) {
                        Assert.fail(
                            "Unsupported holder=${it.javaClass.name}! You analytics (CommentViewed) may be lost here"
                        )
                    }
                    !isIgnored
                }
        val visibleComments = visibleHolders
                .mapNotNull { adapter.findComment(paginator.toOriginalPosition(it.adapterPosition)) }
        // The union lists the visible comments first, then earlier ones no longer visible, with no
        // duplicates; native ad models are removed only from what gets emitted.
        val viewedComments = visibleComments
                .union(this.viewedComments.toSet())
                .filter { it !is NativeAdCommentModel }
        for (comment in viewedComments) {
            emitter.onNext(comment)
        }
        // Stores the unfiltered visible comments, native ad models included, for the next union.
        this.viewedComments = visibleComments
    }

    class ViewLayoutListener(
            private val recyclerView: RecyclerView,
            private val listener: ViewedCommentsListener) : View.OnLayoutChangeListener {

        override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
        ) {
            // Waits for a positive measured size, keeping this listener registered until one
            // arrives.
            if (recyclerView.measuredWidth <= 0 || recyclerView.measuredHeight <= 0) {
                return
            }
            // Removed before flushing, so one attach produces exactly one layout-triggered flush.
            recyclerView.removeOnLayoutChangeListener(this)
            listener.flushViewedComments()
        }
    }
}
