/*
 * Exposes three feed element settings from the feature params as Ints. The params object is
 * captured once at construction, and each getter converts its field with toInt() on every read.
 */
package mobi.garlavel.di.ab.elements

import javax.inject.Inject

import mobi.garlavel.app.features.params.FeedGarlaVelElementParams
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

class ElementFrequencyProvider @Inject constructor(
    appFeaturesHelper: GarlaVelAppFeaturesHelper
) {
    private val feedParams: FeedGarlaVelElementParams = appFeaturesHelper.feedGarlaVelElementParams

    val firstLook: Int
        get() = feedParams.firstLook.toInt()

    val secondLook: Int
        get() = feedParams.secondLook.toInt()

    val rate: Int
        get() = feedParams.rate.toInt()
}
