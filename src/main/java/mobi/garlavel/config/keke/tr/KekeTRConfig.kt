/*
 * Supplies the fixed settings for the Turkey build as one Config singleton: terms and site
 * addresses, project id, feature switches, region list, default country code and URL patterns.
 * Nearly every value is a constant set when the object first loads, and the endpoint holder is
 * also built at that point. The region-header config is built only on first read, and
 * projectHeader is unsupported here.
 */
package mobi.garlavel.config.keke.tr

import mobi.garlavel.config.Config
import mobi.garlavel.config.ConfigUtils
import mobi.garlavel.config.RegionHeaderConfig
import mobi.garlavel.config.ServerEndpointsConfig
import mobi.garlavel.international.domain.RegionCode

object KekeTRConfig : Config {

    override val tos: String = "https://tr.humorapp.example/app/terms"

    override val faq: String? = null

    override val guidelines: String? = null

    override val site: String = "tr.humorapp.example"

    override val projectId: String = "14"

    /**
     * Every read throws UnsupportedOperationException. isProjectHeaderActual is false to match, so
     * a caller must check that flag before touching this.
     */
    override val projectHeader: String
        get() = throw UnsupportedOperationException("This must not be called in keke project")

    override val isProjectHeaderActual: Boolean = false

    /**
     * Reads the lazy holder declared at the bottom. lazy() defaults to synchronized mode, so
     * KekeTRRegionHeaderConfig is created once, on first access, even across threads.
     */
    override val regionHeaderConfig: RegionHeaderConfig
        get() = regionHeaderConfigLazy.value

    override val instHashTransformationEnabled: Boolean = true

    override val picturesSubfolder: String = "Keke"

    override val isGarviVoChangeEnabled = false

    override val isForceUpdateEnabled: Boolean = false

    override val isExploreEnabled: Boolean = false

    override val isDigestEnabled: Boolean = false

    override val isChatEnabled: Boolean = false

    override val isAchievementsEnabled: Boolean = false

    override val isFullMemeExperienceEnabled: Boolean = false

    override val isGlobalBiddingExperiment: Boolean = true

    override val isAppleAuthEnabled: Boolean = true

    override val isTwitterAuthEnabled: Boolean = false

    override val isTargetingInGdprEnabled: Boolean = true

    override val serverEndpointsConfig: ServerEndpointsConfig = KekeTRServerEndpointsConfig()

    override val regions: List<RegionCode> = ConfigUtils.regionsWithDebug(
        RegionCode.TURKEY
    )

    override val defaultCountryCode: String = "90"

    /**
     * The dots are escaped so each one matches only a literal dot when the string is used as a
     * regex.
     */
    override val patternBaseUrls: List<String> = listOf(
        "tr\\.humorapp\\.example"
    )

    override val isWizardSubscribeScreenEnabled = false

    override val isWizardPreferScreenEnabled = false

    override val isGeoCriterionEnabled: Boolean = false

    override val isInAppCriterionEnabled: Boolean = false

    private val regionHeaderConfigLazy: Lazy<RegionHeaderConfig> = lazy(
        initializer = {
            KekeTRRegionHeaderConfig()
        }
    )
}
