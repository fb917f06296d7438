/*
 * Applies one pair of cache limits to BidMachine for five ad placement types. It builds an
 * AdCachePlacementControl for each type and hands the whole map to BidMachine in a single call. A
 * failure while building or applying is reported through SoftAssert and returns before the info
 * log. Success logs both values.
 */
package io.bidmachine

import app.assertion.SoftAssert
import io.bidmachine.protobuf.AdCachePlacementControl
import logging.LogManager2

/**
 * Set custom cache
 */
public object AppodealSetCustomCache {

    private const val REWARDED_TYPE = "rewarded"
    private const val NATIVE_TYPE = "native"
    private const val VAST = "richmedia"
    private const val BANNER = "banner"
    private const val INTERSTITIAL = "interstitial"

    /**
     * A new message is built on each call, so each placement type gets its own instance with
     * identical limits.
     */
    private fun createDefaultCacheControl(maxCacheSize: Int, maxRetainCount: Int): AdCachePlacementControl {
        return AdCachePlacementControl.newBuilder()
            .setMaxCacheSize(maxCacheSize)
            .setMaxRetainCount(maxRetainCount)
            .build()
    }

    /**
     * Both arguments are forwarded unchanged, with no range check here.
     */
    public fun setCustomCache(maxCacheSize: Int, maxRetainCount: Int) {
        try {
            // The keys are the placement type strings above, and all five entries share the same
            // two limits.
            val defaultCacheControlMap = mapOf(
                REWARDED_TYPE to createDefaultCacheControl(maxCacheSize, maxRetainCount),
                NATIVE_TYPE to createDefaultCacheControl(maxCacheSize, maxRetainCount),
                VAST to createDefaultCacheControl(maxCacheSize, maxRetainCount),
                BANNER to createDefaultCacheControl(maxCacheSize, maxRetainCount),
                INTERSTITIAL to createDefaultCacheControl(maxCacheSize, maxRetainCount)
            )

            BidMachine.setAdCachePlacementControlMap(defaultCacheControlMap)

        } catch (t: Throwable) {
            SoftAssert.fail("Appodeal set custom cache error: $t")
            // Returning here skips the success log, so a failed call produces only the SoftAssert
            // report.
            return
        }

        LogManager2.info("Appodeal set custom cache, maxCacheSize: $maxCacheSize, maxRetainCount: $maxRetainCount")
    }

}
