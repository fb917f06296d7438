/*
 * Exposes the Smaato native MREC bidding settings, keyed by the companion constants and falling
 * back to the injected SmaatoNativeMrecDefaultValues; activated defaults to true.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.config.SmaatoNativeMrecDefaultValues
import ads.config2.BiddingExperimentNames
import mobi.garlavel.app.settings.entities.FeatureSetting

open class SmaatoNativeMRECBrareRoParams(
    private val default: SmaatoNativeMrecDefaultValues
) : FeatureSetting(
    name = BiddingExperimentNames.biddingNativeMrecSmaato,
    isEnabledByDefault = default.isEnabledByDefault
) {
    open val activated: Boolean by parameter(ACTIVATED, true)
    open val bidLifeTimeMillis: Long by parameter(BID_LIFETIME, default.bidLifeTimeMillis)
    open val publisherId: String by parameter(PUBLISHER_ID, default.publisherId)
    open val adspaceId: String by parameter(ADSPACE_ID, default.adspaceId)

    /**
     * Example: activated true, isEnabledByDefault false and super.isEnabled false gives false;
     * flipping either of the latter two to true gives true, but activated false always gives
     * false.
     */
    override val isEnabled: Boolean get() {
        return activated && (default.isEnabledByDefault || super.isEnabled)
    }

    companion object {
        const val ACTIVATED = "activated"
        const val PUBLISHER_ID = "publisher_id"
        const val ADSPACE_ID = "adspace_id"
        const val BID_LIFETIME = "bid_lifetime"
    }
}
