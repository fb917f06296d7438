/*
 * Connects a gallery's RecyclerView to a PaginationController that loads pages at both ends, and
 * can show loading indicators. attach builds the controller from three adapters over the caller's
 * functions: loader positions, a loading check and the load callbacks. It then binds the
 * controller to the recycler found in the given view. setLoadMore and setLoadMoreFromStart pass
 * each flag to the controller and, when settings allow, show or hide the matching indicator view
 * and spacing decoration. After detach, the other methods do nothing until attach runs again.
 */
package mobi.garlavel.gallery_new.pagination

import android.content.Context
import android.view.View

import androidx.appcompat.widget.GalleryRecyclerView
import androidx.recyclerview.widget.RecyclerView

import co.`milavia`.bricks.paginator.retro.pagination.Pagination

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.arch.model.Manager
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.gallery_new.pagination.decoration.LoadingItemDecoration
import mobi.garlavel.pagination.PaginationController

class GalleryPaginationManager @Inject constructor(
    context: Context,
    private val settings: PaginationSettings
) : Manager {

    /**
     * Both are non-null only between attach and detach, and every other method reaches the
     * controller and the views through them.
     */
    private var paginationController: PaginationController? = null
    private var loadingViewHolder: PaginationViewHolder? = null

    /**
     * Each decoration is kept as a single instance, so the identity check in hasDecoration can
     * find the one that was added and remove it.
     */
    private val topDecoration by mobi.garlavel.util.kotlin.fastLazy { LoadingItemDecoration(context, true) }
    private val bottomDecoration by mobi.garlavel.util.kotlin.fastLazy { LoadingItemDecoration(context, false) }

    fun attach(
        view: View,
        onLoadMore: JavaCompatFunction,
        onLoadMoreFromStart: JavaCompatFunction,
        isLoading: () -> Boolean
    ) {
        loadingViewHolder = PaginationViewHolder(view)

        val positionProvider = object : Pagination.PositionProvider {
            override fun getLoaderPosition(): Int {
                // This is the adapter's item count, one past the last item (30 items gives 30). If
                // the holder, recycler or adapter is null, the interface default is used.
                return loadingViewHolder?.recyclerView?.adapter?.itemCount ?: super.getLoaderPosition()
            }

            override fun getLoaderPositionFromStart(): Int {
                return 0
            }
        }

        val statusProvider = object : Pagination.StatusProvider {
            override fun isLoading(): Boolean {
                return isLoading.invoke()
            }

            // Both directions report the same caller function, so a load running at either end
            // counts as loading at both.
            override fun isLoadingFromStart(): Boolean {
                return isLoading.invoke()
            }
        }

        val callback = object : Pagination.Callback {
            override fun onLoadMore() {
                onLoadMore.invoke()
            }

            override fun onLoadMoreFromStart() {
                onLoadMoreFromStart.invoke()
            }
        }

        paginationController = PaginationController(positionProvider, statusProvider, callback).apply {
            // The threshold comes from the settings: 10 for vertical and 4 for horizontal.
            setThreshold(settings.threshold)
            // This relies on loadingViewHolder having been set at the start of attach.
            attach(loadingViewHolder!!.recyclerView)
        }
    }

    fun detach() {
        // Indicators are hidden before the holder is cleared, because setTopLoading and
        // setBottomLoading reach the recycler and views only through it.
        setTopLoading(false)
        setBottomLoading(false)

        paginationController?.detach()
        paginationController = null

        loadingViewHolder?.unbind()
        loadingViewHolder = null
    }

    /**
     * Use it when you need to get new pagination check if it needed
     */
    fun requestPaging() {
        paginationController?.notifyPaginationChanged()
    }

    fun reset() {
        // This hides both indicators but keeps the controller attached, unlike detach.
        setTopLoading(false)
        setBottomLoading(false)

        paginationController?.notifyReset()
    }

    fun setLoadMore(loadMore: Boolean) {
        setBottomLoading(loadMore)
        paginationController?.setLoadMore(loadMore)
    }

    fun setLoadMoreFromStart(loadMore: Boolean) {
        setTopLoading(loadMore)
        paginationController?.setLoadMoreFromStart(loadMore)
    }

    private fun setBottomLoading(needAdd: Boolean) {
        // If showLoadingView is false, as in the horizontal settings, no indicator or spacing
        // changes, but callers still update the controller.
        if (!settings.showLoadingView) return
        val view: View?
        if (needAdd) {
            // The decoration makes space below the last item. The view is made INVISIBLE, so it
            // takes up layout space but is not drawn.
            addDecoration(bottomDecoration)
            view = loadingViewHolder?.bottomLoadingView

            if (view != null) {
                view.visibility = View.INVISIBLE
            }
        } else {
            view = loadingViewHolder?.bottomLoadingView

            if (view != null) {
                view.visibility = View.GONE
            }

            // The view is set to GONE before its spacing is removed.
            removeDecoration(bottomDecoration)
        }
    }

    private fun setTopLoading(needAdd: Boolean) {
        if (!settings.showLoadingView) return
        val view: View?
        if (needAdd) {
            addDecoration(topDecoration)
            view = loadingViewHolder?.topLoadingView

            if (view != null) {
                view.visibility = View.INVISIBLE
            }
        } else {
            view = loadingViewHolder?.topLoadingView

            if (view != null) {
                view.visibility = View.GONE
            }

            removeDecoration(topDecoration)
        }
    }

    private fun addDecoration(decoration: RecyclerView.ItemDecoration) {
        loadingViewHolder?.recyclerView?.apply {
            // The check means each decoration is added at most once, so repeated setLoadMore(true)
            // calls do not stack offsets.
            if (!hasDecoration(decoration)) {
                addItemDecoration(decoration)
            }
        }
    }

    private fun removeDecoration(decoration: RecyclerView.ItemDecoration) {
        loadingViewHolder?.recyclerView?.apply {
            if (hasDecoration(decoration)) {
                removeItemDecoration(decoration)
            }
        }
    }

    private fun RecyclerView.hasDecoration(decoration: RecyclerView.ItemDecoration): Boolean =
        (0 until itemDecorationCount).any { getItemDecorationAt(it) === decoration }

    private class PaginationViewHolder(view: View) : NewBaseControllerViewHolder(view) {
        /**
         * The references can be null if findViewById finds no match. unbind also nulls them, which
         * makes later indicator calls do nothing.
         */
        var recyclerView: GalleryRecyclerView? = view.findViewById(R.id.recycler_view)
        var topLoadingView: View? = view.findViewById(R.id.dpbTopLoadingView)
        var bottomLoadingView: View? = view.findViewById(R.id.dpbBottomLoadingView)

        override fun unbind() {
            super.unbind()
            recyclerView = null
            topLoadingView = null
            bottomLoadingView = null
        }
    }

    interface JavaCompatFunction {
        /**
         * Instances can be called like functions, as the callback does with onLoadMore.invoke().
         */
        operator fun invoke()
    }
}
