/*
 * Holds the Facebook native bidding settings, taking every parameter default from the injected
 * FacebookNativeDefaultValues. It also passes that object's isEnabledByDefault() result to the
 * base class.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.config.FacebookNativeDefaultValues
import ads.config2.BiddingExperimentNames
import mobi.garlavel.app.settings.entities.FeatureSetting

class FacebookNativeBrareRoParams(private val default: FacebookNativeDefaultValues) : FeatureSetting(BiddingExperimentNames.biddingNativeFacebook, default.isEnabledByDefault()) {

    /**
     * If activated is false, the result is always false. If activated is true and
     * isEnabledByDefault() is true, the result is true even when the base value is false.
     * Otherwise it follows super.isEnabled.
     */
    override val isEnabled: Boolean
        get() = activated && (default.isEnabledByDefault() || super.isEnabled)

    /**
     * Defaults to true, so only an explicit false value turns the setting off.
     */
    val activated by parameter(ACTIVATED, true)
    val appId by parameter(APP_ID, default.appId)
    val placementId by parameter(PLACEMENT_ID, default.placementId)
    val bidLifeTimeMillis by parameter(BID_LIFETIME, default.bidLifeTimeMillis)

    companion object {
        const val ACTIVATED = "activated"
        const val APP_ID = "app_id"
        const val PLACEMENT_ID = "placement_id"
        const val BID_LIFETIME = "bid_lifetime"
    }
}
