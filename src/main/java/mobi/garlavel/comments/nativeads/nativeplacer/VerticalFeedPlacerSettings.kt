/*
 * Placement settings for the vertical feed. Insertion spacing and skip-before-remove come from the
 * nativeInHouseWaterfallVerticalFeedV2 experiment and are read once at construction; deleting is
 * always on.
 */
package mobi.garlavel.comments.nativeads.nativeplacer

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

class VerticalFeedPlacerSettings(appExperimentsHelper: GarlaVelAppExperimentsHelper) : NativeAdsPlacementSettings {

    override val elementsCountToInsertion: Int =
        appExperimentsHelper.nativeInHouseWaterfallVerticalFeedV2.elementsCountToInsertion.toInt()

    override val isDeletingEnabled: Boolean = true

    override val skipBeforeRemove: Int =
        appExperimentsHelper.nativeInHouseWaterfallVerticalFeedV2.skipBeforeRemove.toInt()
}
