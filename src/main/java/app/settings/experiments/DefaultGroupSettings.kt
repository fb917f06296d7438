/*
 * Sets up timing for the vertical feed ads experiment, passing zero for all six numeric arguments.
 */
package app.settings.experiments

import ads.config2.AdsExperimentNames
import mobi.garlavel.app.settings.entities.VariantSetting

class DefaultGroupSettings : AdRequestTimingConfig(
    AdsExperimentNames.verticalFeedAdsEngine,
    VariantSetting.getVariantsAB(),
    0L, 0L, 0L, 0L, 0L, 0L
)
