/*
 * Reuses AdPositionConfig for the comments native waterfall experiment, passing the string
 * native_comments_waterfall.
 */
package app.settings.experiments

import ads.config2.AdsExperimentNames

class CommentsWaterfallSettings : AdPositionConfig(
    AdsExperimentNames.inhouseNativeCommentsWaterfall,
    "native_comments_waterfall"
)
