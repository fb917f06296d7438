package app.ads.config

import app.ads.appopen.AppOpenAdConfig

/**
 * Adapter for AppOpenAdConfig with limited access to properties - adUnitId and delay
 */
class AppOpenConfigAdapter(private val appOpenSeparatedActivityConfig: AppOpenAdConfig) {

    /**
     * Exposes configString as the ad unit id and retryDelayMillis as the delay, read on every
     * access.
     */
    val adUnitId: String
        get() = appOpenSeparatedActivityConfig.configString
    val delay: Long
        get() = appOpenSeparatedActivityConfig.retryDelayMillis

}
