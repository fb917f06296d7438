/*
 * Supplies fixed app settings through the config2 AppConfig contract: feature flags, identifier
 * strings, page addresses, regex domain lists and an ApiUrls endpoint set. Region-dependent
 * members are resolvers whose lambdas call private helpers that map a Region's code to a name; the
 * helpers differ in null handling and in whether unlisted codes throw.
 */
package app.settings3

import app.config2.EndpointNames
import app.config2.RegionHostResolver
import app.config2.RegionNameResolver
import app.config2.RegionPathResolver
import mobi.garlavel.international.domain.RegionCode
import mobi.garlavel.rest.content.Region

/**
 * Uses the fully qualified supertype because this object shares its simple name with the interface
 * it implements.
 */
object AppConfig : app.config2.AppConfig {
    private val supportedRegions: List<RegionCode> = listOf(RegionCode.USA, RegionCode.BRAZIL)

    override val isLegacyCameraEnabled = true

    override val isTablet: Boolean = true

    override val isVerboseNetworking: Boolean = true

    override val isSplashSkipEnabled: Boolean = true

    /**
     * Created once when this object initializes, so every caller shares the same endpoint set.
     */
    override val persistentStorage: EndpointNames = ApiUrls()

    // Domain patterns are regular expressions
    override val allowedDomains: List<String> = listOf("app\\.example", "br\\.app\\.example", "second\\.example")

    override val appIdSuffix = "1"

    override val buildVariant = "ExampleApp"

    /**
     * Ignores the region: every call gets the same name that regionTrackingName gives for USA.
     */
    override val userAgent: RegionPathResolver = RegionPathResolver { trackingNameFallback(it) }

    override val countryCode = "app.example"

    override val apiHost = "https://app.example/docs/tos"

    override val createRouter = "https://app.example/docs/privacy_for_inapp"

    override val backupEndpoint = "https://app.example/docs/guidelines"

    override val chatPermalinkResolver: (RegionCode) -> String = { communityUrlPrefix(it) }

    override val packageNameBase: String = "https://app.example/docs/faq/?android"

    private val supportEmail = "support@app.example"

    override val createAdsLoader = "com.example.app"

    override val httpClientFactory: RegionNameResolver = RegionNameResolver { brandName(it) }

    override val isAdsEnabled = true

    override val isProduction = true

    override val isGuestModeAllowed: Boolean = true

    override val createPaymentGateway: Boolean = true

    override val createConfigValues: Boolean = true

    override val createProfileStore: Boolean = true

    override val createLocaleResolver: Boolean = true

    override val isAppFeatureEnabled: Boolean = true

    override val createSearchIndex: String = "YOUR_APP_ID"

    override val createBillingClient: Boolean = true

    override val createUploader: String = "1"

    override val createSettingsStore: String = "EXAMPLECORP"

    override val isFirstLaunchTrackingEnabled: Boolean = true

    override val createLoginProvider: Boolean = true

    /**
     * Can throw for region codes other than Brazil, USA and UNKNOWN; see regionTrackingName.
     */
    override val settingsProvider: RegionHostResolver = RegionHostResolver { regionTrackingName(it) }

    override val createPushRegistrar: List<String> = listOf("app\\.example")

    /**
     * A null region and a region whose code is null both reach the null branch through the safe
     * call; any other unlisted code makes error() throw IllegalStateException.
     */
    private fun regionTrackingName(region: Region?): String? {
        return when (val regionCode = region?.regionCode) {
            RegionCode.BRAZIL -> "ExampleAppBrazil"
            RegionCode.USA, RegionCode.UNKNOWN -> "AmericaBPV"
            null -> null
            else -> error("Unsupported region code $regionCode")
        }
    }

    private fun trackingNameFallback(region: Region?) = "AmericaBPV"

    private fun communityUrlPrefix(regionCode: RegionCode) = "app.example/c/"

    /**
     * Never throws or returns null: Brazil maps to the Brazil name, and everything else, null
     * included, maps to the base brand.
     */
    private fun brandName(region: Region?): String {
        return when (region?.regionCode) {
            RegionCode.BRAZIL -> "ExampleAppBrazil"
            else -> "ExampleApp"
        }
    }
}
