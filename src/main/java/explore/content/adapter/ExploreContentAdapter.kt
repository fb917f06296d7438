/*
 * Maps each position of the explore grid to one of three tile kinds and binds it. getItemViewType
 * decides the kind. A nonzero type from the base adapter wins. Otherwise an item whose type is 3
 * becomes a retry tile. Otherwise a position the layout manager reports as a big tile gets the
 * player tile, and the rest get the preview tile. onCreateViewHolder builds the matching holder
 * with its callbacks, and onBindViewHolder casts the holder by that same type. Attach, detach and
 * unbind events are forwarded to the holder, which is cast to ItemViewHolder.
 */
package explore.content.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.autoplay.PlaybackScrollListener
import com.americasbestpics.R
import app.recycler2.ItemViewHolder
import explore.ContentTileHolder
import explore.PlayerTileHolder
import explore.RetryHolder
import feeditems.FunnyItemType1
import feeditems.FunnyItemType2
import app.ui.list.BaseViewHolder
import app.ui.list.IndexedItem
import mobi.garlavel.explore2.ui.element.content.layoutmanager.ContentTailsLayoutManager
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelFeed
import app.player2.PlayerController
import app.recycler.OnPositionChangedListener
import viewholders.BaseFeedAdapter
import ui.view2.inflate

/**
 * Adapter for explore content tiles. Types 1 and 2 wrap the item's GarlaVel data; type 3 is a retry
 * tile that only needs its position.
 */
internal class ExploreContentAdapter(
    fragment: Fragment,
    layout: Int,
    listener: OnPositionChangedListener?,
    private val previewNavigationAction: (String, Int) -> Unit,
    private val playerHolder: PlayerController,
    private val diller: PlaybackScrollListener,
    private val navigationAction: (String, Int) -> Unit,
    private val onRetryClicked: (Int) -> Unit,
) : BaseFeedAdapter<GarlaVel, GarlaVelFeed>(fragment, layout, listener) {

    // View types: 1 - preview tile, 2 - top element tile, 3 - retry tile
    override fun onBindViewHolder(holder: BaseViewHolder<IndexedItem>, position: Int) {
        // The holder casts below hold only because this uses the same getItemViewType as
        // onCreateViewHolder. A base type outside 1 to 3 matches no branch here, so nothing is
        // bound.
        when (getItemViewType(position)) {
            1 -> {
                // The item data must be a GarlaVel, or this cast throws ClassCastException.
                val funnyContent = getItem(position).data as GarlaVel
                (holder as ContentTileHolder).bindItem(FunnyItemType1(funnyContent))
            }
            2 -> {
                val funnyContent = getItem(position).data as GarlaVel
                (holder as PlayerTileHolder).bindItem(FunnyItemType2(funnyContent))
            }
            // No item data is read for a retry tile; its holder gets only the adapter position.
            3 -> {
                (holder as RetryHolder).bindPosition(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<IndexedItem> {
        // Any other type, including a nonzero base-adapter type outside 1 to 3, throws
        // IllegalStateException.
        return when (viewType) {
            1 -> ContentTileHolder(
                parent.inflate(R.layout.explore_two_content_tile_preview),
                previewNavigationAction
            )
            // Only the player tile receives playerHolder and diller.
            2 -> PlayerTileHolder(
                parent.inflate(R.layout.explore_two_content_tile_top_element),
                playerHolder,
                diller,
                navigationAction
            )
            3 ->
                RetryHolder(
                    parent.inflate(
                        R.layout.explore_two_content_tile_retry
                    ), onRetryClicked
                )
            else -> throw IllegalStateException("Incorrect view type")
        }
    }

    /**
     * The holder's own onUnbind runs before the base adapter's cleanup.
     */
    override fun unbindViewHolder(holder: BaseViewHolder<IndexedItem>) {
        (holder as ItemViewHolder<*>).onUnbind()
        super.unbindViewHolder(holder)
    }

    override fun getItemViewType(position: Int): Int {
        val itemViewType: Int = super.getItemViewType(position)
        // 0 means the base adapter has no own type for this position
        return if (itemViewType != 0) {
            itemViewType
        } else {
            // The retry check comes before the big-tile check. An item of type 3 at a position
            // where isBigTile is true still returns 3.
            if (getItem(position).type == 3) {
                3
            } else if (ContentTailsLayoutManager.isBigTile(position)) {
                2
            } else 1
        }

    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder<IndexedItem>) {
        // On attach the base adapter runs first and then the holder. On detach the order is
        // reversed.
        super.onViewAttachedToWindow(holder)
        (holder as ItemViewHolder<*>).onAttached();
    }
    override fun onViewDetachedFromWindow(holder: BaseViewHolder<IndexedItem>) {
        (holder as ItemViewHolder<*>).onRecycled()
        super.onViewDetachedFromWindow(holder)
    }

}
