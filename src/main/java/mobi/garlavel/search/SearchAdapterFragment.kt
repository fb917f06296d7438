/*
 * Base fragment that shows search results for a query in a vertical list and hands the fetching to
 * a SearchController fed by the subclass's repository. setSearchQuery only stores the query until
 * the view exists; after that it either clears the list or scrolls to the top and searches.
 * onViewCreated restores the query, binds the list, lets the subclass restore cached items,
 * attaches the controller with loading, result and error callbacks, and then picks the first
 * screen state. onDestroyView saves the list state before it detaches the controller.
 */
package mobi.garlavel.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.Locale
import mobi.garlavel.gallery.ContentAdapterFragment
import mobi.garlavel.gallery.FeedAdapter
import mobi.garlavel.rest.content.Feed
import mobi.garlavel.search.data.SearchController
import mobi.garlavel.search.data.SearchRepository
import mobi.garlavel.orm.model.SearchItem

abstract class SearchAdapterFragment<D, T : Feed<D>> : ContentAdapterFragment() {

    companion object {
        private const val STATE_SEARCH_QUERY = "STATE_SEARCH_QUERY"
    }

    /**
     * Created once for each fragment instance, so it outlives the view; attach and detach follow
     * the view's lifecycle.
     */
    private val searchController = SearchController<T>()

    private var searchQuery: String? = null
    private var emptyText: String? = null

    @JvmField
    var contentRecyclerView: RecyclerView? = null

    abstract fun getAdapter(): FeedAdapter<D, T>

    abstract fun getRepository(): SearchRepository<T>

    protected abstract fun restoreListState()

    protected abstract fun saveListState()

    fun getRecyclerView(): RecyclerView? = contentRecyclerView

    /**
     * A key for the current query, or null when the query is null or empty. Lowercasing makes
     * "Cats" and "cats" give the same key, while a blank " " still gets one.
     */
    protected val searchQueryHash: String?
        get() {
            val query = searchQuery
            return if (!query.isNullOrEmpty()) {
                query.lowercase(Locale.getDefault()).hashCode().toString()
            } else null
        }

    /**
     * The activity is checked first, then the parent fragment; the result is null if neither
     * implements the interface.
     */
    protected val searchItemListener: SearchItemListener?
        get() {
            val parent = parentFragment
            return when {
                activity is SearchItemListener -> activity as SearchItemListener
                parent is SearchItemListener -> parent
                else -> null
            }
        }

    interface SearchItemListener {
        fun onSearchItemClicked(searchItem: SearchItem)
    }

    fun setEmptyText(text: String?) {
        emptyText = text
    }

    public override fun setSearchQuery(query: String?) {
        // Setting the same query again does nothing, so it causes no repeated search.
        if (query == searchQuery) return
        searchQuery = query
        super.setSearchQuery(query)
        // Before the view exists the query is only stored, and onViewCreated decides what to show.
        if (contentRecyclerView == null) return
        // A blank query empties the list instead of searching.
        if (query.isNullOrBlank()) {
            getAdapter().clear()
            showNoData()
        } else {
            contentRecyclerView!!.scrollToPosition(0)
            searchController.doSearch(query)
        }
    }

    override fun loadData() {
        searchController.doSearch(searchQuery)
    }

    override fun setListVisibility(visibility: Int) {
        contentRecyclerView?.visibility = visibility
    }

    override fun onReloadRequested() {
        super.onReloadRequested()
        loadData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.content_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The saved query wins over the current one, which is kept only if the key is absent.
        // super.setSearchQuery is called directly because the override would return early on an
        // equal query.
        if (savedInstanceState != null) {
            searchQuery = savedInstanceState.getString(STATE_SEARCH_QUERY, searchQuery)
            super.setSearchQuery(searchQuery)
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.contentView)!!
        contentRecyclerView = recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = getAdapter()
        // Runs before the branch below, so restored items make itemCount positive and skip a fresh
        // search.
        restoreListState()
        searchController.attach(
            recyclerView,
            Action { showLoading() },
            Action { onSearchResultChanged() },
            Consumer { e: Throwable -> onContentError(e) },
            getRepository()
        )
        // Cached items are shown as they are, a blank query shows the no-data state, and only a
        // real query with an empty list starts loading.
        when {
            getAdapter().itemCount > 0 -> showEmptyResult()
            searchQuery.isNullOrBlank() -> showNoData()
            else -> loadData()
        }
    }

    override fun onDestroyView() {
        // Runs while the adapter is still attached and holds its items, so subclasses can persist
        // them.
        saveListState()
        // The view is cleared after the controller that was bound to it is detached.
        searchController.detach()
        // Dropping the adapter and the view reference lets the destroyed view hierarchy go while
        // the fragment instance lives on.
        contentRecyclerView?.adapter = null
        contentRecyclerView = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_SEARCH_QUERY, searchQuery)
    }

    private fun onSearchResultChanged() {
        // With zero results the report shows emptyText, and both progress and list are hidden.
        if (getAdapter().itemCount == 0) {
            mReportHelper.setReportText(null, emptyText)
            mReportHelper.showReport()
            progressView?.visibility = View.GONE
            setListVisibility(View.GONE)
        } else {
            showEmptyResult()
        }
    }
}
