/*
 * Shows one explore element as a paged grid laid out by ContentTailsLayoutManager. Each bind first
 * clears the previous state, then rebuilds the item through
 * ExploreFeedTransformer.insertPromoItems, which swaps up to four video items into image slots at
 * positions 4, 12, 22 and 30. The rebuilt item is kept in currentItem before the base class binds
 * it, and diller is reattached to the recycler only afterwards. Tile clicks save the current query
 * and open search using the tab id, the search text, the current item's title and the filter view
 * model's content type and sort.
 */
package app.explore.element

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.PagingAdapter
import app.autoplay.PlaybackScrollListener
import app.decor.DividerDecoration
import app.explore.feed.ExploreFeedTransformer
import app.explore.filter.FeedFilterViewModel
import app.explore.recent.RecentSearchActions
import app.explore.tails.ContentTailsItem
import app.feed.items.ContentFactory
import app.feed.items.ItemFactory
import app.recycler2.ListItem
import app.player2.PlayerController
import app.util6.FunnyTypes
import co.`milavia`.bricks.layoutmanager.SpannedGridLayoutManager
import javax.inject.Provider
import explore.navigation.ExploreNavigator
import explore.tiles.ContentTilePreviewDelegate
import explore.tiles.TopElementTileDelegate
import explore2.ui.ExploreTwoPagedViewHolder
import feeditems.FunnyItemType1
import feeditems.FunnyItemType2
import mobi.garlavel.explore2.ui.element.content.layoutmanager.ContentTailsLayoutManager
import mobi.garlavel.rest.content.GarlaVel
import search.viewmodel.SearchTextViewModel

/**
 * view holder for an explore element whose content is laid out by [ContentTailsLayoutManager]
 */
class ExploreContentViewHolder(
    view: View,
    private val playerHolder: PlayerController,
    private val diller: PlaybackScrollListener,
    private val navigator: ExploreNavigator,
    private val textGrabber: RecentSearchActions,
    private val searchViewModel: Provider<SearchTextViewModel>,
    fragment: Fragment,
    tabId: Lazy<Int>,
    private val elementViewModel: Provider<FeedFilterViewModel>,
    private val transformer: ExploreFeedTransformer
) : ExploreTwoPagedViewHolder<ContentTailsItem, GarlaVel>(
    fragment, tabId, searchViewModel, elementViewModel, transformer, view
) {

    /**
     * Set in bindItem and cleared in onUnbind; the click handlers dereference it with !!, so they
     * assume a bound item.
     */
    private var currentItem: ContentTailsItem? = null
    /**
     * Created once per holder, so getItemDecorations returns the same decoration list on every
     * call.
     */
    private val decorations = listOf(DividerDecoration(itemView.context))
    private val spacing: ItemFactory = ContentFactory()

    /**
     * Example: with 10 items, an image at index 4 and a video at index 7, the result has the video
     * at 4 and the image at 7; promo slots 12 and above lie past the end and are skipped.
     */
    private fun transformItem(item: ContentTailsItem): ContentTailsItem {
        val data = item.data2
        val newItems = transformer.insertPromoItems(data.items)
        // Paging is assigned explicitly on the copy so the rebuilt data keeps the original paging.
        val newData = data.copy(items = newItems).apply {
            paging = data.paging
        }
        return ContentTailsItem(newData, item.position)
    }

    override fun searchController(): ItemFactory = spacing

    /**
     * onUnbind runs first so a rebound holder never keeps the previous currentItem, and
     * currentItem is stored before the base bind so click handlers see the transformed item.
     */
    override fun bindItem(item: ContentTailsItem) {
        onUnbind()
        val newItem = transformItem(item)
        currentItem = newItem
        super.bindItem(newItem)
        diller.reattach(recyclerView)
    }

    override fun getItemDecorations() = decorations

    /**
     * Both delegates share the same click behaviour; tail is captured when the adapter is built,
     * but the title is read from currentItem at click time, and tail.tabId must be non-null.
     */
    override fun createDelegate(data: ContentTailsItem): PagingAdapter {
        val tail = data.data2
        return PagingAdapter.PagingAdapterBuilder()
                .addDelegate(ContentTilePreviewDelegate { cid: String, _: Int ->
                    textGrabber.saveCurrentQuery()
                    navigator.openSearch(
                        tail.tabId!!, searchViewModel.get().searchText, currentItem!!.data2.title,
                        cid, elementViewModel.get().contentType, elementViewModel.get().sort
                    )
                })
                .addDelegate(TopElementTileDelegate(playerHolder, diller) { cid: String, _: Int ->
                    textGrabber.saveCurrentQuery()
                    navigator.openSearch(
                        tail.tabId!!, searchViewModel.get().searchText, currentItem!!.data2.title,
                        cid, elementViewModel.get().contentType, elementViewModel.get().sort
                    )
                })
                .build()
    }

    /**
     * An item becomes FunnyItemType2 only when its position matches the layout manager's PATTERN
     * and it is playable as video; a matching position with a non-video item still gets
     * FunnyItemType1.
     */
    override fun wrapItem(position: Int, item: GarlaVel): ListItem {
        return if (ContentTailsLayoutManager.PATTERN.matches(position) && FunnyTypes.isPlayableAsVideo(
                item
            )
        ) {
            FunnyItemType2(item)
        } else {
            FunnyItemType1(item)
        }
    }

    override fun onUnbind() {
        currentItem = null
        super.onUnbind()
    }

    /**
     * Only ContentTailsItem rows span the full width; every other row does not.
     */
    override fun isFullWidthItem(item: ListItem): Boolean {
        return item is ContentTailsItem
    }

    /**
     * Uses the same ContentTailsLayoutManager whose PATTERN drives wrapItem, so item types line up
     * with the grid.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        val layoutMan: SpannedGridLayoutManager =
            ContentTailsLayoutManager()
        layoutMan.t2(true)
        return layoutMan
    }
}
