/*
 * Adapts the swipe controller's providers and callback to a PaginationController, which it
 * attaches to and detaches from a RecyclerView.
 */
package pagination

import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.paginator.retro.pagination.Pagination
import mobi.garlavel.pagination.PaginationController
import swipe.SwipeController

class PaginationHelper(
    private val indexProvider: SwipeController.IndexProvider,
    private val statusProvider: SwipeController.StatusProvider,
    private val callback: SwipeController.SwipeCallback
) {

    /**
     * The mapping crosses directions. The loader position comes from openPosition and the
     * from-start one from closePosition. isLoadingFromStart reads isSwipeLocked. Loading more
     * calls onStart, while loading from the start calls onEnd.
     */
    private val controller = PaginationController(
        object : Pagination.PositionProvider {
            override fun getLoaderPosition(): Int = indexProvider.openPosition

            override fun getLoaderPositionFromStart(): Int = indexProvider.closePosition
        },
        object : Pagination.StatusProvider {
            override fun isLoading(): Boolean = statusProvider.isLoading

            override fun isLoadingFromStart(): Boolean = statusProvider.isSwipeLocked
        },
        object : Pagination.Callback {
            override fun onLoadMore() = callback.onStart()

            override fun onLoadMoreFromStart() = callback.onEnd()
        }
    )

    fun attachTo(recyclerView: RecyclerView) {
        controller.attach(recyclerView)
    }

    fun detach() {
        controller.detach()
    }

    /**
     * setLoadMoreUp toggles plain load-more and setLoadMoreBottom the from-start direction,
     * matching the callback mapping above.
     */
    fun setLoadMoreUp(loadMore: Boolean) {
        controller.setLoadMore(loadMore)
    }

    fun setLoadMoreBottom(loadMore: Boolean) {
        controller.setLoadMoreFromStart(loadMore)
    }

    fun setVisibleThreshold(threshold: Int) {
        controller.setThreshold(threshold)
    }
}
