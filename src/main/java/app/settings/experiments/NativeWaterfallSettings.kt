/*
 * Reuses NativeAdsCacheConfig for the in-house native waterfall experiment, passing
 * "native_waterfall".
 */
package app.settings.experiments

import ads.config2.AdsExperimentNames

class NativeWaterfallSettings : NativeAdsCacheConfig(
    AdsExperimentNames.inhouseNativeWaterfall,
    "native_waterfall"
)
