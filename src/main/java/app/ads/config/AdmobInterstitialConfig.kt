package app.ads.config

import interstitial.InterstitialOnStartConfig

/**
 * Adapter for InterstitialOnStartConfig with limited access to properties - adUnitId and delay
 */
open class AdmobInterstitialConfig(private val admobInterstitialSeparatedActivityConfig: InterstitialOnStartConfig) {

    /**
     * Open so subclasses can override these values; both are read from the wrapped config on every
     * access.
     */
    open val adUnitId: String
        get() = admobInterstitialSeparatedActivityConfig.configName
    open val delay: Long
        get() = admobInterstitialSeparatedActivityConfig.timeLimitMillis
}
