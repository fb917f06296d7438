/*
 * Base for bidding experiments that exposes six Long timing parameters. Each parameter has a fixed
 * string key and uses the default the subclass passes to the constructor. The subclass also
 * supplies the full variant list. Whether the experiment is on depends only on the assigned
 * variant.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

abstract class BiddingExperiment(
    name: String,
    allPossibleVariants: List<String>,
    retryRateMillisDefault: Long,
    rotationRateMillisDefault: Long,
    refreshBackgroundTimeMillisDefault: Long,
    waterfallRequestTimeoutMillisDefault: Long,
    bidsRequestTimeoutMillisDefault: Long,
    creativesRequestTimeoutMillisDefault: Long,

    ) : GarlaVelExperiment(name, variants = allPossibleVariants) {

    /**
     * Defaults arrive in milliseconds, matching the Millis suffix of the public properties that
     * read these delegates.
     */
    private val retryRateDelegate = parameter("retry_rate", retryRateMillisDefault)
    private val rotationRateDelegate = parameter("rotation_rate", rotationRateMillisDefault)
    private val refreshBackgroundTimeDelegate =
        parameter("refresh_background_time", refreshBackgroundTimeMillisDefault)

    private val waterfallRequestTimeoutDelegate =
        parameter("waterfall_request_timeout", waterfallRequestTimeoutMillisDefault)
    private val bidsRequestTimeoutDelegate = parameter("bids_request_timeout", bidsRequestTimeoutMillisDefault)
    private val creativesRequestTimeoutDelegate =
        parameter("creatives_request_timeout", creativesRequestTimeoutMillisDefault)

    /**
     * Each property must stay below its delegate field, because the delegate is read when this
     * line initializes and would still be null if declared later.
     */
    val retryRateMillis: Long by retryRateDelegate
    val rotationRateMillis: Long by rotationRateDelegate
    val refreshBackgroundTimeMillis: Long by refreshBackgroundTimeDelegate
    val waterfallRequestTimeoutMillis: Long by waterfallRequestTimeoutDelegate
    val bidsRequestTimeoutMillis: Long by bidsRequestTimeoutDelegate
    val creativesRequestTimeoutMillis: Long by creativesRequestTimeoutDelegate

    /**
     * A is the only variant that reports the experiment as off.
     */
    fun isExperimentEnabled() = !isVariantA
}
