/*
 * Supplies fixed application settings by implementing app.config2.AppConfig as a singleton object,
 * so every reader sees the same values. Endpoint names come from one ServerUrls instance, and the
 * resolver and provider properties are lambdas returning constant strings. Feature switches for
 * ads, cache, analytics, statistics and first-launch tracking are all on, while sandbox, splash
 * skipping and verbose logging are off.
 */
package config

import app.config2.EndpointNames
import app.config2.RegionHostResolver
import app.config2.RegionNameResolver
import app.config2.RegionPathResolver
import mobi.garlavel.international.domain.RegionCode

object AppConfig : app.config2.AppConfig {
    /**
     * Created once, when the object is first initialized, and shared by every reader of
     * persistentStorage.
     */
    override val persistentStorage: EndpointNames = ServerUrls()
    private val supportedRegions: List<RegionCode> = listOf(RegionCode.USA)
    /**
     * The Kotlin literal holds a backslash before the dot, the regular-expression escape for a
     * literal dot rather than any character.
     */
    override val blockedDomains: List<String> = listOf("sampleapp\\.example")
    override val allowedDomains: List<String> = listOf("sampleapp\\.example")
    override val projectCode: String = "1001"
    override val isAdsEnabled: Boolean = true
    override val appName: String = "SampleApp"
    override val isCacheEnabled: Boolean = true
    override val isAnalyticsEnabled: Boolean = true
    private val isCrashReportingEnabled: Boolean = true
    override val termsOfServiceUrl: String = "https://sampleapp.example/docs/tos"
    override val privacyPolicyUrl: String = "https://sampleapp.example/docs/privacy"
    override val webHost: String = "sampleapp.example"
    override val guidelinesUrl: String = "https://sampleapp.example/docs/guidelines"
    override val faqUrl: String = "https://sampleapp.example/docs/faq"
    private val supportEmail: String = "support@samplehub.example"
    /**
     * Each resolver returns its string whatever input it is asked about.
     */
    override val settingsProvider: RegionHostResolver = RegionHostResolver { "SampleApp" }
    override val isLoggingDisabled: Boolean = false
    override val isVerboseLogging: Boolean = false
    override val isFirstLaunchTrackingEnabled: Boolean = true
    override val buildVariant: String = "1"
    override val isSandbox: Boolean = false
    override val isSplashSkipEnabled: Boolean = false
    override val isStatisticsEnabled: Boolean = true
    override val appIdFactory: RegionNameResolver = RegionNameResolver { "SampleHub" }
    override val userAgent: RegionPathResolver = RegionPathResolver { "AmericaBPV" }
    /**
     * Returns the same prefix for every RegionCode passed in, so permalinks do not differ by
     * region.
     */
    override val permalinkProvider: (RegionCode) -> String = { "sampleapp.example/c/" }
    override val applicationId: String = "com.example.sampleapp"
    override val externalAppId: String = "YOUR_APP_ID"
}
