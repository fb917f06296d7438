package ads.banner.report

/**
 * Holds report info of the last native ad that [ads.nativead.AdEventListener.onAdExpired] was called for
 * and of the last native ad that [ads.nativead.AdEventListener.onAdShowFailed] was called for.
 */
class NativeAdReportInfoHolder {
    /**
     * Both stay null until their event arrives, and each later event overwrites the previous
     * value.
     */
    var lastLoadedReport: AdIdentityInfo? = null
    var onScreenReport: AdIdentityInfo? = null
}
