/*
 * Singleton Config for the Germany build. It overrides only some members, and the rest take the
 * defaults declared in Config. These include flags, Apple sign-in on and Twitter sign-in off,
 * store id, project names, endpoints, URL patterns, project id, country code and legal links.
 */
package mobi.garlavel.config.kekede

import mobi.garlavel.config.AnalyticsProjectProvider
import mobi.garlavel.config.Config
import mobi.garlavel.config.ProjectUserAgent
import mobi.garlavel.config.RegionHeaderConfig
import mobi.garlavel.config.ServerEndpointsConfig
import mobi.garlavel.international.domain.RegionCode

object KekeDEConfig : Config {
    override val isFullMemeExperienceEnabled = false
    override val isWizardSubscribeScreenEnabled = false
    override val isTwitterAuthEnabled = false
    override val isAppleAuthEnabled = true

    override val analyticsProjectProvider: AnalyticsProjectProvider = AnalyticsProjectProvider { "AmericaBPV" }
    override val userAgent: ProjectUserAgent = ProjectUserAgent { "AmericaBPV" }
    override val storeId = "de.kekememes"

    override val serverEndpointsConfig: ServerEndpointsConfig = KekeDEServerEndpointsConfig()
    override val regions = listOf(RegionCode.GERMANY)

    /**
     * The escaped dot makes each pattern match a literal "." in the host name.
     */
    override val linkifyPatternBaseUrls = listOf("jokesite-de\\.example")
    override val patternBaseUrls = listOf("jokesite-de\\.example")

    override val projectId = "6"
    override val instHashTransformationEnabled = true
    override val defaultCountryCode: String = "49"

    override val picturesSubfolder = "Keke"

    override val tos = "https://jokesite-de.example/app/terms"
    override val inappPrivacy = "https://jokesite-de.example/docs/privacy_for_inapp"
    override val site = "jokesite-de.example"
    /**
     * Both links are typed String? and set to null, so code reading them through this object must
     * handle their absence.
     */
    override val guidelines: String? = null
    override val faq: String? = null
    override val regionHeaderConfig: RegionHeaderConfig = RegionHeaderConfig { "KekeDE" }
}
