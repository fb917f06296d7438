/*
 * Holds fixed lists of ad-related feature and experiment names, and checks whether a given
 * experiment or debug-panel feature belongs to a supplied list by exact name match.
 */
package mobi.garlavel.debugpanel.ads.utils

import mobi.garlavel.app.ab.ABExperiment
import mobi.garlavel.debugpanel.app.features.model.MutableDebugPanelFeature

object AdProductParamsUtils {

    val adsBannerCommonFeaturesNames = arrayOf(
        "ads_state_fix",
        "ignore_backoff",
        "vast_video_settings",
        "banners_safe_mode")

    val adsNativeCommonFeaturesNames = arrayOf<String>()
    /**
     * Five names in all: the bidding entry first, then the four banner names.
     */
    val adsCommonFeaturesNames = arrayOf("advanced_bidding_facebook_android") +
            adsBannerCommonFeaturesNames

    val adsCommonExperimentsNames = arrayOf<String>()

    /**
     * Uses case-sensitive equality on the name, so an empty list, such as the experiments list
     * above, never matches.
     */
    fun isAdExperiment(
        experiment: ABExperiment,
        adExperimentNames: Array<String>
    ): Boolean =
        adExperimentNames.contains(experiment.name)

    fun isAdFeature(
        feature: MutableDebugPanelFeature,
        adFeatureNames: Array<String>
    ): Boolean =
        adFeatureNames.contains(feature.name)
}
