/*
 * Sends ad-related messages to logcat under a separate tag for each topic. Some methods write
 * through the shared logger with a fixed tag, and the rest hand off to package-level functions of
 * this package.
 */
package logging3

import logging.LogManager2

object AdsLogger {

    private const val ADS_TAG = "Ads"
    private const val REPLACEMENT_TAG = "AdsTagReplacement"
    private const val EXECUTOR_PARAMS_TAG = "ExecutorParams"
    private const val BANNER_AUCTION_TAG = "AdsTagBannerAuction"
    private const val VERBOSE_TAG = "AdsVerbose"

    fun log(message: String?) = LogManager2.logger.forTag(ADS_TAG).debug(message)

    /**
     * logAdOnStart and logOnAdStart both call the same package function.
     */
    fun logAdOnStart(message: String?) = logging3.logAdOnStart(message)

    fun logOnAdStart(message: String?) = logging3.logAdOnStart(message)

    fun logPreCropping(message: String?) = logging3.logPreCropping(message)

    fun logFullscreenNative(message: String?) = logging3.logFullscreenNative(message)

    fun logHardcodeFeed(message: String?) = logging3.logHardcodeFeed(message)

    fun logDynamicWork(message: String?, isError: Boolean = false) = logging3.logDynamicWork(message, isError)

    /**
     * Passes both arguments to logDeactivatedExperiments.
     */
    fun logDeactivation(message: String?, isError: Boolean = false) = logDeactivatedExperiments(message, isError)

    fun logReplacement(message: String?) = LogManager2.logger.forTag(REPLACEMENT_TAG).debug(message)

    fun logExecutorParams(message: String?) = LogManager2.logger.forTag(EXECUTOR_PARAMS_TAG).debug(message)

    fun logVerbose(message: String?) = LogManager2.logger.forTag(VERBOSE_TAG).debug(message)

    /**
     * isError only picks the level: error or debug, under the same tag.
     */
    fun logBannerAuction(message: String?, isError: Boolean = false) {
        if (isError) {
            LogManager2.logger.forTag(BANNER_AUCTION_TAG).error(message)
        } else {
            LogManager2.logger.forTag(BANNER_AUCTION_TAG).debug(message)
        }
    }
}
