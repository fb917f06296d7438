/*
 * Shows recent searches with a clear button inside a caption view, fed by the repository's
 * Observable. onBind finds the views, builds the adapter, wires clicks and subscribes to the list,
 * and onUnbind drops those references. Tapping an item saves its text again and makes it the
 * current search text. Clearing asks for confirmation first, and all subscriptions are disposed
 * when the view is destroyed.
 */
package app.explore.recent

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import presenter.BaseCaptionView
import mobi.garlavel.util.rx.widget.throttleClicks
import com.americasbestpics.R
import ui.delegate.AdapterFactory
import ui.delegate.DelegateAdapter
import app.dialog.RxDialogHelper
import mainthread.MainSchedulers
import javax.inject.Provider
import app.recycler2.ItemViewHolder
import app.recycler2.ListItem
import io.reactivex.schedulers.Schedulers
import search.viewmodel.SearchTextViewModel
import ui.view.ViewHolderBase

class RecentSearchesController(
    private val repository: RecentSearchRepository,
    private val dialogFactory: RxDialogHelper,
    private val searchViewModelLazy: Provider<SearchTextViewModel>,
    private val textGrabber: Provider<RecentSearchActions>,
) : BaseCaptionView() {

    private var clearButton: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: DelegateAdapter<RecentTextItem, RecentTextViewHolder>? = null

    override fun ViewHolderBase.onBind(args: Bundle) {
        clearButton = view.findViewById(R.id.exploreTwoRecentClear)
        recyclerView = view.findViewById(R.id.exploreTwoRecentList)
        adapter = AdapterFactory.createAdapter(
            R.layout.explore_two_recent_item,
            onViewHolderCreate = { viewHolder ->
                RecentTextViewHolder(viewHolder, searchViewModelLazy, textGrabber)
            }
        )
        // Must run after the adapter and both views are assigned, because it attaches the adapter
        // and dereferences the views with !!.
        subscribeToClicks()
        // Entities become items keyed only by text, and results arrive on the main scheduler. An
        // empty list hides both the list and the clear button.
        repository
            .getRecentSearches()
            .map { list ->
                list.map {
                    RecentTextItem(
                        text = it.text
                    )
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(MainSchedulers.main())
            .subscribe { list ->
                clearButton!!.isVisible = list.isNotEmpty()
                recyclerView!!.isVisible = list.isNotEmpty()
                adapter?.submitList(list)
            }
            .disposeWhenViewDestroyed()
    }

    private fun subscribeToClicks() {
        val viewHolder = viewHolder
        recyclerView!!.addItemDecoration(RecentSearchesItemDecoration(viewHolder.context2))
        recyclerView!!.adapter = adapter
        clearButton!!
            .throttleClicks()
            .flatMap {
                // Each throttled click opens a confirm dialog whose Boolean answer is emitted, and
                // only true reaches clearHistory.
                dialogFactory.showConfirm(
                    R.string.search_recent_searches_dialog_title,
                    R.string.general_yes,
                    R.string.general_no
                )
            }
            .filter { it }
            .subscribe { repository.clearHistory() }
            .disposeWhenViewDestroyed()
    }

    override fun ViewHolderBase.onUnbind() {
        // Releases the views so the controller keeps no reference after unbind; onBind recreates
        // all three.
        adapter = null
        clearButton = null
        recyclerView = null
    }

    data class RecentTextItem(val text: String) : ListItem {
        override fun getContent(): Any = text

        /**
         * The id is the text's hash, so entries with equal text share an id.
         */
        override fun id(): Any = text.hashCode()
    }

    class RecentTextViewHolder(
        view: View,
        private val searchViewModelLazy: Provider<SearchTextViewModel>,
        private val textGrabber: Provider<RecentSearchActions>,
    ) : ItemViewHolder<RecentTextItem>(view) {
        private val textView: TextView
            get() = itemView as TextView

        private val searchViewModel: SearchTextViewModel
            get() = searchViewModelLazy.get()

        override fun bindItem(item: RecentTextItem) {
            textView.apply {
                text = item.text

                // Re-records the tapped text in history before handing it to the search view
                // model.
                setOnClickListener {
                    textGrabber.get().saveSearch(item.text)
                    searchViewModel.searchText = item.text
                }
            }
        }

        override fun onUnbind() {
            // Clears the listener so a recycled view keeps no earlier item's action.
            textView.setOnClickListener(null)
        }
    }
}
