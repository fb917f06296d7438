/*
 * Reuses the native_waterfall parameter name of the main feed class, but under the vertical feed
 * experiment name.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.ads.AdsExperimentNames

class NativeInHouseWaterfallVerticalFeedV2 : BaseNativeFeedInHouseWaterfallV2(
    name = AdsExperimentNames.IN_HOUSE_CLIENT_NATIVE_WATERFALL_VERTICAL_FEED_V2,
    paramName = "native_waterfall"
)
