/*
 * Decides during a horizontal scroll when the ad at the edge that is entering view should be
 * swapped for another. onScrollStateChanged records the scroll state. onScrolled looks at the last
 * visible item when moving forward or the first when moving back. If that item is an ad that is
 * 15% to 50% on screen while dragging or settling, and the shown ad was already displayed or is a
 * fake native ad, the callback gets its adapter position, its ad index and the direction. A
 * pending flag allows at most one attempt until scrolling goes idle.
 */
package mobi.garlavel.comments.nativeads.nativeplacer

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.interfaces.AdItemType
import com.common.interfaces.DoubleAdBaseItem
import javax.inject.Inject

class HorizontalFeedAdsReplacer @Inject constructor() : AdsReplacer {

    private var currentState: Int = RecyclerView.SCROLL_STATE_IDLE
    /**
     * Blocks further checks until the list goes idle. It is set after one attempt, or when the
     * edge item is not an ad.
     */
    private var replacementPending = false

    override fun onScrolled(
        recyclerView: RecyclerView,
        linearLayoutManager: LinearLayoutManager,
        dx: Int,
        dy: Int,
        adapterHelper: AdPlacerAdapterHelper<*>,
        showedAds: MutableList<DoubleAdBaseItem>,
        adsReplaceCallback: (removeIndex: Int, addIndex: Int, ScrollDirection) -> Unit
    ) {
        val isScrolling = currentState == RecyclerView.SCROLL_STATE_DRAGGING
        val isFling = currentState == RecyclerView.SCROLL_STATE_SETTLING
        // A positive dx moves toward the end, so the entering edge is the last visible item. A dx
        // of zero counts as backward.
        val position = if (dx > 0) {
            adapterHelper.findLastVisibleItemPosition()
        } else {
            adapterHelper.findFirstVisibleItemPosition()
        }
        val direction = if (dx > 0) ScrollDirection.Forward else ScrollDirection.Backward

        // If no item is visible (-1) or the edge item is not an ad, replacement is blocked for the
        // rest of this gesture, even if an ad reaches the edge later.
        if (position < 0 || !adapterHelper.isAdItem(position)) {
            replacementPending = true
        }
        if (replacementPending || !(isScrolling || isFling)) {
            return
        }
        if (isReplaceable(linearLayoutManager, position, direction, recyclerView)) {
            replaceAdAt(adapterHelper, position, showedAds, direction, adsReplaceCallback)
        }
    }

    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        layoutManager: LinearLayoutManager,
        newState: Int
    ) {
        currentState = newState
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            replacementPending = false
        }
    }

    private fun isReplaceable(
        layoutManager: LinearLayoutManager,
        position: Int,
        direction: ScrollDirection,
        recyclerView: RecyclerView
    ): Boolean {
        val view = layoutManager.findViewByPosition(position) ?: return false
        // Guards the division below against a view that has not been laid out.
        if (view.width == 0) return false
        val visibleWidth = when (direction) {
            is ScrollDirection.Forward -> recyclerView.width - view.left
            else -> view.right
        }
        // For example, moving forward in a 1080-wide list with a 400-wide ad whose left edge is at
        // 900 gives 180 / 400 = 0.45, which is in range. With the left edge at 700 it gives 0.95,
        // which is out of range.
        val ratio = visibleWidth.toFloat() / view.width
        return ratio in MIN_VISIBLE_RATIO..MAX_VISIBLE_RATIO
    }

    private fun replaceAdAt(
        adapterHelper: AdPlacerAdapterHelper<*>,
        position: Int,
        showedAds: List<DoubleAdBaseItem>,
        direction: ScrollDirection,
        callback: (removeIndex: Int, addIndex: Int, ScrollDirection) -> Unit
    ) {
        // Set before the index check, so even an attempt that stops early uses up this gesture's
        // one try.
        replacementPending = true
        val adIndex = adapterHelper.getAdPositionForAdapterPosition(position)
        if (adIndex !in showedAds.indices) {
            return
        }
        val shownAd = showedAds[adIndex].primaryAdBaseItem
        // wasAdShown() != false is true both when the ad was shown and when there is no custom
        // event native at all.
        if (shownAd.customEventNative?.wasAdShown() != false ||
            shownAd.itemType == AdItemType.FAKE_NATIVE_AD
        ) {
            callback(position, adIndex, direction)
        }
    }

    private companion object {
        const val MIN_VISIBLE_RATIO = 0.15f
        const val MAX_VISIBLE_RATIO = 0.5f
    }
}
