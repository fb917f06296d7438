/*
 * Binds the ads engine experiment to AdRequestTimingConfig with A/B variants and six numeric
 * arguments, all passed as 0L.
 */
package app.settings.experiments

import ads.config2.AdsExperimentNames
import mobi.garlavel.app.settings.entities.VariantSetting

class AdCacheSettings : AdRequestTimingConfig(AdsExperimentNames.adsEngine, VariantSetting.getVariantsAB(), 0L, 0L, 0L, 0L, 0L, 0L)
