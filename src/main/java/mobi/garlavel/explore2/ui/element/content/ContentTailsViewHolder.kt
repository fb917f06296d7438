/*
 * Binds a ContentTailsItem into a header and a nested list of content tiles. On each bind, it sets
 * the list's aspect ratio from layoutElementCount. It then points header and tile clicks at either
 * a search tab route or a compilation route, depending on whether the content has a tabId. Items
 * are run through the ContentListTransformer, trimmed to the layout count and wrapped as tiles,
 * each shown through a freshly built composite adapter and layout manager. The two view models are
 * fetched through dagger Lazy only when a tile is clicked.
 */
package mobi.garlavel.explore2.ui.element.content

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import dagger.Lazy
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.adapterdelegates.composite.CompositeAdapter
import mobi.garlavel.explore2.navigator.deeplink.ExploreDeeplinkNavigator
import mobi.garlavel.explore2.ui.element.ContentListTransformer
import mobi.garlavel.explore2.ui.element.ExploreTwoElementHeaderHolder
import mobi.garlavel.explore2.ui.element.content.adapter.PreviewDelegateAdapter
import mobi.garlavel.explore2.ui.element.content.adapter.TopElementDelegateAdapter
import mobi.garlavel.explore2.ui.element.content.itemdecoration.ContentTailItemDecoration
import mobi.garlavel.explore2.ui.element.content.items.PreviewItem
import mobi.garlavel.explore2.ui.element.content.items.TopElementItem
import mobi.garlavel.explore2.ui.element.content.layoutmanager.ContentTailsLayoutManager
import mobi.garlavel.explore2.ui.element.content.navigator.ContentTailsNavigator
import mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsViewModel
import mobi.garlavel.explore2.ui.fragment.search.deeplink.LocalSearchTabChangeDeeplinkParser
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoSearchTextGrabber
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel
import mobi.garlavel.explore2.ui.player.ExploreSinglePlayerHolder
import mobi.garlavel.explore2.ui.player.diller.ActivePlayerDiller
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.util.ContentUtils

class ContentTailsViewHolder(
    view: View,
    private val playerHolder: ExploreSinglePlayerHolder,
    private val diller: ActivePlayerDiller,
    private val navigator: ContentTailsNavigator,
    private val tracker: InnerEventsTracker,
    private val deeplinkNavigator: ExploreDeeplinkNavigator,
    private val searchViewModelLazy: Lazy<ExploreTwoSearchViewModel>,
    private val viewModelLazy: Lazy<ExploreTwoElementsViewModel>,
    private val textGrabber: ExploreTwoSearchTextGrabber,
    private val transformer: ContentListTransformer
) : BaseViewHolder<ContentTailsItem>(view) {

    companion object {
        /**
         * ConstraintLayout ratio of width to height, used when every tile fits on one row.
         */
        private const val ONE_LINE_DIMENSION_RATE = "3:1"
        /**
         * Zero-based, so the fifth tile is the only one that may become a playable top element.
         */
        private const val TOP_ELEMENT_POSITION = 4
    }

    private val recyclerView: RecyclerView = view.findViewById(R.id.exploreTwoContentTailsList)

    /**
     * Read once at construction, before any bind has changed it, so later binds can restore the
     * layout's own ratio.
     */
    private val defaultDimensionRatio: String? =
        (recyclerView.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio

    private val headerHolder: ExploreTwoElementHeaderHolder = ExploreTwoElementHeaderHolder(view)

    init {
        recyclerView.isNestedScrollingEnabled = false
    }

    override fun bind(item: ContentTailsItem) {
        val data = item.contentData
        // For example, a count of 3 gives "3:1" and a count of 6 restores the default. Both
        // branches must set the ratio because a recycled holder may still carry the value from its
        // last item.
        if (item.layoutElementCount <= 3) {
            recyclerView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                dimensionRatio = ONE_LINE_DIMENSION_RATE
            }
        } else {
            recyclerView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                dimensionRatio = defaultDimensionRatio
            }
        }
        // This one flag picks the route for the header and for both tile click handlers, so all
        // three stay consistent for a given item.
        val hasTabId = item.contentData.tabId != null
        headerHolder.setHeaderText(data.title)
        headerHolder.setHeaderClickListener(if (hasTabId) {
            View.OnClickListener { openLocalSearchTab(item) }
        } else {
            View.OnClickListener { openCompilation(data) }
        })
        val adapter = CompositeAdapter.Builder()
            .add(PreviewDelegateAdapter { cid: String, _: Int ->
                if (hasTabId) {
                    // Called before searchViewModel.searchText is read on the next line.
                    textGrabber.onSaveSearchText()
                    navigator.navigateToSearchGalleryFragment(
                        item.contentData.tabId!!,
                        searchViewModel.searchText,
                        item.contentData.title,
                        cid,
                        elementsViewModel.contentType,
                        elementsViewModel.sort
                    )
                } else {
                    tracker.trackExploreTwoCompilationElementOpened(data.id)
                    navigator.navigateToGalleryFragment(data.id, cid, data.title)
                }
            })
            .add(TopElementDelegateAdapter(playerHolder, diller) { cid: String, _: Int ->
                if (hasTabId) {
                    textGrabber.onSaveSearchText()
                    navigator.navigateToSearchGalleryFragment(
                        item.contentData.tabId!!,
                        searchViewModel.searchText,
                        item.contentData.title,
                        cid,
                        elementsViewModel.contentType,
                        elementsViewModel.sort
                    )
                } else {
                    tracker.trackExploreTwoCompilationElementOpened(data.id)
                    navigator.navigateToGalleryFragment(data.id, cid, data.title)
                }
            })
            .build()
        recyclerView.apply {
            layoutManager = ContentTailsLayoutManager()
            this@apply.adapter = adapter
            // The holder is rebound many times, so the count check keeps the spacing decoration
            // from stacking up on each bind.
            if (itemDecorationCount == 0) addItemDecoration(ContentTailItemDecoration(itemView.context))
        }

        // If layoutElementCount is 0 or negative, the predicate fails and every transformed item
        // is kept. For example, 10 items with a count of 6 yields the first 6, while a count of 0
        // yields all 10.
        val elements = transformer.apply(data.items)
            .takeLayoutElements(item.layoutElementCount) { item.layoutElementCount > 0 }
            .mapIndexed { pos: Int, it: GarlaVel ->
                if (pos == TOP_ELEMENT_POSITION && ContentUtils.isPlayable(it)) {
                    TopElementItem(it)
                } else {
                    PreviewItem(it)
                }
            }

        adapter.submitList(elements)
    }

    private fun openLocalSearchTab(item: ContentTailsItem) {
        val searchTabId = item.contentData.tabId
        // Only wired as the header listener when tabId was non-null at bind time.
        val deeplink = LocalSearchTabChangeDeeplinkParser.createDeeplink(searchTabId!!)
        deeplinkNavigator.doWithDeeplink(deeplink)
    }

    private fun openCompilation(data: ContentData) {
        tracker.trackExploreTwoCompilationOpened(data.id)
        navigator.navigateToGridCompilations(data.id, data.title, data.shareUrl)
    }

    // Takes the first [layoutElementCount] elements when the predicate holds, otherwise copies the whole collection.
    private fun <T> Collection<T>.takeLayoutElements(layoutElementCount: Int, predicate: () -> Boolean): List<T> {
        return if (predicate()) {
            take(layoutElementCount)
        } else {
            ArrayList(this)
        }
    }

    override fun unbind() {
        // Drops the listener so a recycled view does not keep a lambda that captures the previous
        // item.
        headerHolder.setHeaderClickListener(null)
    }

    /**
     * Looked up on every access rather than stored, so the view model is only obtained when a tile
     * click needs it.
     */
    private val elementsViewModel: ExploreTwoElementsViewModel
        get() = viewModelLazy.get()

    private val searchViewModel: ExploreTwoSearchViewModel
        get() = searchViewModelLazy.get()

}
