package logging3

import logging.LogManager2

/**
 * Each ad area logs under its own tag string, so renaming a tag regroups its output.
 */
private const val NATIVE_CACHE_TAG = "AdsTagNativeCache"

/**
 * Logs for the native ad cache.
 *
 * @param message diagnostic text.
 * @param isError true if this is an error.
 */
fun logNativeCache(message: String?, isError: Boolean = false) {
    // A null message is passed to the logger as it is.
    logDynamically(NATIVE_CACHE_TAG, message, isError)
}

private const val AD_MISSED_TAG = "AdMissed"

/**
 * Logs for missed ads.
 */
fun logAdMissed(message: String?, isError: Boolean = false) {
    logDynamically(AD_MISSED_TAG, message, isError)
}

private const val AD_ON_START_TAG = "AdOnStart"

/**
 * Logs for ad start.
 */
fun logAdOnStart(message: String?) {
    // This logger and the other single-argument ones always log at debug level; they take no error
    // flag.
    LogManager2.logger.forTag(AD_ON_START_TAG).debug(message)
}

private const val AD_TAG_BANNER_ROTATION_TAG = "AdsTagBannerRotation"

fun logBannerRotation(message: String?, isError: Boolean = false) {
    logDynamically(AD_TAG_BANNER_ROTATION_TAG, message, isError)
}

private const val AD_TAG_BIDDING_TAG = "AdsTagBidding"

/**
 * Logs for bidding
 */
fun logBidding(message: String?, isError: Boolean = false) {
    logDynamically(AD_TAG_BIDDING_TAG, message, isError)
}


private const val AD_TAG_BIDDING_STORAGE_TAG = "AdsTagBiddingStorage"

/**
 * Logs for bidding storage
 */
fun logBiddingStorage(message: String?, isError: Boolean = false) {
    logDynamically(AD_TAG_BIDDING_STORAGE_TAG, message, isError)
}

/**
 * Logs for deactivated experiments
 */
private const val AD_TAG_DEACTIVATED_EXPERIMENT = "DeactivatedExperimentsTag"

/**
 * Defaults to debug level; pass isError = true to log at error level.
 */
fun logDeactivatedExperiments(message: String?, isError: Boolean = false) {
    logDynamically(AD_TAG_DEACTIVATED_EXPERIMENT, message, isError)
}


private const val AD_TAG__DYNAMIC_WORK = "DynamicWork"

/**
 * Logs for dynamic work
 */
fun logDynamicWork(message: String?, isError: Boolean = false) {
    logDynamically(AD_TAG__DYNAMIC_WORK, message, isError)
}

private const val AD_TAG_FULL_SCREEN_NATIVE = "FullscreenNative"

/**
 * Logs for full screen native
 */
fun logFullscreenNative(message: String?) {
    LogManager2.logger.forTag(AD_TAG_FULL_SCREEN_NATIVE).debug(message)
}

private const val AD_TAG_GEO_EDGE = "AdsTagRentaTia"

/**
 * Logs for geo edge
 */
fun logRentaTia(message: String?, isError: Boolean = false) {
    logDynamically(AD_TAG_GEO_EDGE, message, isError)
}

private const val AD_HARDCODE_FEED = "HardcodeFeed"

/**
 * Logs for hardcode feed
 */
fun logHardcodeFeed(message: String?) {
    LogManager2.logger.forTag(AD_HARDCODE_FEED).debug(message)
}

private const val AD_TAG_REFRESH = "AdsTagRefresh"

/**
 * Logs for refresh
 */
fun logRefresh(message: String?, isError: Boolean = false) {
    logDynamically(AD_TAG_REFRESH, message, isError)
}

private const val AD_TAG_PRE_CROPPING = "PreCropping"

/**
 * Logs for pre-cropping
 */
fun logPreCropping(message: String?) {
    LogManager2.logger.forTag(AD_TAG_PRE_CROPPING).debug(message)
}


private const val AD_TAG_THREAD_POOL = "ThreadPool"

/**
 * Logs for the thread pool
 */
fun logThreadPool(message: String?, isError: Boolean = false) {
    logDynamically(AD_TAG_THREAD_POOL, message, isError)
}

/**
 * Logs messages with specified tag, at error level or at debug level.
 *
 * @param tag message identifier (tag).
 * @param msg text to log.
 * @param isError true if this is an error.
 */
private fun logDynamically(tag : String?, msg : String?, isError : Boolean) {
    // The tag and message are the same at both levels; isError only picks error or debug.
    if (isError) LogManager2.logger.forTag(tag).error(msg) else LogManager2.logger.forTag(tag).debug(msg)
}
