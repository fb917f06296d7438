/*
 * Decides, during horizontal scrolling, when a placeholder ad entering the screen should be
 * swapped for a real one. onScrollStateChanged tracks the RecyclerView state and clears the
 * pending flag on idle. Each onScrolled checks the item entering from the side being scrolled
 * toward, and if it is partly visible hands the adapter position, data index and direction to the
 * caller's callback. After one attempt the pending flag blocks further attempts until the list
 * goes idle.
 */
package nativeads.placer

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.interfaces.DoubleAdBaseItem
import mobi.garlavel.comments.nativeads.nativeplacer.ScrollDirection
import com.miteza.native_ad.StubNativeAd
import logging3.AdsLogger

/**
 * Этот класс занимается заменой универсальной рекламы на настоящую.
 * Все должно происходить в момент, когда заглушка на экране или только что была на экране.
 */
class AdReplacingScrollListener() : ScrollReplacementListener {

    private var previousState: Int = 0
    private var currentState: Int = 0

    /**
     * Cleared only by SCROLL_STATE_IDLE, so at most one attempt happens per drag-and-fling
     * sequence.
     */
    private var replacementPending = false

    /**
     * True only when the view is laid out and 15% to 50% of its width shows. Forward measures from
     * its left edge to the list's right edge, and backward from the list's left edge to its right
     * edge. Example: list width 1000, view left 900, width 400 gives 100/400 = 0.25, which is
     * replaceable; a zero-width view gives Infinity or NaN, which is never in range.
     */
    private fun isReplaceable(
        layoutManager: LinearLayoutManager,
        position: Int,
        direction: ScrollDirection,
        recyclerView: RecyclerView
    ): Boolean {
        val view = layoutManager.findViewByPosition(position)

        if (view != null) {
            val visibleWidth = when (direction) {
                is ScrollDirection.Forward -> recyclerView.width - view.left
                else -> view.right
            }

            val ratio = visibleWidth.toFloat() / view.width

            return ratio in 0.15..0.5
        }

        return false
    }

    /**
     * @param position - позиция, для которой ищется заглушка.
     * @param showedAds - список рекламы, который отображается на этой странице,
     * главная задача которого удостоверится, что эта реклама настоящая..
     *
     * replacingIndex - элемент в списке которого необходимо заменить рекламу.
     * dataIndex - место, где необходимо отобразить рекламу.
     */
    private fun replaceAdAt(
        adapterHelper: AdapterHelper<*>,
        position: Int,
        showedAds: List<DoubleAdBaseItem>,
        direction: ScrollDirection,
        callback: (replacingIndex: Int, dataIndex: Int, direction: ScrollDirection) -> Unit
    ) {
        val dataIndex = adapterHelper.getDataIndex(position)
        //мы не нашли новых рекламных позиций
        if (dataIndex == -1) {
            replacementPending = true
            return
        }

        val adPlaceholder = showedAds[dataIndex]

        // Fires when customEventNative is null, its ad was already shown, or the item is a
        // StubNativeAd; an unshown real ad is kept.
        if (adPlaceholder.primaryAdBaseItem.customEventNative?.wasAdShown() != false
            || adPlaceholder.primaryAdBaseItem is StubNativeAd
        ) {
            AdsLogger.logReplacement("=== Try replacing ad on position $position ===")

            callback.invoke(position, dataIndex, direction)

        }
        replacementPending = true
    }

    override fun onScrollStateChanged(newState: Int) {
        previousState = currentState
        currentState = newState
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            replacementPending = false
        }
    }


    override fun onScrolled(
        recyclerView: RecyclerView,
        linearLayoutManager: LinearLayoutManager,
        dx: Int,
        dy: Int,
        adapterHelper: AdapterHelper<*>,
        showedAds: List<DoubleAdBaseItem>,
        adsReplaceCallback: (replacingIndex: Int, dataIndex: Int, direction: ScrollDirection) -> Unit
    ) {
        val isScrolling = currentState == RecyclerView.SCROLL_STATE_DRAGGING
        val firstVisiblePosition = adapterHelper.firstVisiblePosition
        val lastVisiblePosition = adapterHelper.lastVisiblePosition
        val isFling = currentState == RecyclerView.SCROLL_STATE_SETTLING

        // A dx above 0 checks the last visible item as Forward; a dx of 0 or less checks the first
        // visible item as Backward.
        val position = if (dx > 0) lastVisiblePosition else firstVisiblePosition
        val direction = if (dx > 0) ScrollDirection.Forward else ScrollDirection.Backward

        // One unreplaceable edge item locks out both branches below until idle.
        if (!adapterHelper.canReplaceAt(position)) replacementPending = true

        // At most one branch runs per call, since currentState cannot be both SETTLING and
        // DRAGGING.
        if (!replacementPending && isFling && !isScrolling && adapterHelper.canReplaceAt(position) &&
            isReplaceable(linearLayoutManager, position, direction, recyclerView)
        ) {
            AdsLogger.logReplacement("Fling: replace ad on position $position, lastVisiblePosition: $lastVisiblePosition, firstVisiblePosition: $firstVisiblePosition ===")
            replaceAdAt(adapterHelper, position, showedAds, direction, adsReplaceCallback)
        }

        if (!replacementPending && isScrolling && position >= 0 && adapterHelper.canReplaceAt(position) &&
            isReplaceable(linearLayoutManager, position, direction, recyclerView)
        ) {
            AdsLogger.logReplacement("Scroll: replace ad on position $position, lastVisiblePosition: $lastVisiblePosition, firstVisiblePosition: $firstVisiblePosition ===")
            replaceAdAt(adapterHelper, position, showedAds, direction, adsReplaceCallback)
        }
    }

    private companion object
}
