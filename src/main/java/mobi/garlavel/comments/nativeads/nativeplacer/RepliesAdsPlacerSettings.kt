/*
 * Placement settings for the replies list. Insertion spacing comes from the
 * nativeAdsInRepliesParams experiment, while whether ads may be removed and how many to skip first
 * come from the removingAdsInCommentsParams feature; each value is read once at construction.
 */
package mobi.garlavel.comments.nativeads.nativeplacer

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

class RepliesAdsPlacerSettings(
    appExperimentsHelper: GarlaVelAppExperimentsHelper,
    appFeaturesHelper: GarlaVelAppFeaturesHelper
) : NativeAdsPlacementSettings {

    override val elementsCountToInsertion: Int =
        appExperimentsHelper.nativeAdsInRepliesParams.elementsCountToInsertion.toInt()

    override val isDeletingEnabled = appFeaturesHelper.removingAdsInCommentsParams.isEnabled

    override val skipBeforeRemove =
        appFeaturesHelper.removingAdsInCommentsParams.skipBeforeRemove.toInt()
}
