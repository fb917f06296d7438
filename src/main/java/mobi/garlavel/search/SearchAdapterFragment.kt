package mobi.garlavel.search

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bundle.getOrElse
import mobi.garlavel.gallery.FeedAdapter
import viewmodel.AdType2
import app.search.viewmodel.FeedLoader
import com.americasbestpics.R
import java.util.Locale
import mobi.garlavel.gallery.FeedAdapterFragment
import mobi.garlavel.rest.content.FeedPagingList
import model.NamedRecord
import pool.Consumer2
import callbacks.RxAction
import xd.lazyNone

abstract class SearchAdapterFragment<D: Parcelable, T: FeedPagingList<D>> : FeedAdapterFragment<D, T>() {

    companion object {
        private const val STATE_SEARCH_QUERY = "STATE_SEARCH_QUERY"
    }

    /**
     * Created on first use and kept for the fragment's whole life, so it outlives views: it is
     * attached in onViewCreated and detached in onDestroyView.
     */
    private val repositoryLazy = lazyNone { createRepository() }
    private val repository get() = repositoryLazy.value

    private var searchQuery: String? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: FeedAdapter<D, T>? = null

    override fun getFeedAdapter(): FeedAdapter<D, T> {
        return adapter!!
    }

    protected val contentView: RecyclerView?
        get() = recyclerView

    /**
     * Null for a null or empty query. Otherwise a cache key: "Cat" is lowercased with the device
     * locale to "cat", whose hashCode 98262 gives "98262", so letter case does not change the key.
     */
    protected val searchQueryHash: String?
        get() {
            val query = searchQuery
            return if (query != null && query.isNotEmpty()) {
                query.toLowerCase(Locale.getDefault()).hashCode().toString()
            } else null
        }

    abstract val feedRepo: FeedLoader<T>?

    protected val searchItemListener: SearchItemListener?
        get() = when {
            // The activity is checked first and wins if both it and the parent fragment implement
            // the listener.
            activity is SearchItemListener -> activity as SearchItemListener
            parentFragment is SearchItemListener -> parentFragment as SearchItemListener
            else -> null
        }

    interface SearchItemListener {
        fun onSearchItemClicked(searchItem: NamedRecord)
    }

    fun setSearchQuery(query: String?) {
        // TextUtils.equals treats two nulls as equal, so setting the same query again does
        // nothing.
        if (!TextUtils.equals(searchQuery, query)) {
            searchQuery = query
            // A hidden fragment does not push the query. onVisibilityChanged calls
            // loadInitialResults to catch up once the list is shown.
            if (isVisibleToUser) {
                repository.updateQuery(query)
            }
            // In-flight requests are cancelled before paging is reset, so results for the old
            // query cannot land in the cleared list.
            cancelRequests()
            resetPaging()
            // Requires a live view. This throws if called before onCreateView or after
            // onDestroyView.
            contentView!!.smoothScrollToPosition(0)
            getFeedAdapter().clear()
            loadFeed()
        }
    }

    override fun loadFeed() {
        // Calls made before creation are ignored; onViewCreated loads again later.
        if (!isCreated) return
        if (TextUtils.isEmpty(searchQuery)) {
            showEmpty()
        } else if (repository.isLoading) {
            showLoading()
        } else {
            super.loadFeed()
        }
    }

    override fun onRetry() {
        super.onRetry()
        setSearchQuery(searchQuery)
    }

    protected abstract fun createAdapter(): FeedAdapter<D, T>

    override fun setListVisibility(visibility: Int) {
        contentView!!.visibility = visibility
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.content_list, container, false)
        recyclerView = v.findViewById(R.id.contentView)
        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
        recyclerView = null
        // The view is cleared before the repository that was bound to it is detached.
        repository.detach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_SEARCH_QUERY, searchQuery)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the view and a non-null feedRepo. A subclass returning null here throws.
        repository.attach(contentView!!,
            RxAction { loadFeed() },
            RxAction { refresh() },
            Consumer2 { e: Throwable -> errorConsumer.accept(e) },
            feedRepo!!
        )
        loadInitialResults()
        loadFeed()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Keeps the current query when the bundle holds none.
        searchQuery = savedInstanceState.getOrElse(STATE_SEARCH_QUERY) { searchQuery }
        repository.updateQuery(searchQuery)
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        if (isVisible) {
            loadInitialResults()
        }
    }

    override fun initAdapter() {
        adapter = createAdapter()
        // Must run after onCreateView. loadInitialResults later reads this adapter through
        // contentView.
        contentView!!.adapter = adapter
    }

    private fun refresh() {
        prepareRefresh()
        // Refresh only starts a load when none is running.
        if (!isLoadingInProgress()) {
            loadFeed()
        }
    }

    // Requests results for the current query only when the list is still empty
    private fun loadInitialResults() {
        if (!TextUtils.isEmpty(searchQuery) && contentView!!.adapter!!.itemCount == 0) {
            repository.updateQuery(searchQuery)
        }
    }

    private fun createRepository(): AdType2<T> {
        return AdType2()
    }
}
