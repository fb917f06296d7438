/*
 * Copies ad placement settings from the app's helpers into read-only values when the object is
 * built. Most values come from the experiments helper's nativeAdsInCommentsParams. The deletion
 * flag and skip count come from the features helper's removingAdsInCommentsParams. An instance
 * keeps these values even if the helpers later report different ones.
 */
package mobi.garlavel.comments.nativeads.nativeplacer

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

class NativeAdsPlacerSettings(appExperimentsHelper: GarlaVelAppExperimentsHelper, appFeaturesHelper: GarlaVelAppFeaturesHelper) : RecyclerAdsSettings {

    override val elementsCountToInsertion: Int = appExperimentsHelper.nativeAdsInCommentsParams.elementsCountToInsertion.toInt()
    override val nativeAdsCacheSize: Int = appExperimentsHelper.nativeAdsInCommentsParams.nativeAdsCacheSize.toInt()
    /**
     * optimalCommentsCountPerRequest is filled from the experiment's max request count value.
     */
    override val optimalCommentsCountPerRequest: Int = appExperimentsHelper.nativeAdsInCommentsParams.nativeAdsInCommentsExperimentMaxRequestCount.toInt()
    /**
     * Both delays are passed through as Long in whatever unit the experiment params use.
     */
    override val initRequestRecommendedTimeout: Long = appExperimentsHelper.nativeAdsInCommentsParams.nativeAdsInCommentsExperimentInitDelay
    override val nextRequestsRecommendedTimeout: Long = appExperimentsHelper.nativeAdsInCommentsParams.nativeAdsInCommentsExperimentNextDelay
    override val isLoadingWithoutGapsEnabled: Boolean = appExperimentsHelper.nativeAdsInCommentsParams.nativeAdsInCommentsIsLoadingWithoutGapsEnabled
    override val isDeletingEnabled: Boolean = appFeaturesHelper.removingAdsInCommentsParams.isEnabled
    override val skipBeforeRemove: Int = appFeaturesHelper.removingAdsInCommentsParams.skipBeforeRemove.toInt()
}
