/*
 * Configures the banner waterfall through AppLovinMaxConfig with an ad experiment name and the
 * string banner_waterfall.
 */
package app.settings.experiments

import ads.config2.AdsExperimentNames

class BannerWaterfallSettings :
        AppLovinMaxConfig(AdsExperimentNames.inhouseBannerWaterfall, "banner_waterfall")
