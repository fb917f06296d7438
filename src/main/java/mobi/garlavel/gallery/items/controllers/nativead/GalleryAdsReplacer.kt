/*
 * Clears native ads behind the feed position when the remove-ads-in-feed setting is enabled. Each
 * call raises a mark from the last cleared position up to the current position minus
 * skipBeforeRemove, clearing that range.
 */
package mobi.garlavel.gallery.items.controllers.nativead

import co.`milavia`.bricks.ads.NativeAdManagerBase
import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

class GalleryAdsReplacer @Inject constructor(
    appFeaturesHelper: GarlaVelAppFeaturesHelper
) {
    private var lastRemovedPosition = 0
    /**
     * Both settings are read on first use and then cached for this instance.
     */
    private val skipBeforeRemoveLazy = lazy { appFeaturesHelper.removeAdsInFeedParams.skipBeforeRemove.toInt() }
    private val skipBeforeRemove by skipBeforeRemoveLazy
    private val shouldReplaceAdsLazy = lazy { !appFeaturesHelper.removeAdsInFeedParams.isEnabled }
    private val shouldReplaceAds by shouldReplaceAdsLazy

    fun replaceNativeAdWithStubs(fromPosition: Int, nativeAdManagerBase: NativeAdManagerBase?) {
        if (shouldReplaceAds) return

        // With skipBeforeRemove 3 and fromPosition 10 this is 7; with the mark at 2, range 2 to 7
        // is cleared and the mark becomes 7. A later call at 9 gives 6 and clears nothing.
        val nativeAdPosition = calculateNativePosition(fromPosition)

        if (nativeAdPosition > lastRemovedPosition) {
            nativeAdManagerBase?.clearAdsInRange(lastRemovedPosition, nativeAdPosition)
            lastRemovedPosition = nativeAdPosition
        }
    }

    private fun calculateNativePosition(position: Int): Int {
        return position - skipBeforeRemove
    }
}
