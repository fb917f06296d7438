/*
 * Four-variant experiment where B, C and D all enable the feature, C also sets the expired-session
 * flag and D the warm-start flag, while A sets none of these. The other members are remote
 * parameters read by key with defaults.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class InterstitialOnStartExperiment() : GarlaVelExperiment(
    "2021_08_26_interstitials_2_android", variants = GarlaVelExperiment.A_B_C_D
) {
    open val showOnWarmStart: Boolean
        get() = isVariantD

    open val showWithExpiredSession: Boolean
        get() = isVariantC

    /**
     * True in B, C or D, so it holds whenever either flag above holds.
     */
    open val isInterstitialOnStartEnabled: Boolean
        get() = isVariantB || isVariantC || isVariantD

    open val getInterstitialMopubId by parameter("interstitial_mopub_id", "")
    open val isLogsEnabled by parameter("logs_loader", false)
    open val getInterstitialLoadTimeout by parameter("interstitial_loader_time", 5000L)
    open val isMopubCloseButtonEnabled by parameter("mopub_video_close_button", false)
    open val isCacheEnabled by parameter("cache_enabled", false)
    open val isColdStartInitEnabled by parameter("cold_start_optimized", false)
    /**
     * Defaults to -1L rather than 0L.
     */
    open val expirationTimeMinutes by parameter("expiration_time_minutes", -1L)
}
