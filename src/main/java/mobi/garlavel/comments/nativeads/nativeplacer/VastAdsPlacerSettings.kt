/*
 * Copies ad placement settings from the same helper fields that NativeAdsPlacerSettings reads, so
 * both classes yield identical values for the same helpers. The values are read once, when the
 * object is built. The deletion flag and skip count come from the features helper; the rest come
 * from the experiments helper.
 */
package mobi.garlavel.comments.nativeads.nativeplacer

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

class VastAdsPlacerSettings(appExperimentsHelper: GarlaVelAppExperimentsHelper, appFeaturesHelper: GarlaVelAppFeaturesHelper) : RecyclerAdsSettings {

    override val elementsCountToInsertion: Int = appExperimentsHelper.nativeAdsInCommentsParams.elementsCountToInsertion.toInt()
    override val nativeAdsCacheSize: Int = appExperimentsHelper.nativeAdsInCommentsParams.nativeAdsCacheSize.toInt()
    /**
     * optimalCommentsCountPerRequest is filled from the experiment's max request count value.
     */
    override val optimalCommentsCountPerRequest: Int = appExperimentsHelper.nativeAdsInCommentsParams.nativeAdsInCommentsExperimentMaxRequestCount.toInt()
    override val initRequestRecommendedTimeout: Long = appExperimentsHelper.nativeAdsInCommentsParams.nativeAdsInCommentsExperimentInitDelay
    override val nextRequestsRecommendedTimeout: Long = appExperimentsHelper.nativeAdsInCommentsParams.nativeAdsInCommentsExperimentNextDelay
    override val isLoadingWithoutGapsEnabled: Boolean = appExperimentsHelper.nativeAdsInCommentsParams.nativeAdsInCommentsIsLoadingWithoutGapsEnabled
    override val isDeletingEnabled: Boolean = appFeaturesHelper.removingAdsInCommentsParams.isEnabled
    override val skipBeforeRemove: Int = appFeaturesHelper.removingAdsInCommentsParams.skipBeforeRemove.toInt()
}
