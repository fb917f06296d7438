/*
 * Base view holder for a list element that shows its first items at once and then pages in more.
 * bind builds the subclass adapter with a load-state footer and submits the locally available
 * elements. It then subscribes to a pager whose emitted tabs are flattened into adapter items and
 * submitted under the fragment's view lifecycle. unbind disposes that subscription. Subclasses
 * supply the adapter, mapper, layout manager and per-element item conversion.
 */
package mobi.garlavel.explore2.ui.fragment.base

import android.view.View
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.paging.PagingData
import androidx.paging.flatMap
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import mobi.garlavel.R
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.explore2.adapterdelegates.composite.PagedCompositeAdapter
import explore.model.ActiveTab
import mobi.garlavel.explore2.ui.element.ContentListTransformer
import mobi.garlavel.explore2.ui.element.content.paged.PagedDataProvider
import mobi.garlavel.explore2.ui.element.content.paged.paginglibrary.ContentLoadStateFooter
import mobi.garlavel.explore2.ui.element.content.paged.paginglibrary.ExploreTwoPagingCreator
import mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsViewModel
import mobi.garlavel.explore2.ui.fragment.element.mapper.ElementMapper
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel

abstract class ExploreTwoPagedViewHolder<T : PagedDataProvider<M>, M>(
    private val fragment: Fragment,
    private val tabId: Lazy<Int>,
    private val searchViewModel: dagger.Lazy<ExploreTwoSearchViewModel>,
    private val elementViewModel: dagger.Lazy<ExploreTwoElementsViewModel>,
    private val contentListTransformer: ContentListTransformer,
    view: View
) : BaseViewHolder<T>(view) {

    protected open val itemDecorations: List<RecyclerView.ItemDecoration> = listOf()

    protected val recyclerView: RecyclerView = view.findViewById(R.id.exploreTwoRootList)
    /**
     * Valid only after bind. withLoadStateFooter wraps the adapter in a ConcatAdapter whose first
     * child is the PagedCompositeAdapter, so reading this earlier throws.
     */
    protected val compositeAdapter: PagedCompositeAdapter get() = (recyclerView.adapter!! as ConcatAdapter).adapters.first() as PagedCompositeAdapter

    private var subscription: Disposable? = null

    abstract val mapper: ElementMapper
    abstract val listLayoutManager: RecyclerView.LayoutManager

    abstract fun getItem(position: Int, item: M): DelegateAdapterItem
    abstract fun isResponsibleFor(item: DelegateAdapterItem): Boolean

    abstract fun createAdapter(data: T): PagedCompositeAdapter

    @CallSuper
    override fun bind(item: T) {
        val listAdapter = createAdapter(item)
        recyclerView.apply {
            layoutManager = listLayoutManager
            adapter = listAdapter
                .withLoadStateFooter(ContentLoadStateFooter { listAdapter.retry() })
        }
        // The RecyclerView is reused across binds. Without this check, every rebind would stack
        // another copy of each decoration.
        if (recyclerView.itemDecorationCount == 0) itemDecorations.forEach(recyclerView::addItemDecoration)
        // With layoutElementCount 3 and 10 elements, the first 3 are shown. With a count of 0 or
        // less, all 10 are copied.
        val elements = item.data.takeElements(item.layoutElementCount) { item.layoutElementCount > 0 }
        val localItems = elements.mapIndexed { index, element -> getItem(index, element) }
        with(fragment.viewLifecycleOwner) {
            // Static paging data lets these items appear before the pager emits anything.
            submitPagingData(lifecycle, PagingData.from(localItems))
            subscribeToPager(lifecycle, item, localItems)
        }
    }

    private fun createPager2(data: PagedDataProvider<M>): Flowable<PagingData<ActiveTab>> =
        ExploreTwoPagingCreator(tabId.value, data, searchViewModel, elementViewModel, contentListTransformer)
            .createPager()

    private fun subscribeToPager(
        lifecycle: Lifecycle,
        data: PagedDataProvider<M>,
        items: List<DelegateAdapterItem>
    ) {
        val flowable = createPager2(data)
        // Each emission replaces the adapter's data as a whole, built again from the tabs in that
        // page.
        subscription = flowable.subscribe {
            submitPagingData(lifecycle, it.flatMap { activeTab ->
                // A tab with id -1 is replaced by the locally built items
                if (activeTab.id == -1) return@flatMap items
                // Every compilation must map to a PagedDataProvider or the subscriber throws.
                // Element indices restart at 0 for each compilation.
                return@flatMap activeTab.compilations.flatMap { compilation ->
                    val provider = mapper.mapToItem(compilation.value, compilation.layout) as? PagedDataProvider<M>
                        ?: error("Paging data item must implements PagedDataProvider")
                    provider.data.mapIndexed { index, element -> getItem(index, element) }
                }
            })
        }
    }

    private fun submitPagingData(lifecycle: Lifecycle, items: PagingData<DelegateAdapterItem>) {
        compositeAdapter.submitNewData(lifecycle, items)
    }

    // Takes the first n elements when the predicate holds, otherwise copies the whole collection
    private fun <E> Collection<E>.takeElements(n: Int, predicate: () -> Boolean): List<E> =
        if (predicate()) take(n) else ArrayList(this)

    @CallSuper
    override fun unbind() {
        super.unbind()
        // Stops pager emissions from reaching the adapter after this holder is unbound.
        subscription?.safeDispose()
        subscription = null
    }

}
