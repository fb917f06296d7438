/*
 * A banner waterfall experiment that passes its name and "banner_waterfall" to InHouseWaterfallV2.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.ads.AdsExperimentNames

class BannerInHouseWaterfallV2 : InHouseWaterfallV2(
    AdsExperimentNames.IN_HOUSE_CLIENT_BANNER_WATERFALL_V2,
    "banner_waterfall"
)
