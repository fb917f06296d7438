package mobi.garlavel.comments.nativeads.nativeplacer

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

/**
 * All values are captured once at construction; a changed experiment does not update an existing
 * instance.
 */
class VastAdsPlacerSettings(appExperimentsHelper: GarlaVelAppExperimentsHelper, appFeaturesHelper: GarlaVelAppFeaturesHelper) : RecyclerAdsSettings {

    override val elementsCountToInsertion: Int = appExperimentsHelper.nativeVastAdsInCommentsParams.elementsCountToInsertion.toInt()
    override val nativeAdsCacheSize: Int = appExperimentsHelper.nativeVastAdsInCommentsParams.nativeAdsCacheSize.toInt()
    override val optimalCommentsCountPerRequest: Int = appExperimentsHelper.nativeVastAdsInCommentsParams.nativeAdsInCommentsExperimentMaxRequestCount.toInt()
    override val initRequestRecommendedTimeout: Long = appExperimentsHelper.nativeVastAdsInCommentsParams.nativeAdsInCommentsExperimentInitDelay
    override val nextRequestsRecommendedTimeout: Long = appExperimentsHelper.nativeVastAdsInCommentsParams.nativeAdsInCommentsExperimentNextDelay
    override val isLoadingWithoutGapsEnabled: Boolean = appExperimentsHelper.nativeVastAdsInCommentsParams.nativeAdsInCommentsIsLoadingWithoutGapsEnabled
    /**
     * Removal reads the same removingAdsInCommentsParams as NativeAdsPlacerSettings, so one flag
     * switches removal for both formats.
     */
    override val isDeletingEnabled: Boolean = appFeaturesHelper.removingAdsInCommentsParams.isEnabled
    override val skipBeforeRemove: Int = appFeaturesHelper.removingAdsInCommentsParams.skipBeforeRemove.toInt()
}
