/*
 * Holds process-wide ad settings as mutable properties, which Java sees as static getters and
 * setters. Each property starts at the default shown and keeps whatever value was last assigned to
 * it. Every Boolean flag starts false.
 */
package com.mopub.garlavel

object GarlaVelParamsProxy {

    /**
     * Disables backoff
     */
    @JvmStatic
    var isBackoffDisabled = false

    @JvmStatic
    var isTackOnLoadEnabled = false

    @JvmStatic
    var isAdvancedFacebookBiddingEnabled = false

    /**
     * Milliseconds timeout for creatives requests
     */
    @JvmStatic
    var creativesRequestTimeoutMillis = 6000L

    /**
     * Milliseconds timeout for waterfall loading chain
     */
    @JvmStatic
    var waterfallLoadingTimeoutMillis = 6000L

    /**
     * Set to `true` to enable autoselect optimal bitrate in vast video
     */
    @JvmStatic
    var isChooseOptimalBitrateEnabled = false

    @JvmStatic
    var isAutoplayInVastCommentsEnabled = false

    /**
     * Vast comments ad unit id.
     */
    @JvmStatic
    var vastCommentsAdUnitId: String? = null

    @JvmStatic
    var vastBitrateLow: Long = 500

    @JvmStatic
    var vastBitrateHigh: Long = 1000

    /**
     * Bytes
     */
    @JvmStatic
    var vastMaxVideoSizeBytes: Long = 25 * 1024 * 1024

    /**
     * Default retry delays: 1 s, 3 s, 5 s, 25 s, 60 s and 300,000 ms (five minutes).
     */
    private val defaultRetryTimeArrayMillis = listOf(
        1000L, 3000L, 5000L, 25000L, 60000L, 60 * 5 * 1000L
    )

    /**
     * Assigning a new list replaces the whole sequence, and the private default list itself is
     * left unchanged.
     */
    @JvmStatic
    var retryTimeArrayMillis: List<Long> = defaultRetryTimeArrayMillis

    @JvmStatic
    var instantCloseForMopubFullscreen = false

    @JvmStatic
    var isVerticalFreeScrollEnabled = false

    @JvmStatic
    var rentaTiaProtectionEnabled = false

    /**
     * Stays null until assigned, because no account id is set by default.
     */
    @JvmStatic
    var inmobiAccountId: String? = null

    @JvmStatic
    var isCustomPrebidServerEnabled = false

    @JvmStatic
    var isInmobiABEnabled = false

    @JvmStatic
    var vungleAppId: String? = null

    @JvmStatic
    var isVungleABEnabled = false

    @JvmStatic
    var isUnityTestModeEnabled = false

}
