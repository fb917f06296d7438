/*
 * Supplies a fixed Config for one regional build. Feature switches are held as private constant
 * booleans and exposed through getter overrides, while endpoints, regions and site strings are set
 * once when the object is initialised. The region header config is the exception: it is built on
 * the first read of regionHeaderConfig and reused after that. Reading projectHeader throws
 * UnsupportedOperationException, and isProjectHeaderActual reports false for this config.
 */
package mobi.garlavel.config.keke.it

import mobi.garlavel.config.Config
import mobi.garlavel.config.ConfigUtils
import mobi.garlavel.config.RegionHeaderConfig
import mobi.garlavel.config.ServerEndpointsConfig
import mobi.garlavel.international.domain.RegionCode

internal object KekeITConfig : Config {

    /**
     * These private flags are where a feature is switched. The is… getters below only return them,
     * so editing a value here changes what this Config reports.
     */
    private val exploreEnabled = false
    private val digestEnabled = false
    private val chatEnabled = false
    private val achievementsEnabled = false
    private val fullMemeExperienceEnabled = false
    private val wizardSubscribeScreenEnabled = false
    private val wizardPreferScreenEnabled = false
    private val globalBiddingExperiment = true
    private val targetingInGdprEnabled = true
    private val inAppCriterionEnabled = false
    private val geoCriterionEnabled = false
    private val forceUpdateEnabled = false
    private val twitterAuthEnabled = false
    private val appleAuthEnabled = true
    private val garviVoChangeEnabled = false
    private val projectHeaderActual = false
    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still construct a single
     * instance.
     */
    private val regionHeaderConfigLazy by lazy { KekeITRegionHeaderConfig() }

    override val defaultCountryCode = "39"
    override val serverEndpointsConfig: ServerEndpointsConfig = KekeITServerEndpointsConfig()

    /**
     * ConfigUtils builds the region list from the one region passed in.
     */
    override val regions: List<RegionCode> = ConfigUtils.regionsWithDebug(RegionCode.ITALY)
    /**
     * This entry is a regex. The escaped dot matches a literal dot rather than any character.
     */
    override val patternBaseUrls = listOf("appsite-it\\.example")
    override val isAchievementsEnabled get() = achievementsEnabled
    override val isChatEnabled get() = chatEnabled
    override val projectId = "11"
    override val picturesSubfolder = "Keke"
    override val isFullMemeExperienceEnabled get() = fullMemeExperienceEnabled
    override val isDigestEnabled get() = digestEnabled
    override val isExploreEnabled get() = exploreEnabled
    override val tos = "https://appsite-it.example/app/terms"
    override val site = "appsite-it.example"
    /**
     * Null guidelines and faq mean this config supplies no value for either.
     */
    override val guidelines: String? = null
    override val faq: String? = null
    override val isForceUpdateEnabled get() = forceUpdateEnabled
    override val isWizardSubscribeScreenEnabled get() = wizardSubscribeScreenEnabled
    override val isWizardPreferScreenEnabled get() = wizardPreferScreenEnabled
    /**
     * The getter has no backing value, so every read throws, whatever the caller.
     */
    override val projectHeader: String
        get() {
            throw UnsupportedOperationException("This must not be called in keke project")
        }

    override val isProjectHeaderActual get() = projectHeaderActual
    override val isGlobalBiddingExperiment get() = globalBiddingExperiment
    override val isTargetingInGdprEnabled get() = targetingInGdprEnabled
    override val isInAppCriterionEnabled get() = inAppCriterionEnabled
    override val isGeoCriterionEnabled get() = geoCriterionEnabled
    /**
     * The read goes through the lazy field, so nothing is constructed until a caller first asks
     * for the header config.
     */
    override val regionHeaderConfig: RegionHeaderConfig get() = regionHeaderConfigLazy
    override val isTwitterAuthEnabled get() = twitterAuthEnabled
    override val isAppleAuthEnabled get() = appleAuthEnabled
    override val isGarviVoChangeEnabled get() = garviVoChangeEnabled
}
