/*
 * Drives a fragment's list of digest packs. On attach it builds the view holder, sets up the
 * recycler with a divider and the injected adapter, starts the toolbar animator and a pagination
 * controller, then observes the view model's paged data under a fixed tag and starts the first
 * load. Each emitted resource updates the adapter and the load-more flag, and once loading ends it
 * restores saved view state. The inner callbacks answer the controller's queries and request the
 * next page. Detach saves view state first, then tears down the rest and clears the view model's
 * data for the tag.
 */
package mobi.garlavel.digests.view.list

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.paginator.retro.pagination.Pagination
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.digests.DigestPacksViewModel
import mobi.garlavel.digests.model.entities.DigestPack
import mobi.garlavel.digests.view.utils.DigestListToolbarAnimator
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger.repository.livedata.Status
import mobi.garlavel.pagination.PaginationController
import mobi.garlavel.rest.content.PagingList

@FragmentScope
class DigestsListPresenter
@Inject constructor(
    context: Context,
    private val viewStateHolder: FragmentViewStateHolder,
    private val viewModel: DigestPacksViewModel,
    private val toolbarAnimator: DigestListToolbarAnimator,
    private val interactions: DigestsListInteractions,
    private val adapter: DigestsListAdapter
) : Presenter {

    private lateinit var viewHolder: DigestsListViewHolder
    private lateinit var paginationController: PaginationController

    private val paginationCallbacks: PaginationCallbacks = PaginationCallbacks()
    // A null resource passes null items and error to the adapter, and makes both status checks
    // false.
    private val dataObserver = Observer<Resource<PagingList<DigestPack>>> { resource ->
        adapter.setPacks(resource?.data?.items, resource?.error, resource?.status == Status.LOADING)
        // Load-more is enabled only after a successful page, so no further page is requested while
        // loading or after an error.
        paginationController.setLoadMore(resource?.status == Status.SUCCESS)
        if (resource?.data?.paging?.hasNext() == true) {
            paginationController.notifyPaginationChanged()
        }
        if (!Resource.isLoading(resource)) {
            // State is restored only once the resource is not loading, so it applies to the
            // populated list.
            viewStateHolder.restoreState(VIEW_STATE_TAG, viewHolder.view)
        }
    }

    // The divider drawable must resolve; a null result throws here via the non-null assertion when
    // the presenter is constructed.
    private val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
        setDrawable(
            AppCompatResources.getDrawable(
                context,
                R.drawable.digests_list_divider
            )!!
        )
    }

    // Both lateinit fields are assigned here, so attach must run before detach or any observer
    // callback.
    override fun attach(view: View, args: Bundle) {
        viewHolder = DigestsListViewHolder(view).apply {
            setupRecycler(digestsListRecycler)
            back = interactions::onBack
        }
        toolbarAnimator.attach(viewHolder.digestsListActionBar, viewHolder.digestsListRecycler)
        // One callbacks object serves as position provider, status provider and load-more
        // callback; the threshold is set before the controller attaches to the recycler.
        paginationController = PaginationController(paginationCallbacks, paginationCallbacks, paginationCallbacks).apply {
            threshold = PAGINATION_THRESHOLD
            attach(viewHolder.digestsListRecycler)
        }
        // observeForever ignores lifecycle, so the observer stays registered until detach removes
        // it.
        viewModel.getDigestPacks(VIEW_MODEL_TAG).observeForever(dataObserver)
        viewModel.loadDigestsPacks(VIEW_MODEL_TAG)
    }

    override fun detach() {
        // State is saved before the adapter is detached so it reflects the list as shown.
        viewStateHolder.saveState(VIEW_STATE_TAG, viewHolder.view)
        toolbarAnimator.detach()
        paginationController.detach()
        viewModel.getDigestPacks(VIEW_MODEL_TAG).removeObserver(dataObserver)
        viewModel.clearModel(VIEW_MODEL_TAG)
        viewHolder.run {
            back = null
            digestsListRecycler.adapter = null
            digestsListRecycler.removeItemDecoration(itemDecoration)
            unbind()
        }
    }

    private fun setupRecycler(recycler: RecyclerView) {
        recycler.run {
            setHasFixedSize(true)
            addItemDecoration(itemDecoration)
            adapter = this@DigestsListPresenter.adapter
        }
    }

    internal companion object {

        private const val VIEW_MODEL_TAG = "DIGESTS_LIST_LOAD_TAG"
        private const val VIEW_STATE_TAG = "mobi.garlavel.digests.view.list.DigestsListPresenter.VIEW_STATE_TAG"

        private const val PAGINATION_THRESHOLD = 2
    }

    private inner class PaginationCallbacks :
        Pagination.PositionProvider,
        Pagination.StatusProvider,
        Pagination.Callback {

        /**
         * A null LiveData value counts as not loading.
         */
        override fun isLoading(): Boolean = viewModel.getDigestPacks(VIEW_MODEL_TAG).value?.status == Status.LOADING
        /**
         * The loader sits just past the last adapter item.
         */
        override fun getLoaderPosition(): Int = adapter.itemCount

        override fun onLoadMore() {
            // A null next page means no request is made.
            viewModel.getCurrentNext(VIEW_MODEL_TAG)?.run {
                viewModel.loadDigestsPacks(VIEW_MODEL_TAG, this)
            }
        }
    }
}
