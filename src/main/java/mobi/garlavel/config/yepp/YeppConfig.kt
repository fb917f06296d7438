/*
 * Supplies one project's fixed settings through the Config contract as a singleton object: its
 * region list, URL patterns, legal and help links, feature toggles, and analytics and user-agent
 * labels. Server addresses come from a YeppServerEndpointsConfig created once, when the object
 * initializes. Both functions typed on RegionCode ignore their argument and return the same string
 * for every region, null included.
 */
package mobi.garlavel.config.yepp

import mobi.garlavel.config.AnalyticsProjectProvider
import mobi.garlavel.config.Config
import mobi.garlavel.config.ProjectUserAgent
import mobi.garlavel.config.RegionHeaderConfig
import mobi.garlavel.config.ServerEndpointsConfig
import mobi.garlavel.international.domain.RegionCode

object YeppConfig : Config {

    override val serverEndpointsConfig: ServerEndpointsConfig = YeppServerEndpointsConfig()

    /**
     * Only USA is listed, so any code iterating regions sees that single entry.
     */
    override val regions: List<RegionCode> = listOf(
        RegionCode.USA,
    )

    // Regex patterns, hence the escaped dot
    override val linkifyPatternBaseUrls: List<String> = listOf("site\\.example")

    /**
     * Also a regex, so the dot stays escaped as in the linkify list above.
     */
    override val patternBaseUrls: List<String> = listOf("site\\.example")

    override val projectId = "17"

    override val instHashTransformationEnabled = true

    override val picturesSubfolder = "yepp"

    override val newChatsRealm: (RegionCode?) -> String = { "co.milavia.chat.yepp" }

    override val tos = "https://site.example/app/terms"

    override val inappPrivacy = "https://site.example/app/privacy"

    override val site = "https://site.example/"

    override val guidelines = "https://site.example/docs/webguidelines"

    /**
     * The lambda returns a fixed label whatever the caller passes in.
     */
    override val regionHeaderConfig: RegionHeaderConfig = RegionHeaderConfig { "Yepp" }

    override val isMemeExperienceEnabled = false

    override val isFullMemeExperienceEnabled = false

    override val isWizardSubscribeScreenEnabled = false

    /**
     * No FAQ link is set here; the type allows null.
     */
    override val faq: String? = null

    override val isAppleAuthEnabled = true

    override val isTwitterAuthEnabled = false

    override val defaultCountryCode = "1"

    override val recommendedByDefault = true

    override val hideRateAppItem = true

    override val analyticsProjectProvider: AnalyticsProjectProvider = AnalyticsProjectProvider { "AmericaBPV" }

    override val isUserClassificationEnabled = false

    override val isLinkedInSharingEnabled = false

    override val likeButtonEnabled = false

    override val userAgent: ProjectUserAgent = ProjectUserAgent { "AmericaBPV" }

    /**
     * Unlike the full URLs above, this prefix has no scheme.
     */
    override val chatPermalinkUrlProvider: (RegionCode?) -> String = { "site.example/c/" }

    override val storeId = "com.zmedia.media.yepp"

}
