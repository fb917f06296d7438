/*
 * Supplies the settings for a single-region Russia project as a Config singleton. It switches off
 * Twitter auth, onboarding terms, the wizard subscribe screen and user classification, and turns
 * on the Apple, Odnoklassniki and VK flags. Each region-dependent provider returns a fixed string,
 * because every private helper ignores its region argument. Endpoints come from
 * IdpServerEndpointsConfig, which reuses the GarlaVel URLs unchanged.
 */
package mobi.garlavel.config.idp

import mobi.garlavel.config.AnalyticsProjectProvider
import mobi.garlavel.config.Config
import mobi.garlavel.config.ProjectUserAgent
import mobi.garlavel.config.RegionHeaderConfig
import mobi.garlavel.config.ServerEndpointsConfig
import mobi.garlavel.international.domain.RegionCode
import mobi.garlavel.rest.content.Region

object IdpConfig : Config {

    override val isNeedToTransformInstallationForOldUsers: Boolean = false
    override val isWizardSubscribeScreenEnabled: Boolean = false
    override val isUserClassificationEnabled: Boolean = false
    /**
     * The project has no guidelines or FAQ pages, so both are null, which the nullable types
     * permit.
     */
    override val guidelines: String? = null
    override val faq: String? = null
    override val isTwitterAuthEnabled: Boolean = false
    override val isOnboardingTermsEnabled: Boolean = false
    override val serverEndpointsConfig: ServerEndpointsConfig = IdpServerEndpointsConfig()
    override val regions: List<RegionCode> = listOf(RegionCode.RUSSIA)
    /**
     * Both pattern lists hold only the single escaped host, so linkified and matched links cover
     * the same site.
     */
    override val linkifyPatternBaseUrls: List<String> = listOf("lolsite\\.example")
    override val patternBaseUrls: List<String> = listOf("lolsite\\.example")
    override val projectId: String = "2"
    override val instHashTransformationEnabled: Boolean = true
    override val picturesSubfolder: String = "idaprikol"
    override val isFullMemeExperienceEnabled: Boolean = true
    override val tos: String = "https://lolsite.example/tos"
    override val inappPrivacy: String = "https://lolsite.example/docs/privacy_for_inapp"
    override val site: String = "lolsite.example"
    override val regionHeaderConfig: RegionHeaderConfig = RegionHeaderConfig { region -> regionHeaderName(region) }
    override val isAppleAuthEnabled: Boolean = true
    override val isOdnoklassnikiEnabled: Boolean = true
    override val isVkEnabled: Boolean = true
    override val defaultCountryCode: String = "7"
    override val analyticsProjectProvider: AnalyticsProjectProvider = AnalyticsProjectProvider { region ->
        analyticsProjectName(
            region
        )
    }
    override val userAgent: ProjectUserAgent = ProjectUserAgent { region -> userAgentName(region) }
    override val chatPermalinkUrlProvider: (RegionCode?) -> String = { _ -> "lolsite.example/c/" }
    /**
     * Because this is a getter, each read builds a new lambda, and every call returns the same
     * realm string whatever the region.
     */
    override val newChatsRealm: (RegionCode?) -> String
        get() = { _ ->
            "co.milavia.chat.garlavel_russia"
        }
    override val storeId: String = "ru.idaprikol"

    /**
     * Returns "Russia" even for a null or unlisted region. GarlaVelConfig's version differs: it
     * returns null for a null region and throws for unknown codes.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun analyticsProjectName(region: Region?): String = "Russia"

    @Suppress("UNUSED_PARAMETER")
    private fun regionHeaderName(region: Region?): String = "Russia"

    /**
     * Uses the same user agent name as GarlaVelConfig, "AmericaBPV", for every region.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun userAgentName(region: Region?): String = "AmericaBPV"
}
