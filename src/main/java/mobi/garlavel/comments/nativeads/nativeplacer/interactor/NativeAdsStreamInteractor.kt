/*
 * Bridges a NativeAdsStreamManager to a positions callback. It starts with a
 * FakeNativeAdsRecyclerManager; attach swaps in the real manager and registers itself as that
 * manager's positioning listener. onPositionsLoaded copies the fixed positions and interval, then
 * forwards them to the stored listener. Ad fetching, type counts and removal go to whichever
 * manager is current.
 */
package mobi.garlavel.comments.nativeads.nativeplacer.interactor

import mobi.garlavel.util.Detachable
import co.`milavia`.bricks.ads.manager.FakeNativeAdsRecyclerManager
import co.`milavia`.bricks.ads.manager.NativeAdsStreamManager
import com.common.interfaces.DoubleAdBaseItem
import com.common.interfaces.NativeAdPositioningListener
import javax.inject.Inject

class NativeAdsStreamInteractor @Inject constructor() : Detachable, NativeAdPositioningListener {

    private lateinit var streamManager: NativeAdsStreamManager
    private var positionsLoadedListener: ((fixedPositions: List<Int>, repeatingInterval: Int) -> Unit)? =
        null
    private val fixedPositions: ArrayList<Int> = arrayListOf()
    private var repeatingInterval: Int = 0
    var lastPlacedAdsPosition = 0

    /**
     * Setting the fake manager here keeps the lateinit field set, so detach or getNativeAds called
     * before attach reach the fake manager instead of throwing.
     */
    init {
        streamManager = FakeNativeAdsRecyclerManager()
    }

    fun attach(
        nativeAdsStreamManager: NativeAdsStreamManager,
        onPositionLoadedListener: (fixedPositions: List<Int>, repeatingInterval: Int) -> Unit
    ) {
        positionsLoadedListener = onPositionLoadedListener
        streamManager = nativeAdsStreamManager
        streamManager.setLoadedListener(this)
    }

    override fun detach() {
        streamManager.detach()
    }

    fun getCountOfAdTypes(): Int = streamManager.getCountOfAdTypes()

    fun getNativeAds(count: Int): List<DoubleAdBaseItem> {
        return streamManager.getAds(count)
    }

    override fun onPositionsLoaded(fixedPositions: List<Int>, repeatingInterval: Int) {
        this.fixedPositions.clear()
        this.fixedPositions.addAll(fixedPositions)
        this.repeatingInterval = repeatingInterval
        // The listener receives this interactor's own list, which the next load clears and
        // refills.
        positionsLoadedListener?.invoke(this.fixedPositions, repeatingInterval)
    }

    fun stopLoadingAndClearShowedStream(showedAds: MutableList<DoubleAdBaseItem>) {
        streamManager.removeAds(showedAds)
        showedAds.clear()
        lastPlacedAdsPosition = 0
    }
}
