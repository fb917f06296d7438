/*
 * Shows recent search texts from the repository in a list with a clear button, and turns a tap on
 * an entry into a new search. attachInternal looks up the views, builds the adapter and then calls
 * setupViews, which needs all three fields set; the repository stream then shows or hides the
 * views and feeds the adapter. detachInternal drops the view references, and every subscription is
 * disposed on detach. Each row saves its text through the grabber and writes it into the shared
 * search view model.
 */
package mobi.garlavel.explore2.ui.fragment.search.recent

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import dagger.Lazy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.dialog.AlertDialogRxFactory
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.explore2.adapterdelegates.simple.SimpleAdapter
import mobi.garlavel.explore2.adapterdelegates.simple.simpleAdapter
import mobi.garlavel.explore2.ui.fragment.search.DividerNonLastItemDecoration
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel
import mobi.garlavel.util.rx.widget.throttleClicks

class ExploreTwoRecentPresenter @Inject constructor(
    private val repository: ExploreTwoRecentRepository,
    private val dialogFactory: AlertDialogRxFactory,
    private val searchViewModelLazy: Lazy<ExploreTwoSearchViewModel>,
    private val textGrabber: Lazy<ExploreTwoSearchTextGrabber>
) : SimpleViewPresenter() {

    /**
     * These fields are set in attachInternal and nulled in detachInternal, so the !! uses hold
     * only while attached.
     */
    private var adapter: SimpleAdapter<RecentTextItem, RecentViewHolder>? = null
    private var clearView: TextView? = null
    private var recyclerView: RecyclerView? = null

    private fun setupViews() {
        recyclerView!!.addItemDecoration(DividerNonLastItemDecoration(requireHolder().context))
        recyclerView!!.adapter = adapter
        clearView!!
            .throttleClicks()
            .switchMap {
                dialogFactory.createSimpleDialog(
                    R.string.search_recent_searches_dialog_title,
                    R.string.general_yes,
                    R.string.general_no
                )
            }
            .filter { it }
            .subscribe { repository.clearAll() }
            .disposeOnDetach()
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        val holder = this
        clearView = holder.view.findViewById(R.id.exploreTwoRecentClear)
        recyclerView = holder.view.findViewById(R.id.exploreTwoRecentList)
        adapter = simpleAdapter(R.layout.explore_two_recent_item) {
            RecentViewHolder(
                view = it,
                searchViewModelLazy = searchViewModelLazy,
                textGrabber = textGrabber
            )
        }
        setupViews()
        // The query runs on the io scheduler and results are applied on the main thread. An empty
        // list hides both the clear button and the list.
        repository
            .getRecentSearch()
            .map { entities -> entities.map { RecentTextItem(text = it.text) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list ->
                clearView!!.isVisible = list.isNotEmpty()
                recyclerView!!.isVisible = list.isNotEmpty()
                adapter?.submitList(list)
            }
            .disposeOnDetach()
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        adapter = null
        clearView = null
        recyclerView = null
    }

    data class RecentTextItem(
        val text: String
    ) : DelegateAdapterItem {

        /**
         * The id comes from the text's hash and the content is the text itself, so entries with
         * the same text count as the same item.
         */
        override fun id(): Any {
            return text.hashCode()
        }

        override fun content(): Any {
            return text
        }
    }

    class RecentViewHolder(
        view: View,
        private val searchViewModelLazy: Lazy<ExploreTwoSearchViewModel>,
        private val textGrabber: Lazy<ExploreTwoSearchTextGrabber>
    ) : BaseViewHolder<RecentTextItem>(view) {
        override fun bind(item: RecentTextItem) {
            textView.text = item.text
            // On a tap the text is saved through the grabber first, then set as the view model's
            // search text.
            textView.setOnClickListener { view ->
                textGrabber.get().onSaveSearchText(item.text)
                searchViewModel.searchText = item.text
            }
        }

        /**
         * The item layout's root must be a TextView, or this cast throws.
         */
        private val textView: TextView get() = itemView as TextView
        private val searchViewModel: ExploreTwoSearchViewModel get() = searchViewModelLazy.get()

        /**
         * Removing the listener keeps a recycled view from firing the previous item's search.
         */
        override fun unbind() {
            textView.setOnClickListener(null)
        }
    }
}
