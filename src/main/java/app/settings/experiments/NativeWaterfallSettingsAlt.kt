/*
 * Passes the same "native_waterfall" string as NativeWaterfallSettings, but under the vertical
 * feed experiment name.
 */
package app.settings.experiments

import ads.config2.AdsExperimentNames

class NativeWaterfallSettingsAlt : NativeAdsCacheConfig(
    AdsExperimentNames.verticalFeedInhouseNativeWaterfall,
    "native_waterfall"
)
