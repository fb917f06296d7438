/*
 * Feeds a GarlaVel list into a grid that mixes large top-element tiles, small preview tiles and
 * retry tiles. getItemViewType first defers to the base feed adapter, then picks retry from the
 * item's own viewType, and otherwise lets ContentTailsLayoutManager.isBigTile decide by position.
 * onCreateItemViewHolder and onBindItemViewHolder switch on the same type constants. Attach,
 * detach and recycle events are forwarded to each holder through its BaseViewHolder calls, so a
 * holder learns when it is shown, hidden or reused.
 */
package mobi.garlavel.explore2.ui.element.content.fragment.grid

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import co.`milavia`.bricks.views.recycler.RecyclerOnItemClickListener
import mobi.garlavel.R
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.ui.element.content.holder.PreviewViewHolder
import mobi.garlavel.explore2.ui.element.content.holder.RetryViewHolder
import mobi.garlavel.explore2.ui.element.content.holder.TopElementViewHolder
import mobi.garlavel.explore2.ui.element.content.items.PreviewItem
import mobi.garlavel.explore2.ui.element.content.items.TopElementItem
import mobi.garlavel.explore2.ui.element.content.layoutmanager.ContentTailsLayoutManager
import mobi.garlavel.explore2.ui.player.ExploreSinglePlayerHolder
import mobi.garlavel.explore2.ui.player.diller.ActivePlayerDiller
import mobi.garlavel.gallery.common.AdapterItem
import mobi.garlavel.gallery.common.RecyclerViewBaseHolder
import mobi.garlavel.gallery.explore.ExploreItemFeedAdapter
import mobi.garlavel.gallery.explore.ExploreItemFeedHolderResourceHelper
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.util.ui.inflateView

/**
 * previewNavigationAction goes only to preview tiles and navigationAction only to top-element
 * tiles; playerHolder and diller are shared by every top-element holder this adapter creates.
 */
class ExploreTwoSpannableGridAdapter(
    fragment: Fragment,
    layout: Int,
    listener: RecyclerOnItemClickListener?,
    resHelper: ExploreItemFeedHolderResourceHelper,
    private val previewNavigationAction: (String, Int) -> Unit,
    private val playerHolder: ExploreSinglePlayerHolder,
    private val diller: ActivePlayerDiller,
    private val navigationAction: (String, Int) -> Unit,
    private val onRetryClicked: (Int) -> Unit
) : ExploreItemFeedAdapter<GarlaVel, GarlaVelFeed>(fragment, layout, listener, resHelper) {

    override fun onViewAttachedToWindow(holder: RecyclerViewBaseHolder<AdapterItem>) {
        // The base adapter handles attach before the holder's onAttach; every holder reaching here
        // must be a BaseViewHolder or the cast throws.
        super.onViewAttachedToWindow(holder)
        (holder as BaseViewHolder<*>).onAttach()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerViewBaseHolder<AdapterItem>) {
        (holder as BaseViewHolder<*>).onDetach()
        // Reverse order on detach: the holder's onDetach runs before the base adapter's handling.
        super.onViewDetachedFromWindow(holder)
    }

    override fun getItemViewType(position: Int): Int {
        // The base adapter returns NO_VIEW_TYPE for items it does not handle itself
        return super.getItemViewType(position)
            .takeIf { it != NO_VIEW_TYPE }
            ?: run {
                // Retry is decided by the item's own viewType, which must equal TYPE_RETRY (3);
                // any other item is typed by its position only.
                getItem(position).let {
                    if (it.viewType == TYPE_RETRY) {
                        TYPE_RETRY
                    } else {
                        // Tile size comes from the layout manager's position rule, so the adapter
                        // and ContentTailsLayoutManager agree on which cells are big; for example,
                        // a position where isBigTile returns false gets TYPE_PREVIEW (1).
                        if (ContentTailsLayoutManager.isBigTile(position)) TYPE_TOP_ELEMENT
                        else TYPE_PREVIEW
                    }
                }
            }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewBaseHolder<AdapterItem> {
        return when (viewType) {
            TYPE_PREVIEW -> {
                // Previews get previewNavigationAction rather than navigationAction.
                PreviewViewHolder(
                    parent.inflateView(R.layout.explore_two_content_tile_preview, false),
                    previewNavigationAction
                )
            }
            TYPE_TOP_ELEMENT -> {
                TopElementViewHolder(
                    parent.inflateView(R.layout.explore_two_content_tile_top_element, false),
                    playerHolder,
                    diller,
                    navigationAction
                )
            }
            TYPE_RETRY -> {
                RetryViewHolder(
                    parent.inflateView(R.layout.explore_two_content_tile_retry, false),
                    onRetryClicked
                )
            }
            else -> throw IllegalStateException("Incorrect view type")
        }
    }

    override fun onBindItemViewHolder(holder: RecyclerViewBaseHolder<AdapterItem>?, position: Int) {
        // The type is recomputed from the position instead of read from the holder, so it matches
        // the created holder only while getItemViewType stays stable for that position; types not
        // listed here are not handled in this method.
        when (getItemViewType(position)) {
            TYPE_PREVIEW -> {
                // Preview and top-element positions must hold an GarlaVel, otherwise the cast
                // throws.
                val funny = getFeedItem(position).item as GarlaVel
                (holder as PreviewViewHolder).bind(PreviewItem(funny))
            }
            TYPE_TOP_ELEMENT -> {
                val funny = getFeedItem(position).item as GarlaVel
                (holder as TopElementViewHolder).bind(TopElementItem(funny))
            }
            TYPE_RETRY -> {
                (holder as RetryViewHolder).bind(position)
            }
        }
    }

    override fun onItemViewRecycled(holder: RecyclerViewBaseHolder<AdapterItem>) {
        (holder as BaseViewHolder<*>).unbind()
        super.onItemViewRecycled(holder)
    }

    private companion object {

        /**
         * Returned by the base adapter when it has no type for a position, so it must differ from
         * all TYPE constants below.
         */
        private const val NO_VIEW_TYPE = -1

        private const val TYPE_PREVIEW = 1

        private const val TYPE_TOP_ELEMENT = 2

        /**
         * Compared against an item's viewType in getItemViewType, so items meant to show a retry
         * tile must carry 3.
         */
        private const val TYPE_RETRY = 3
    }
}
