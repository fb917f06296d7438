/*
 * Supplies one fixed Config singleton: endpoints come from Memes99ServerEndpointsConfig and every
 * other setting is a constant value or a small lambda. The region-aware members (region header,
 * analytics project, user agent, chat realm and chat permalink) all ignore their region argument.
 * As a result, every region, including null, gets the same string.
 */
package mobi.garlavel.config.memes99

import mobi.garlavel.config.AnalyticsProjectProvider
import mobi.garlavel.config.Config
import mobi.garlavel.config.ProjectUserAgent
import mobi.garlavel.config.RegionHeaderConfig
import mobi.garlavel.config.ServerEndpointsConfig
import mobi.garlavel.international.domain.RegionCode
import mobi.garlavel.rest.content.Region

object Memes99Config : Config {

    /**
     * A single endpoints instance is created when this object is first initialized and is shared
     * by every reader.
     */
    override val serverEndpointsConfig: ServerEndpointsConfig = Memes99ServerEndpointsConfig()
    override val isMemeExperienceEnabled = false
    override val isFullMemeExperienceEnabled = false
    override val isWizardSubscribeScreenEnabled = false
    override val regions = listOf(RegionCode.USA)
    /**
     * The backslash before the dot makes it match only a literal dot wherever the entry is used as
     * a regular expression.
     */
    override val linkifyPatternBaseUrls = listOf("alpha-app\\.example")
    override val patternBaseUrls = listOf("alpha-app\\.example")
    override val projectId = "16"
    override val isUserClassificationEnabled: Boolean = false
    override val instHashTransformationEnabled = true
    override val picturesSubfolder = "memes99"
    /**
     * Returns the same realm for every region, including null.
     */
    override val newChatsRealm: (RegionCode?) -> String = { "co.milavia.chat.99memes" }
    override val tos = "https://alpha-app.example/app/terms"
    override val inappPrivacy = "https://alpha-app.example/app/privacy"
    override val site = "https://alpha-app.example/"
    override val guidelines = "https://alpha-app.example/docs/webguidelines"
    override val faq: String? = null
    override val isTwitterAuthEnabled = false
    /**
     * The lambda forwards to regionHeaderName, which returns one name for any region.
     */
    override val regionHeaderConfig: RegionHeaderConfig = RegionHeaderConfig { regionHeaderName(it) }
    override val isAppleAuthEnabled = true
    override val isLinkedInSharingEnabled = false
    override val defaultCountryCode = "1"
    override val likeButtonEnabled = true
    override val recommendedByDefault = true
    override val hideRateAppItem = true
    override val analyticsProjectProvider: AnalyticsProjectProvider = AnalyticsProjectProvider { analyticsProjectName(it) }
    override val userAgent: ProjectUserAgent = ProjectUserAgent { userAgentProjectName(it) }
    /**
     * Host and path only, with no scheme, unlike the full https URLs above.
     */
    override val chatPermalinkUrlProvider: (RegionCode?) -> String = { "alpha-app.example/c/" }

    override val storeId: String = "co.memes99"

    /**
     * The region parameter is unused, so analytics always reports this one project name.
     */
    private fun analyticsProjectName(region: Region?) = "AmericaBPV"

    private fun regionHeaderName(region: Region?) = "99Memes"

    private fun userAgentProjectName(region: Region?) = "AmericaBPV"
}
