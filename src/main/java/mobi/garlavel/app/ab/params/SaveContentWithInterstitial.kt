/*
 * Exposes ad unit ids and a bidding timeout for the save_content_with_interstitial_android A/B
 * experiment, each read from a private key on access.
 */
package mobi.garlavel.app.ab.params

import mobi.garlavel.app.ab.ABExperiment
import mobi.garlavel.app.ab.ABExperimentVariants

class SaveContentWithInterstitial : ABExperiment(
    "save_content_with_interstitial_android",
    ABExperimentVariants.A_B
) {
    val amazonAppId: String? get() = getString(AMAZON_APP_ID)
    val amazonSlotId: String? get() = getString(AMAZON_SLOT_ID)
    val mopubUnitId: String? get() = getString(MOPUB_UNIT_ID)
    /**
     * Non-null Long, unlike the nullable ids; the key name marks the value as milliseconds.
     */
    val biddingTimeOut: Long get() = getLong(BIDDING_TIME_OUT_MILLIS)

    companion object {
        private const val AMAZON_APP_ID = "amazon_app_id"
        private const val AMAZON_SLOT_ID = "amazon_slot_id"
        private const val MOPUB_UNIT_ID = "mopub_unit_id"
        private const val BIDDING_TIME_OUT_MILLIS = "bidding_time_out_millis"
    }
}
