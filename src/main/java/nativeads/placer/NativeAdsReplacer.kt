/*
 * Swaps placeholders lying before firstVisiblePosition minus skipBeforeRemove for ads from the
 * source. Each fetched ad is written into showedAd, and the displaced items are returned. Change
 * notifications are posted, and shownCount stops scanned items being revisited until resetCount is
 * called.
 */
package nativeads.placer

import ads.nativead.DoubleAdItem
import androidx.recyclerview.widget.RecyclerView
import app.assertion.SoftAssert
import com.miteza.native_ad.NativeAdSource
import z90.FakeAdPlaceholder

/**
 * Класс отвечающий за вставку рекламы, когда плейсер уже отработал.
 */
class NativeAdsReplacer(private val skipBeforeRemove: Int, private val nativeAdsStreamManager: NativeAdSource) {

    private var adapterHelper: AdapterHelper<*>? = null
    private val adapterItems: List<Any?> get() = adapterHelper?.items.orEmpty()

    private var shownCount = 0

    fun setAdapterHelper(helper: AdapterHelper<*>?) {
        adapterHelper = helper
    }

    fun resetCount() {
        shownCount = 0
    }

    fun replaceAds(recyclerView: RecyclerView, showedAd: MutableList<DoubleAdItem>): List<DoubleAdItem> {
        // Without a helper this is -1, so the check below returns empty. Example: first visible 10
        // and skip 3 give 7, which scans [shownCount, 7).
        val firstVisiblePosition: Int = adapterHelper?.firstVisiblePosition ?: -1
        val positionForCleaning: Int = firstVisiblePosition - skipBeforeRemove
        if (shownCount >= positionForCleaning || shownCount >= adapterItems.size) {
            return emptyList()
        }

        if (shownCount < 0) {
            shownCount = 0
        }

        // With the earlier return, this keeps subList in bounds.
        if (positionForCleaning > adapterItems.size) {
            SoftAssert.fail("PositionForCleaning is bigger than original list")
            return emptyList()
        }

        val indexesForAdsShowing = adapterItems.subList(shownCount, positionForCleaning).filterIsInstance<FakeAdPlaceholder>()

        val indexesForChange = arrayListOf<Int>()
        val replacedAds = mutableListOf<DoubleAdItem>()
        for (fakeAdPlaceholder in indexesForAdsShowing) {
            // Stops at the first null; the remaining placeholders wait for a later call.
            val nativeAd = nativeAdsStreamManager.nextAd() ?: break
            val rendererIndex = adapterItems.indexOf(fakeAdPlaceholder)
            val replacedAd = showedAd.set(fakeAdPlaceholder.position, nativeAd)
            indexesForChange.add(rendererIndex)
            // If nothing is replaced, shownCount stays put and the range is rescanned.
            shownCount = rendererIndex + 1
            replacedAds.add(replacedAd)
        }
        // Notifications run later on the main thread, after the replaced items are returned.
        recyclerView.post {
            indexesForChange.forEach {
                adapterHelper?.notifyItemChanged(it)
            }
        }

        return replacedAds
    }
}
