/*
 * Binds a PagedContent item into a nested RecyclerView. bindItem sets up the adapter, layout
 * manager, loading footer and decorations. It then shows the item's own elements at once as static
 * PagingData and subscribes to a pager from SearchPagerFactory, whose pages replace that list.
 * Each emitted page of ActiveTab entries is flattened into ListItems, and tabs with id -1 reuse
 * the initial items. The subscription is kept in pagingSubscription until onUnbind disposes it.
 */
package explore2.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.paging.PagingData
import androidx.paging.flatMap
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.PagingAdapter
import app.explore.element.PagedContent
import app.explore.feed.ExploreFeedTransformer
import app.explore.filter.FeedFilterViewModel
import app.explore.search2.LoadingFooterAdapter
import app.explore.search2.SearchPagerFactory
import app.feed.items.ItemFactory
import app.recycler2.ItemViewHolder
import app.recycler2.ListItem
import com.americasbestpics.R
import explore.model.ActiveTab
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import javax.inject.Provider
import rx.ext.disposeSafely
import search.viewmodel.SearchTextViewModel

abstract class ExploreTwoPagedViewHolder<T : PagedContent<M>, M>(
    private val fragment: Fragment,
    private val tabId: Lazy<Int>,
    private val searchViewModel: Provider<SearchTextViewModel>,
    private val elementViewModel: Provider<FeedFilterViewModel>,
    private val contentListTransformer: ExploreFeedTransformer,
    view: View,
) : ItemViewHolder<T>(view) {

    /**
     * Shared empty default for itemDecorations, so subclasses that add no decorations skip the
     * decoration loop in bindItem.
     */
    private val emptyItems = emptyList<RecyclerView.ItemDecoration>()

    private val recyclerView: RecyclerView = view.findViewById(R.id.exploreTwoRootList)

    /**
     * Set by subscribePagingData on each bind and cleared in onUnbind.
     */
    private var pagingSubscription: Disposable? = null

    /**
     * Подписываемся на пэйджер и заполняем эдаптер его данными
     */
    private fun subscribePagingData(lifecycle: Lifecycle, data: PagedContent<M>, initialItems: List<ListItem>) {
        // The lambda runs for every PagingData the pager emits. The returned disposable is stored
        // so onUnbind can stop the stream.
        createPager(data).D { pagingData -> emitPagingData(lifecycle, initialItems, pagingData) }
            .also { disposable -> pagingSubscription = disposable }
    }

    /**
     * Заполняем пэйджер новыми данными со страницы
     */
    private fun emitPagingData(lifecycle: Lifecycle, initialItems: List<ListItem>, pagingData: PagingData<ActiveTab>) {

        // Tabs with id -1 become the items already built in bindItem. Every other tab becomes one
        // ListItem per element of each of its compilations.
        submitPagingData(lifecycle, pagingData.flatMap { tabItem: ActiveTab ->
            if (tabItem.id == -1) {
                initialItems
            } else {
                // Each compilation's value and layout go to searchController. A result that is not
                // PagedContent makes error throw IllegalStateException.
                tabItem.compilationsSet.flatMap { compilation ->
                    val paged = searchController.create(compilation.value, compilation.layout) as? PagedContent<M>
                        ?: error("Paging data item must implements PagedDataProvider")
                    // Indexes restart at zero for each compilation, so createItem sees positions
                    // local to that compilation and not to the whole page.
                    paged.data.mapIndexed { index, data ->
                        val item = createItem(index, data)
                        item
                    }
                }
            }
        })
    }

    /**
     * Передаём данные пэйджинга в эдаптер
     */
    private fun submitPagingData(lifecycle: Lifecycle, pagingData: PagingData<ListItem>) {
        adapter.submitPagingData(lifecycle, pagingData)
    }


    /**
     * Создаем Pager с топлоджи на основе сохраненной ленты
     *
     * @param data [PagedContent] данные рута на основе которых был заполнен эдаптер
     */
    private fun createPager(data: PagedContent<M>): Flowable<PagingData<ActiveTab>> {
        // A new factory is built on every call, and reading tabId.value here resolves the lazy tab
        // id the first time.
        return SearchPagerFactory(
            tabId.value,
            data,
            searchViewModel,
            elementViewModel,
            contentListTransformer
        ).createFlow()
    }

    /**
     * Invoked by the loading footer to make the paging adapter refresh its data.
     */
    private fun notifyAdapterChanged(listAdapter: PagingAdapter) = listAdapter.refresh()

    /**
     * With a false predicate the result is a full copy. Otherwise only the first maxCount elements
     * are kept: position 3 with 10 elements gives 3, and position 0 skips the trim and gives all
     * 10.
     */
    private fun <E> Collection<E>.filterItems(
        maxCount: Int,
        predicate: () -> Boolean
    ): List<E> {
        if (!predicate()) {
            return ArrayList(this)
        }

        return take(maxCount)
    }

    private fun hasItems(item: PagedContent<M>) = item.position > 0

    /**
     * Only valid after bindItem has set the RecyclerView adapter to a ConcatAdapter whose first
     * child is the PagingAdapter. Before that, the !! throws NullPointerException.
     */
    protected val adapter: PagingAdapter
        get() = ((recyclerView.adapter!! as ConcatAdapter).adapters.first() as PagingAdapter)

    protected open val itemDecorations: List<RecyclerView.ItemDecoration> = emptyItems

    abstract fun createAdapter(data: T): PagingAdapter

    abstract fun createItem(position: Int, item: M): ListItem

    abstract val searchController: ItemFactory

    abstract fun createLayoutManager(): RecyclerView.LayoutManager

    abstract fun isFullWidthItem(item: ListItem): Boolean

    override fun onUnbind() {
        super.onUnbind()
        pagingSubscription?.disposeSafely()
        pagingSubscription = null
    }

    override fun bindItem(item: T) {
        val listAdapter = createAdapter(item)
        recyclerView.layoutManager = createLayoutManager()
        recyclerView.adapter =
            listAdapter.withFooter(LoadingFooterAdapter { notifyAdapterChanged(listAdapter) })
        // Removing before adding keeps a decoration from being attached twice when the same holder
        // is bound again.
        itemDecorations.forEach {
            recyclerView.removeItemDecoration(it)
            recyclerView.addItemDecoration(it)
        }

        // The item's own data, trimmed to item.position when that is positive, becomes the list
        // shown before the pager emits anything.
        val items = item.data.filterItems(item.position) { hasItems(item) }
            .mapIndexed { index, data -> createItem(index, data) }

        // Reading viewLifecycleOwner throws if the fragment's view does not exist, so binding
        // needs a created fragment view.
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // The static list is submitted first so content shows at once. The same items are then
        // passed to the pager for reuse in tabs with id -1.
        submitPagingData(lifecycle, PagingData.from(items))
        subscribePagingData(lifecycle, item, items)
    }

    protected fun getRecyclerView(): RecyclerView = recyclerView
}
