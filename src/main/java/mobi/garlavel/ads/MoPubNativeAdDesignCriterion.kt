package mobi.garlavel.ads

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

/**
 * Criterion, in which we decide, whether we should use new design for native ads
 */
class MoPubNativeAdDesignCriterion @Inject constructor(private val appExperimentsHelper: GarlaVelAppExperimentsHelper) {

    /**
     * Not cached here; each call reads the experiment helper again.
     */
    fun isNewDesignEnabled() = appExperimentsHelper.newDesignForNativeAds.isNewDesignForNativeAdsEnabled
}
