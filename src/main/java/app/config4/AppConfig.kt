/*
 * Provides one fixed project configuration through ProjectConfig: feature flags, app and package
 * naming, legal page addresses, endpoint names from ServerUrls and region-related resolvers, all
 * held as constants with no runtime lookup.
 */
package app.config4

import app.config2.EndpointNames
import app.config2.ProjectConfig
import app.config2.RegionDisplayNameResolver
import app.config2.RegionNameResolver
import app.config2.UserAgentResolver
import mobi.garlavel.international.domain.RegionCode

object AppConfig : ProjectConfig {

    override val appName = "memeapp"

    override val apiHost = "memeapp.example"

    override val isMaintenanceMode = false

    override val isAnalyticsEnabled = true

    override val isFirstLaunchTrackingEnabled = false

    override val isLegacyCameraEnabled = true

    override val isWebViewEnabled = true

    override val isTestAccount = false

    override val darkModeEnabledByDefault = false

    override val countryCode = "7"

    override val packageNameBase = "example.memeapp"

    override val persistentStorage: EndpointNames = ServerUrls()

    override val isNetworkTrackingEnabled = false

    /**
     * Ignores the region argument and returns the same permalink prefix for every region.
     */
    override val chatPermalinkResolver: (region: RegionCode) -> String = { "memeapp.example/c/" }

    /**
     * Declared with a getter, so each read builds a new lambda; it also ignores the region.
     */
    override val chatPackageNameMapper: (RegionCode) -> String
        get() = { "example.memeapp.chat.russia" }

    override val termsOfServiceUrl = "https://memeapp.example/tos"

    override val privacyPolicyUrl = "https://memeapp.example/docs/privacy_for_inapp"

    private val defaultRegions = listOf(RegionCode.RUSSIA)

    /**
     * Each of these resolvers returns a fixed string.
     */
    override val userAgent = UserAgentResolver { "AmericaBPV" }

    override val regionNameResolver = RegionNameResolver { "Russia" }

    override val regionDisplayNameResolver = RegionDisplayNameResolver { "Russia" }

    /**
     * Entries are regex patterns; the escaped dot matches only a literal dot.
     */
    override val blockedDomains = listOf("""memeapp\.example""")

    override val allowedDomains = listOf("""memeapp\.example""")

    override val backupEndpoint: String? = null
    override val appIdSuffix: String? = null
    override val legacySyncCategories: Boolean = true
    override val versionCode: String = "2"

}
