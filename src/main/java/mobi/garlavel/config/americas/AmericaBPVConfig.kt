/*
 * Defines the fixed configuration of the AmericaBPV project: server endpoints, site links, sign-in
 * and feature switches, and identifiers. Its region-dependent providers (chat realm, chat
 * permalink, user agent, analytics project and region header) ignore the region they receive and
 * return one constant, so the project behaves the same for every region, and only RegionCode.USA
 * is listed in regions. Properties declared with get() are evaluated on each read but always
 * return the same literal.
 */
package mobi.garlavel.config.americas

import mobi.garlavel.config.AnalyticsProjectProvider
import mobi.garlavel.config.Config
import mobi.garlavel.config.ProjectUserAgent
import mobi.garlavel.config.RegionHeaderConfig
import mobi.garlavel.config.ServerEndpointsConfig
import mobi.garlavel.international.domain.RegionCode
import mobi.garlavel.rest.content.Region

object AmericaBPVConfig : Config {

    override val serverEndpointsConfig: ServerEndpointsConfig = AmericaBPVServerEndpointsConfig()

    /**
     * The RegionCode argument is ignored, so every region, including null, maps to the same chat
     * realm.
     */
    override val newChatsRealm: (RegionCode?) -> String = { _ -> "co.milavia.chat.abpv" }

    override val projectId: String
        get() = "8"

    override val userAgent: ProjectUserAgent = ProjectUserAgent { region -> userAgentProjectName(region) }

    override val analyticsProjectProvider: AnalyticsProjectProvider =
        AnalyticsProjectProvider { region -> analyticsProjectName(region) }

    override val regionHeaderConfig: RegionHeaderConfig = RegionHeaderConfig { region -> regionHeaderName(region) }

    override val site: String
        get() = "americasbestpics.com"

    override val regions: List<RegionCode> = listOf(RegionCode.USA)

    override val chatPermalinkUrlProvider: (RegionCode?) -> String = { _ -> "americasbestpics.com/c/" }

    override val picturesSubfolder: String
        get() = "americasbestpics"

    override val faq: String? = null

    override val tos: String
        get() = "https://americasbestpics.com/app/terms"

    override val inappPrivacy: String
        get() = "https://americasbestpics.com/docs/privacy_for_inapp"

    override val guidelines: String
        get() = "https://americasbestpics.com/docs/webguidelines"

    override val defaultCountryCode: String
        get() = "1"

    override val isWizardSubscribeScreenEnabled: Boolean
        get() = false

    /**
     * The backslash escapes the dot so that, when used as a regular expression, it matches only a
     * literal period rather than any character.
     */
    override val linkifyPatternBaseUrls: List<String> = listOf(
        "americasbestpics\\.com"
    )

    override val likeButtonEnabled: Boolean
        get() = true

    override val isUserClassificationEnabled = false

    override val instHashTransformationEnabled: Boolean
        get() = true

    override val patternBaseUrls: List<String> = listOf(
        "americasbestpics\\.com"
    )

    override val isOnboardingTermsEnabled = false

    override val featuredCollectiveTabsInMenuEnabled
        get() = true

    override val storeId: String
        get() = "com.americasbestpics"

    override val isFullMemeExperienceEnabled: Boolean
        get() = false

    override val isTwitterAuthEnabled: Boolean
        get() = false

    override val isAppleAuthEnabled: Boolean
        get() = true

    override val prebidAccountId = "212355750169735"

    /**
     * The region parameter is unused here and in the two helpers below, so analytics, region
     * header and user agent all get the same name.
     */
    private fun analyticsProjectName(region: Region?): String = "AmericaBPV"

    private fun regionHeaderName(region: Region?): String = "AmericaBPV"

    private fun userAgentProjectName(region: Region?): String = "AmericaBPV"
}
