/*
 * Binds NativeAdsExperiment to the maxAdsNativeComments name with no added members.
 */
package app.settings.experiments

import ads.config2.AdsExperimentNames

class SecondarySettingExperiment : NativeAdsExperiment(
    name = AdsExperimentNames.maxAdsNativeComments
)
