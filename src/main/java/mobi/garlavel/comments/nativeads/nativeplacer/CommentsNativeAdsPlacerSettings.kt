/*
 * Reads comment ad placement values once, at construction, and exposes them through
 * NativeAdsPlacementSettings.
 */
package mobi.garlavel.comments.nativeads.nativeplacer

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

/**
 * Настройки размещения нативной рекламы в комментариях
 */
class CommentsNativeAdsPlacerSettings(
    appExperimentsHelper: GarlaVelAppExperimentsHelper,
    appFeaturesHelper: GarlaVelAppFeaturesHelper
) : NativeAdsPlacementSettings {

    /**
     * Ad spacing comes from experiment parameters, while the two removal values below come from
     * feature settings.
     */
    override val elementsCountToInsertion: Int =
        appExperimentsHelper.nativeAdsInCommentsParams.elementsCountToInsertion.toInt()

    override val isDeletingEnabled = appFeaturesHelper.removingAdsInCommentsParams.isEnabled

    /**
     * Converted to Int once; later setting changes are not seen.
     */
    override val skipBeforeRemove =
        appFeaturesHelper.removingAdsInCommentsParams.skipBeforeRemove.toInt()
}
