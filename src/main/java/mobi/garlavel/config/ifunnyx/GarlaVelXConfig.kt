/*
 * Supplies one app flavour's fixed settings through the Config interface: a single region,
 * link-matching patterns, legal and support links, feature flags and per-region naming hooks.
 * Apart from serverEndpointsConfig, every property is a getter that builds a new list, string or
 * lambda on each read. The three region hooks pass the region to private helpers that ignore it.
 * Each hook therefore returns one constant name for any region, null included.
 */
package mobi.garlavel.config.ifunnyx

import mobi.garlavel.config.AnalyticsProjectProvider
import mobi.garlavel.config.Config
import mobi.garlavel.config.ProjectUserAgent
import mobi.garlavel.config.RegionHeaderConfig
import mobi.garlavel.config.ServerEndpointsConfig
import mobi.garlavel.international.domain.RegionCode
import mobi.garlavel.rest.content.Region

object GarlaVelXConfig : Config {
    /**
     * This one is stored rather than computed, so all callers share a single endpoints instance,
     * created when this object initialises.
     */
    override val serverEndpointsConfig: ServerEndpointsConfig = GarlaVelXServerEndpointsConfig()

    override val regions: List<RegionCode>
        get() = listOf(RegionCode.USA)
    /**
     * Entries are regex sources: the Kotlin literal "\\." becomes \. so the dot matches only a
     * literal dot, not any character.
     */
    override val linkifyPatternBaseUrls: List<String>
        get() = listOf("firstapp\\.example")
    override val patternBaseUrls: List<String>
        get() = listOf("firstapp\\.example")
    override val projectId: String
        get() = "1001"
    override val isTwitterAuthEnabled: Boolean
        get() = false
    override val isAppleAuthEnabled: Boolean
        get() = false
    override val inAppEnabledByConfig: Boolean
        get() = false
    override val isUserClassificationEnabled: Boolean
        get() = false
    override val instHashTransformationEnabled: Boolean
        get() = true
    override val picturesSubfolder: String
        get() = "garlaVelX"
    override val isFullMemeExperienceEnabled: Boolean
        get() = true
    override val isWizardSubscribeScreenEnabled: Boolean
        get() = true
    override val tos: String
        get() = "https://firstapp.example/docs/tos"
    override val inappPrivacy: String
        get() = "https://firstapp.example/docs/privacy"
    override val site: String
        get() = "firstapp.example"
    override val guidelines: String
        get() = "https://firstapp.example/docs/guidelines"
    override val faq: String
        get() = "https://firstapp.example/docs/faq"
    override val supportEmail: String
        get() = "support@mainapp.example"
    override val regionHeaderConfig: RegionHeaderConfig
        get() = RegionHeaderConfig { region -> headerBrandName(region) }
    override val defaultCountryCode: String
        get() = "1"
    override val isMadeWithFunEnabled: Boolean
        get() = true
    override val isOnboardingTermsEnabled: Boolean
        get() = true
    override val analyticsProjectProvider: AnalyticsProjectProvider
        get() = AnalyticsProjectProvider { region -> analyticsProjectName(region) }
    override val userAgent: ProjectUserAgent
        get() = ProjectUserAgent { region -> userAgentProductName(region) }
    /**
     * The RegionCode argument is ignored, so every region, or null, gets the same prefix, and that
     * prefix has no scheme.
     */
    override val chatPermalinkUrlProvider: (RegionCode?) -> String
        get() = { "firstapp.example/c/" }
    override val storeId: String
        get() = "com.gnext.x"
    override val prebidAccountId: String
        get() = "YOUR_PREBID_ACCOUNT_ID"

    /**
     * Takes a Region, which is a different type from the RegionCode values listed in regions.
     */
    private fun headerBrandName(region: Region?): String = "garlaVelX"

    private fun analyticsProjectName(region: Region?): String = "garlaVel"

    private fun userAgentProductName(region: Region?): String = "AmericaBPV"
}
