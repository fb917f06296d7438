/*
 * Holds ad request timings for one experiment, each read from a named parameter. The subclass
 * passes the experiment name, the full variant list and six default values. This lets one class
 * serve several ad formats that each need their own timings, while sharing a single variant check.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

abstract class AdRequestTimingConfig(
    name: String,
    allPossibleVariants: List<String>,
    retryRateMillisDefault: Long,
    rotationRateMillisDefault: Long,
    refreshBackgroundTimeMillisDefault: Long,
    waterfallRequestTimeoutMillisDefault: Long,
    bidsRequestTimeoutMillisDefault: Long,
    creativesRequestTimeoutMillisDefault: Long,
) : VariantSetting(name, allPossibleVariants = allPossibleVariants) {

    /**
     * The first three timings declare no type, so each takes its type from the default passed in,
     * which the constructor declares as Long.
     */
    val retryRateMillis by parameter(name = "retry_rate", retryRateMillisDefault)
    val rotationRateMillis by parameter(name = "rotation_rate", rotationRateMillisDefault)
    val refreshBackgroundTimeMillis by parameter(name = "refresh_background_time", refreshBackgroundTimeMillisDefault)
    val waterfallRequestTimeoutMillis: Long by parameter(
        name = "waterfall_request_timeout",
        waterfallRequestTimeoutMillisDefault
    )
    val bidsRequestTimeoutMillis: Long by parameter(name = "bids_request_timeout", bidsRequestTimeoutMillisDefault)
    val creativesRequestTimeoutMillis: Long by parameter(name = "creatives_request_timeout", creativesRequestTimeoutMillisDefault)

    /**
     * The type is Boolean, inferred from the negated isVariantA() call.
     */
    val isOutsideVariantA
        get() = !isVariantA()
}
