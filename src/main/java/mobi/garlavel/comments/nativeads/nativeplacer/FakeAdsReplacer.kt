/*
 * AdsReplacer whose scroll hooks ignore all their arguments. With it, shown ads are never swapped
 * and the replace callback is never called, so ad replacement is off.
 */
package mobi.garlavel.comments.nativeads.nativeplacer

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.interfaces.DoubleAdBaseItem
import javax.inject.Inject

/**
 * Реализация [AdsReplacer], которая ничего не делает
 */
class FakeAdsReplacer @Inject constructor() : AdsReplacer {

    /**
     * Leaves showedAds and the adapter unchanged and never calls adsReplaceCallback.
     */
    override fun onScrolled(
        recyclerView: RecyclerView,
        linearLayoutManager: LinearLayoutManager,
        dx: Int,
        dy: Int,
        adapterHelper: AdPlacerAdapterHelper<*>,
        showedAds: MutableList<DoubleAdBaseItem>,
        adsReplaceCallback: (removeIndex: Int, addIndex: Int, ScrollDirection) -> Unit
    ) {
        // do nothing
    }

    /**
     * Ignores scroll state changes entirely.
     */
    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        layoutManager: LinearLayoutManager,
        newState: Int
    ) {
        // do nothing
    }
}
