/*
 * Configures the feed waterfall base with the main native experiment and the native_waterfall
 * parameter.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.ads.AdsExperimentNames

class NativeInHouseWaterfallV2 : BaseNativeFeedInHouseWaterfallV2(
    name = AdsExperimentNames.IN_HOUSE_CLIENT_NATIVE_WATERFALL_V2,
    paramName = "native_waterfall"
)
