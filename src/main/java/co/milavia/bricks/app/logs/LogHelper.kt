/*
 * Provides one logging function per ad-related topic, each writing through Timber under its own
 * fixed tag. Functions that take an isError flag pass it to logWithTag, which logs at error level
 * when the flag is set and at debug level otherwise. Functions without that flag always log at
 * debug level.
 */
package co.`milavia`.bricks.app.logs

import timber.log.Timber

// Log function
fun logAdCache(message: String?, isError: Boolean = false) {
    logWithTag("AdsTagNativeCache", message, isError)
}

fun logAdOnStart(message: String?) {
    // There is no error flag here, so these messages never reach error level.
    Timber.tag("AdOnStart").d(message)
}

fun logBannerRotation(message: String?, isError: Boolean = false) {
    logWithTag("AdsTagBannerRotation", message, isError)
}

fun logBidding(message: String?, isError: Boolean = false) {
    logWithTag("AdsTagBidding", message, isError)
}

fun logDeactivatedExperiment(message: String?, isError: Boolean = false) {
    logWithTag("DeactivatedExperimentsTag", message, isError)
}

fun logFullscreenNative(message: String?) {
    Timber.tag("FullscreenNative").d(message)
}

fun logRentaTia(message: String?, isError: Boolean = false) {
    logWithTag("AdsTagRentaTia", message, isError)
}

fun logHardcodeFeed(message: String?) {
    Timber.tag("HardcodeFeed").d(message)
}

fun logNativeAdRefresh(message: String?, isError: Boolean = false) {
    logWithTag("AdsTagRefresh", message, isError)
}

fun logPreCropping(message: String?) {
    Timber.tag("PreCropping").d(message)
}

// Internal function
private fun logWithTag(tag: String, message: String?, isError: Boolean) {
    // The tag is set again on each call because Timber applies a tag only to the next log call.
    if (isError) {
        Timber.tag(tag).e(message)
    } else {
        Timber.tag(tag).d(message)
    }
}
