/*
 * Holds process-wide SDK settings as mutable properties on a single object that any caller can
 * read or overwrite. Strings start empty, nullable identifiers start null, flags start false, and
 * numbers start at fixed defaults. @JvmStatic exposes each property to Java as a static accessor,
 * except userAgentProvider.
 */
package ads.core

@Suppress("MagicNumber", "TooManyFunctions")
object SdkConfig {

    @JvmStatic
    var userAgent: String = ""
    @JvmStatic
    var appVersion: String = ""
    @JvmStatic
    var buildType: String = ""
    @JvmStatic
    var sdkKey: String = ""
    @JvmStatic
    var countryCode: String = ""
    /**
     * Defaults to NullStringProvider, so invoking it yields null until another provider is
     * assigned.
     */
    var userAgentProvider: () -> String? = NullStringProvider
    /**
     * 25 * 1024 * 1024 evaluates to 26,214,400.
     */
    @JvmStatic
    var maxCacheSize: Long = 25 * 1024 * 1024
    
    @JvmStatic
    var requestTimeout: Long = 6000L
    @JvmStatic
    var retryDelay: Long = 6000L
    /**
     * Six increasing steps from 1000 to 300000, and retryIntervals starts out as this same list.
     */
    private val defaultRetryIntervals = listOf(1000L, 3000L, 5000L, 25000L, 60000L, 300000L)
    @JvmStatic
    var retryIntervals: List<Long> = defaultRetryIntervals
    @JvmStatic
    var pollInterval: Long = 500L
    @JvmStatic
    var minPollInterval: Long = 1000L
    
    @JvmStatic
    var sessionStartTime: Long = 0L
    @JvmStatic
    var deviceId: String? = null
    @JvmStatic
    var advertisingId: String? = null
    @JvmStatic
    var installerPackage: String? = null
    @JvmStatic
    var prebidCacheHost: String? = null
    @JvmStatic
    var showAdsOnLaunch: Boolean = false
    @JvmStatic
    var isRateDialogShown: Boolean = false

    @JvmStatic
    var isTrackingEnabled: Boolean = false
    @JvmStatic
    var isLoggingEnabled: Boolean = false

    @JvmStatic
    var isIgnoreNetworkState: Boolean = false
    @JvmStatic
    var isProxyEnabled: Boolean = false
    @JvmStatic
    var isCacheEnabled: Boolean = false
    @JvmStatic
    var isVpnActive: Boolean = false
    @JvmStatic
    var offlineMode: Boolean = false

    @JvmStatic
    var isPremiumUser: Boolean = false
    @JvmStatic
    var reportCrashes: Boolean = false
    @JvmStatic
    var isDarkTheme: Boolean = false
    @JvmStatic
    var isAnalyticsEnabled: Boolean = false
    @JvmStatic
    var isDebugMode: Boolean = false

    private object NullStringProvider : () -> String? {
        override fun invoke() = null
    }
}
