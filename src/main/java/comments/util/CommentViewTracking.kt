/*
 * Builds an EventStream of comments seen in a RecyclerView. Each subscription creates its own
 * ViewedCommentsListener, registers it for child-attach and scroll events, and removes both
 * registrations when the emitter is cancelled.
 */
package comments.util

import androidx.recyclerview.widget.RecyclerView
import app.adapters.CommentsAdapter
import app.loading.EndlessScrollHelper
import mobi.garlavel.rest.content.Comment
import reactive.EventEmitter
import reactive.EventStream

fun observeViewedComments(
        recyclerView: RecyclerView,
        adapter: CommentsAdapter,
        paginator: EndlessScrollHelper
): EventStream<Comment> {
    return EventStream.create { emitter -> subscribeTracking(recyclerView, paginator, adapter, emitter) }
}

private fun subscribeTracking(
        recyclerView: RecyclerView,
        paginator: EndlessScrollHelper,
        adapter: CommentsAdapter,
        emitter: EventEmitter<Comment>
) {
    val listener = ViewedCommentsListener(recyclerView, paginator, adapter, emitter)
    recyclerView.addOnChildAttachStateChangeListener(listener)
    recyclerView.addOnScrollListener(listener)
    // Without this the listener would stay on the RecyclerView and keep receiving callbacks after
    // the subscription ends.
    emitter.setCancellable { recyclerView.detachListeners(listener) }
}

private fun RecyclerView.detachListeners(listener: ViewedCommentsListener) {
    removeOnScrollListener(listener)
    removeOnChildAttachStateChangeListener(listener)
}
