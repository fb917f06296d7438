/*
 * Fixed configuration for this project in the Germany region: feature switches, site and terms
 * links, regex for the site's URLs, region list, server endpoints and region header settings. Most
 * values are constants read directly, while the region header config is built lazily on first use.
 * projectHeader is not supported here and throws, matching isProjectHeaderActual being false.
 */
package mobi.garlavel.config.keke.de

import mobi.garlavel.config.Config
import mobi.garlavel.config.ConfigUtils
import mobi.garlavel.config.RegionHeaderConfig
import mobi.garlavel.config.ServerEndpointsConfig
import mobi.garlavel.international.domain.RegionCode

object KekeDEConfig : Config {
    override val isGarviVoChangeEnabled = false
    override val isDigestEnabled = false
    override val isChatEnabled = false
    override val isAchievementsEnabled = false
    override val isFullMemeExperienceEnabled = false
    override val isWizardSubscribeScreenEnabled = false
    override val isWizardPreferScreenEnabled = false
    override val isProjectHeaderActual = false
    override val isInAppCriterionEnabled = false
    override val isGeoCriterionEnabled = false
    override val isForceUpdateEnabled = false
    override val isTwitterAuthEnabled = false
    override val isAppleAuthEnabled = true
    override val isExploreEnabled = true
    override val isGlobalBiddingExperiment = true
    override val isTargetingInGdprEnabled = true

    override val guidelines: String? = null
    override val faq: String? = null
    override val instHashTransformationEnabled: Boolean = true
    override val picturesSubfolder = "Keke"
    override val projectId = "6"
    override val defaultCountryCode = "49"
    override val tos = "https://sample-site.example/app/terms"
    override val site = "sample-site.example"
    /**
     * The dot is escaped, so the pattern matches a literal dot rather than any character.
     */
    override val patternBaseUrls = listOf("sample-site\\.example")

    override val regions: List<RegionCode> = ConfigUtils.regionsWithDebug(RegionCode.GERMANY)

    /**
     * Created once when this object initializes, unlike the lazily built region header config.
     */
    override val serverEndpointsConfig: ServerEndpointsConfig = KekeDEServerEndpointsConfig()

    override val projectHeader: String
        get() {
            // Callers must check isProjectHeaderActual first, since reading this always throws.
            throw UnsupportedOperationException("This must not be called in keke project")
        }

    /**
     * Kotlin's default lazy is synchronized, so the header config is built once even if first read
     * from several threads.
     */
    private val regionHeaderConfigLazy: Lazy<RegionHeaderConfig> = lazy {
        KekeDERegionHeaderConfig()
    }

    override val regionHeaderConfig: RegionHeaderConfig
        get() = regionHeaderConfigLazy.value
}
