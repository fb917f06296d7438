/*
 * Declares an abstract experiment base whose bidding settings are read through longParam and
 * stringParam property delegates, each bound to a key from the companion object. Subclasses supply
 * only the name and the variant list.
 */
package mobi.garlavel.app.ab.params

import mobi.garlavel.app.ab.ABExperiment
import mobi.garlavel.innervariants.property.longParam
import mobi.garlavel.innervariants.property.stringParam

abstract class BiddingExperiment(name: String, allVariants: List<String>) : ABExperiment(name, allVariants) {

    val retryRateMillis: Long by longParam(RETRY_RATE)
    /**
     * The id settings are typed nullable, so callers must handle null; the Long settings are
     * non-null.
     */
    val bannerMopubId: String? by stringParam(BANNER_MOPUB_ID)
    val nativeMopubId: String? by stringParam(NATIVE_MOPUB_ID)
    val rotationRateMillis: Long by longParam(ROTATION_RATE)
    val refreshBackgroundTimeMillis: Long by longParam(REFRESH_BACKGROUND_TIME)
    val bannerMopubId_1: String? by stringParam(BANNER_MOPUB_ID_1)
    val bannerMopubId_2: String? by stringParam(BANNER_MOPUB_ID_2)
    val waterfallRequestTimeoutMillis: Long by longParam(WATERFALL_REQUEST_TIMEOUT)
    val bidsRequestTimeoutMillis: Long by longParam(BIDS_REQUEST_TIMEOUT)
    val creativesRequestTimeoutMillis: Long by longParam(CREATIVES_REQUEST_TIMEOUT)

    /**
     * Keys are public so other code can refer to the same parameter names; NATIVE_MOPUB_ID has the
     * same string value as the key in NativeAdFrequencyOnboardingExperiment.
     */
    companion object {
        const val RETRY_RATE = "retry_rate"
        const val BANNER_MOPUB_ID = "banner_mopub_id"
        const val BANNER_MOPUB_ID_1 = "banner_mopub_id_1"
        const val BANNER_MOPUB_ID_2 = "banner_mopub_id_2"
        const val NATIVE_MOPUB_ID = "native_mopub_id"
        const val ROTATION_RATE = "rotation_rate"
        const val REFRESH_BACKGROUND_TIME = "refresh_background_time"
        const val BIDS_REQUEST_TIMEOUT = "bids_request_timeout"
        const val CREATIVES_REQUEST_TIMEOUT = "creatives_request_timeout"
        const val WATERFALL_REQUEST_TIMEOUT = "waterfall_request_timeout"
    }
}
