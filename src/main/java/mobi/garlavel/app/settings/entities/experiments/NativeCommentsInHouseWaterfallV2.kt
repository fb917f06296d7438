/*
 * Points the in-house native waterfall base at the comments experiment and its
 * native_comments_waterfall parameter.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.ads.AdsExperimentNames

class NativeCommentsInHouseWaterfallV2 : BaseNativeInHouseWaterfallV2(
    name = AdsExperimentNames.IN_HOUSE_CLIENT_NATIVE_COMMENTS_WATERFALL_V2,
    paramName = "native_comments_waterfall"
)
