/*
 * Supplies the French edition's settings as a singleton implementing Config: calling code, project
 * id, site and terms addresses, regions, server endpoints and fixed feature switches. It differs
 * from the Spanish object only in its France-specific values and classes. The region header config
 * is built on first read, and the project header throws on every read.
 */
package mobi.garlavel.config.keke.fr

import mobi.garlavel.config.Config
import mobi.garlavel.config.ConfigUtils
import mobi.garlavel.config.RegionHeaderConfig
import mobi.garlavel.config.ServerEndpointsConfig
import mobi.garlavel.international.domain.RegionCode

object KekeFRConfig : Config {

    override val defaultCountryCode: String = "33"
    override val faq: String? = null
    override val guidelines: String? = null
    override val instHashTransformationEnabled: Boolean = true
    /**
     * The escaped dot matches only a literal dot when this string is read as a regular expression.
     */
    override val patternBaseUrls: List<String> = listOf("humorapp-fr\\.example")
    override val projectId: String = "10"
    override val picturesSubfolder: String = "Keke"
    override val tos: String = "https://humorapp-fr.example/app/terms"
    override val site: String = "humorapp-fr.example"
    override val regions: List<RegionCode> = ConfigUtils.regionsWithDebug(RegionCode.FRANCE)
    /**
     * Created eagerly at object initialization, while regionHeaderConfig waits for its first
     * access.
     */
    override val serverEndpointsConfig: ServerEndpointsConfig = KekeFRServerEndpointsConfig()

    override val isGarviVoChangeEnabled: Boolean = false
    override val isExploreEnabled: Boolean = false
    override val isDigestEnabled: Boolean = false
    override val isChatEnabled: Boolean = false
    override val isAchievementsEnabled: Boolean = false
    override val isFullMemeExperienceEnabled: Boolean = false
    override val isWizardSubscribeScreenEnabled: Boolean = false
    override val isWizardPreferScreenEnabled: Boolean = false
    override val isProjectHeaderActual: Boolean = false
    override val isInAppCriterionEnabled: Boolean = false
    override val isGeoCriterionEnabled: Boolean = false
    override val isForceUpdateEnabled: Boolean = false
    override val isTwitterAuthEnabled: Boolean = false
    override val isAppleAuthEnabled: Boolean = true
    override val isGlobalBiddingExperiment: Boolean = true
    override val isTargetingInGdprEnabled: Boolean = true
    /**
     * Built once on first access under Kotlin's default synchronized lazy, then reused.
     */
    override val regionHeaderConfig: RegionHeaderConfig by lazy { KekeFRRegionHeaderConfig() }
    /**
     * Every read throws UnsupportedOperationException, consistent with isProjectHeaderActual being
     * false above.
     */
    override val projectHeader: String
        get() = throw UnsupportedOperationException("This must not be called in keke project")
}
