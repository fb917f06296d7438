package mobi.garlavel.app.features.params

import app.config2.AdPlacementConfig
import ads.config2.BiddingExperimentNames
import mobi.garlavel.app.settings.entities.FeatureSetting

class FacebookNativeBrareRoParams(private val default: AdPlacementConfig) : FeatureSetting(BiddingExperimentNames.biddingNativeFacebook, default.isEnabled) {

    /**
     * Setting activated to false turns this off even when the placement default or the setting
     * enables it.
     */
    override val isEnabled: Boolean
        get() = activated && (default.isEnabled || super.isEnabled)

    val activated by parameter(ACTIVATED, true)
    val appId by parameter(APP_ID, default.appId)
    val placementId by parameter(PLACEMENT_ID, default.placementId)
    /**
     * The bid lifetime falls back to the placement's timeoutMillis.
     */
    val bidLifeTimeMillis by parameter(BID_LIFETIME, default.timeoutMillis)

    companion object {
        const val ACTIVATED = "activated"
        const val APP_ID = "app_id"
        const val PLACEMENT_ID = "placement_id"
        const val BID_LIFETIME = "bid_lifetime"
    }
}
