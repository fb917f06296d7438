/*
 * Gates rewarded video tasks behind an experiment and supplies the ad unit and cache size that
 * callers read through parameter when it is on.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class StoreRewardedVideoTasksExperiment : GarlaVelExperiment(
    EXP_NAME,
) {
    val admobAdUnit by parameter(AD_UNIT, DEFAULT_AD_UNIT)
    val adCacheSize by parameter(CACHE_SIZE, DEFAULT_CACHE_SIZE)

    /**
     * Any variant other than A counts as enabled.
     */
    fun isExpEnabled(): Boolean {
        return !isVariantA
    }

    companion object {
        private const val EXP_NAME = "12_09_2023_android_rewarded_video_tasks"

        private const val AD_UNIT = "rewarded_ad_unit"
        private const val DEFAULT_AD_UNIT = ""

        private const val CACHE_SIZE = "cache_size"
        private const val DEFAULT_CACHE_SIZE = 2L
    }
}
