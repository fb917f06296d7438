/*
 * Placement settings for the horizontal feed. Insertion spacing and skip-before-remove come from
 * the nativeInHouseWaterfallV2 experiment and are read once at construction; deleting is always
 * on.
 */
package mobi.garlavel.comments.nativeads.nativeplacer

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

class HorizontalFeedPlacerSettings(appExperimentsHelper: GarlaVelAppExperimentsHelper) : NativeAdsPlacementSettings {

    override val elementsCountToInsertion: Int =
        appExperimentsHelper.nativeInHouseWaterfallV2.elementsCountToInsertion.toInt()

    override val isDeletingEnabled: Boolean = true

    override val skipBeforeRemove: Int =
        appExperimentsHelper.nativeInHouseWaterfallV2.skipBeforeRemove.toInt()
}
