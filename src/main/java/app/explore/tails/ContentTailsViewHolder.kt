/*
 * Binds one content section: a header whose title and click come from the ContentDataItem, and a
 * nested tile list whose aspect ratio, adapter and items are rebuilt on each bindItem call. Clicks
 * on the header and on tiles from both delegates go through the companion functions. These choose
 * between search, deep link, and content or share navigation, depending on whether
 * contentData.tabId is set. The two view models come from Providers on every access, and onUnbind
 * clears the header listener set during binding.
 */
package app.explore.tails

import app.adapter2.CompositeAdapter
import app.analytics.AnalyticsEventSender
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import app.util6.FunnyTypes.isPlayableAsVideo
import app.deeplink3.DeepLinkHandler
import javax.inject.Provider
import app.decor.DividerDecoration
import app.explore.feed.ExploreFeedTransformer
import app.explore.feed.ExploreHeaderViewHolder
import app.deeplink2.DeeplinkResolver
import app.explore.filter.FeedFilterViewModel
import mobi.garlavel.explore2.ui.element.content.layoutmanager.ContentTailsLayoutManager
import explore.navigation.ExploreNavigator
import app.autoplay.PlaybackScrollListener
import app.player2.PlayerController
import app.recycler2.ItemViewHolder
import search.viewmodel.SearchTextViewModel
import app.explore.recent.RecentSearchActions
import feeditems.FunnyItemType2
import feeditems.FunnyItemType1
import explore.tiles.ContentTilePreviewDelegate
import explore.tiles.TopElementTileDelegate

class ContentTailsViewHolder(
    view: View,
    private val playerHolder: PlayerController,
    private val diller: PlaybackScrollListener,
    private val navigator: ExploreNavigator,
    private val tracker: AnalyticsEventSender,
    private val deeplinkNavigator: DeepLinkHandler,
    private val searchViewModelLazy: Provider<SearchTextViewModel>,
    private val viewModelLazy: Provider<FeedFilterViewModel>,
    private val textGrabber: RecentSearchActions,
    private val transformer: ExploreFeedTransformer
) : ItemViewHolder<ContentDataItem>(view) {

    private val tailsList: RecyclerView = view.findViewById(R.id.exploreTwoContentTailsList)

    /**
     * Read once from the inflated layout so bindItem can restore it after a "3:1" override.
     * Without it, a recycled holder first bound at a low position would keep the 3:1 ratio.
     */
    private val defaultDimensionRatio: String? =
        (tailsList.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio

    private val tailsBinder = ExploreHeaderViewHolder(view)

    init {
        // The inner list does not dispatch nested scrolling to its parent.
        tailsList.isNestedScrollingEnabled = false
    }

    companion object {

        /**
         * Decides whether filterList truncates: position 0 copies the whole list, and position 3
         * keeps only the first 3 elements.
         */
        private val hasTailItems: ContentDataItem.() -> Boolean = {
            position > 0
        }

        // Limits the list to the first [count] elements only when [check] holds, otherwise copies it whole
        private fun <T> Collection<T>.filterList(count: Int, check: () -> Boolean): List<T> {
            return if (check()) {
                take(count)
            } else {
                ArrayList(this)
            }
        }

        /**
         * With a tabId it saves the current query, then opens search with the tab id, the current
         * search text, the section title, the clicked cid and the filter's content type and sort.
         * Otherwise it records the element open and opens the content by section id.
         */
        private fun onPlayerCidClick(
            hasTabId: Boolean,
            holder: ContentTailsViewHolder,
            item: ContentDataItem,
            data: ContentData,
            cid: String,
            position: Int
        ) {
            // hasTabId is true only when tabId was non-null at bind time, which is what the !!
            // below relies on.
            if (hasTabId) {
                holder.textGrabber.saveCurrentQuery()
                holder.navigator.openSearch(
                    item.contentData.tabId!!,
                    holder.searchViewModel.searchText,
                    item.contentData.title,
                    cid,
                    holder.viewModel.contentType,
                    holder.viewModel.sort
                )
            } else {
                holder.tracker.trackCompilationElementOpened(data.id)

                holder.navigator.openContent(data.id, cid, data.title)
            }
        }

        /**
         * Routes the same way as onPlayerCidClick, but is called from TopElementTileDelegate
         * tiles.
         */
        private fun onSecondaryCidClick(
            hasTabId: Boolean,
            holder: ContentTailsViewHolder,
            item: ContentDataItem,
            data: ContentData,
            cid: String,
            position: Int
        ) {
            if (hasTabId) {
                holder.textGrabber.saveCurrentQuery()
                holder.navigator.openSearch(
                    item.contentData.tabId!!,
                    holder.searchViewModel.searchText,
                    item.contentData.title,
                    cid,
                    holder.viewModel.contentType,
                    holder.viewModel.sort
                )
            } else {
                holder.tracker.trackCompilationElementOpened(data.id)

                holder.navigator.openContent(data.id, cid, data.title)
            }
        }

        /**
         * This is the header click for sections without a tabId. It tracks the open, then shares
         * the compilation with its id, title and share URL.
         */
        private fun onItemClick(holder: ContentTailsViewHolder, data: ContentData, view: View) {
            holder.tracker.trackCompilationOpened(data.id)
            holder.navigator.shareCompilation(data.id, data.title, data.shareUrl)
        }

        /**
         * This is attached only when hasTabId is true. It turns the tab id into a URI and hands it
         * to the deep link handler.
         */
        private fun onDeeplinkClick(holder: ContentTailsViewHolder, item: ContentDataItem, view: View) {
            holder.deeplinkNavigator.handleDeepLink(DeeplinkResolver.buildTabUri(item.contentData.tabId!!))
        }
    }

    /**
     * Provider.get() runs on each read, so the view model is fetched only when a click needs it.
     */
    private val searchViewModel: SearchTextViewModel
        get() = searchViewModelLazy.get()

    private val viewModel: FeedFilterViewModel
        get() = viewModelLazy.get()

    /**
     * A recycled view otherwise keeps a listener that captures the previous item.
     */
    override fun onUnbind() {
        tailsBinder.setHeaderClickListener(null)
    }

    override fun bindItem(item: ContentDataItem) {
        val data = item.contentData

        val pos = item.position
        // Positions 0 to 3 get a 3:1 list, and later positions restore the layout's ratio. For
        // example, position 2 gives "3:1" and position 5 gives the default.
        if (pos <= 3) {
            val clayoutParams = tailsList.layoutParams as ConstraintLayout.LayoutParams

            clayoutParams.dimensionRatio = "3:1"

            // Assigning layoutParams back makes the view request a layout with the changed ratio.
            tailsList.layoutParams = clayoutParams
        } else {
            val clayoutParams = tailsList.layoutParams as ConstraintLayout.LayoutParams

            clayoutParams.dimensionRatio = defaultDimensionRatio

            tailsList.layoutParams = clayoutParams
        }

        val hasTabId = item.contentData.tabId != null

        tailsBinder.setSectionTitle(data.title)

        // Sections with a tabId deep-link to their tab, and the others share the compilation.
        val clickListener = if (hasTabId) {
            View.OnClickListener { onDeeplinkClick(this, item, it) }
        } else {
            View.OnClickListener { onItemClick(this, data, it) }
        }
        tailsBinder.setHeaderClickListener(clickListener)

        // A new adapter and layout manager replace the old ones on every bind, so tiles and click
        // lambdas from the previously bound item are dropped.
        val adapter = CompositeAdapter.CompositeAdapterBuilder()
            .addDelegate(ContentTilePreviewDelegate { cid, position -> onPlayerCidClick(hasTabId, this, item, data, cid, position) })
            .addDelegate(TopElementTileDelegate(playerHolder, diller) { cid, position -> onSecondaryCidClick(hasTabId, this, item, data, cid, position) })
            .build()

        tailsList.layoutManager = ContentTailsLayoutManager()
        tailsList.adapter = adapter

        // The count check keeps rebinds from stacking another divider onto the same list.
        if (tailsList.itemDecorationCount == 0) {
            tailsList.addItemDecoration(DividerDecoration(itemView.context))
        }

        // Promo items are inserted first, then truncated to position items when position > 0. Only
        // index 4 becomes FunnyItemType2, and only if it plays as video. With position 3 at most 3
        // items remain, so index 4 is never reached and all become FunnyItemType1.
        val rich = transformer
            .insertPromoItems(data.items)
            .filterList(item.position) { item.hasTailItems() }
            .mapIndexed { index, funny ->
                if (index == 4 && isPlayableAsVideo(funny)) {
                    FunnyItemType2(funny)
                } else {
                    FunnyItemType1(funny)
                }
            }

        adapter.submitList(rich)
    }
}
