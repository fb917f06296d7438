package mobi.garlavel.af_blocking.analytics

/**
 * Failure differs from success: tookMs may be null, and isTimedOut marks whether the wait ended by
 * timeout.
 */
interface AfBlockingFeatureAnalytics {
    /**
     * Call when feature is launched.
     */
    fun featureIsLaunched()

    /**
     * Call when AppsFlyer conversion data has been received.
     */
    fun successfullyReceivedAppsFlyerConversionData(
        afStatus: String,
        afMediaSource: String?,
        afCampaign: String?,
        tookMs: Long,
    )

    /**
     * @see successfullyReceivedAppsFlyerConversionData
     */
    fun failedToReceiveAppsFlyerConversionData(
        tookMs: Long?,
        isTimedOut: Boolean,
    )
}
