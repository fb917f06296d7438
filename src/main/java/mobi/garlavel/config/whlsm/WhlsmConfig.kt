/*
 * Supplies a second fixed Config singleton, taking endpoints from WhlsmServerEndpointsConfig and
 * giving every other listed setting as a constant. Region-aware providers ignore their argument,
 * so every region resolves to the same header, analytics and user-agent names. Because an object
 * must be concrete, any Config member not overridden here takes the implementation Config itself
 * provides.
 */
package mobi.garlavel.config.whlsm

import mobi.garlavel.config.AnalyticsProjectProvider
import mobi.garlavel.config.Config
import mobi.garlavel.config.ProjectUserAgent
import mobi.garlavel.config.RegionHeaderConfig
import mobi.garlavel.config.ServerEndpointsConfig
import mobi.garlavel.international.domain.RegionCode
import mobi.garlavel.rest.content.Region

object WhlsmConfig : Config {

    override val serverEndpointsConfig: ServerEndpointsConfig = WhlsmServerEndpointsConfig()
    override val isFullMemeExperienceEnabled = false
    override val isWizardSubscribeScreenEnabled = false
    override val regions = listOf(RegionCode.USA)
    /**
     * The escaped dot matches only a literal dot when the entry is used as a regular expression.
     */
    override val linkifyPatternBaseUrls = listOf("beta-app\\.example")
    override val patternBaseUrls = listOf("beta-app\\.example")
    override val projectId = "4"
    override val instHashTransformationEnabled = true
    override val picturesSubfolder = "WHLSM"
    override val tos = "https://beta-app.example/app/terms"
    override val inappPrivacy = "https://beta-app.example/docs/privacy_for_inapp"
    /**
     * A bare host with no scheme, unlike the full URLs for the terms and privacy pages.
     */
    override val site = "beta-app.example"
    override val guidelines: String? = null
    override val faq: String? = null
    override val isTwitterAuthEnabled = false
    /**
     * Forwards to regionHeaderName, which returns one name for any region.
     */
    override val regionHeaderConfig: RegionHeaderConfig = RegionHeaderConfig { regionHeaderName(it) }
    override val isAppleAuthEnabled = true
    override val defaultCountryCode = "1"
    override val analyticsProjectProvider: AnalyticsProjectProvider = AnalyticsProjectProvider { analyticsProjectName(it) }
    override val userAgent: ProjectUserAgent = ProjectUserAgent { userAgentProjectName(it) }

    override val storeId: String = "com.whlsm"

    /**
     * The region parameter is unused, so the result is always this constant.
     */
    private fun analyticsProjectName(region: Region?) = "AmericaBPV"

    private fun regionHeaderName(region: Region?) = "WHLSM"

    private fun userAgentProjectName(region: Region?) = "AmericaBPV"
}
