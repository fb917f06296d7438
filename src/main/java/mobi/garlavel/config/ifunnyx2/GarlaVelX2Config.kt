/*
 * Supplies the second flavour's fixed settings through the same Config interface, with
 * RegionCode.BRAZIL as its only region and two domains for link matching. It overrides more
 * members than GarlaVelXConfig, among them newChatsRealm and several extra feature flags. It turns
 * isMadeWithFunEnabled and both meme-experience flags off. Only serverEndpointsConfig is stored.
 * Every other property is a getter rebuilt on each read, and the region hooks ignore their
 * argument.
 */
package mobi.garlavel.config.ifunnyx2

import mobi.garlavel.config.AnalyticsProjectProvider
import mobi.garlavel.config.Config
import mobi.garlavel.config.ProjectUserAgent
import mobi.garlavel.config.RegionHeaderConfig
import mobi.garlavel.config.ServerEndpointsConfig
import mobi.garlavel.international.domain.RegionCode
import mobi.garlavel.rest.content.Region

object GarlaVelX2Config : Config {
    override val serverEndpointsConfig: ServerEndpointsConfig = GarlaVelX2ServerEndpointsConfig()

    override val regions: List<RegionCode>
        get() = listOf(RegionCode.BRAZIL)
    /**
     * A link on either escaped domain matches. patternBaseUrls repeats this same list, so the two
     * only stay in step if they are edited together.
     */
    override val linkifyPatternBaseUrls: List<String>
        get() = listOf("secondapp\\.example", "secondalt\\.example")
    override val patternBaseUrls: List<String>
        get() = listOf("secondapp\\.example", "secondalt\\.example")
    override val projectId: String
        get() = "18"
    override val isTwitterAuthEnabled: Boolean
        get() = false
    override val isAppleAuthEnabled: Boolean
        get() = false
    override val isMadeWithFunEnabled: Boolean
        get() = false
    /**
     * Set to false explicitly here, and GarlaVelXConfig does not override this member.
     */
    override val isGarlaVelXTransitionEnabled: Boolean
        get() = false
    override val inAppEnabledByConfig: Boolean
        get() = false
    override val isUserClassificationEnabled: Boolean
        get() = false
    override val instHashTransformationEnabled: Boolean
        get() = true
    override val picturesSubfolder: String
        get() = "garlaVelX2"
    /**
     * The lambda ignores its RegionCode argument and returns the same realm name for every region,
     * including null.
     */
    override val newChatsRealm: (RegionCode?) -> String
        get() = { "co.milavia.chat.garlavel_brazil" }
    override val isMemeExperienceEnabled: Boolean
        get() = false
    override val isFullMemeExperienceEnabled: Boolean
        get() = false
    override val isWizardSubscribeScreenEnabled: Boolean
        get() = true
    override val isTwitterSharingEnabled: Boolean
        get() = false
    override val tos: String
        get() = "https://secondapp.example/app/terms"
    override val inappPrivacy: String
        get() = "https://secondapp.example/docs/privacy_for_inapp"
    override val site: String
        get() = "secondapp.example"
    override val guidelines: String
        get() = "https://secondapp.example/docs/guidelines"
    override val faq: String
        get() = "https://secondapp.example/docs/faq/?android"
    override val supportEmail: String
        get() = "support@secondapp.example"
    override val regionHeaderConfig: RegionHeaderConfig
        get() = RegionHeaderConfig { region -> headerBrandName(region) }
    override val defaultCountryCode: String
        get() = "55"
    override val isLgpdRequestEnabled: Boolean
        get() = true
    override val analyticsProjectProvider: AnalyticsProjectProvider
        get() = AnalyticsProjectProvider { region -> analyticsProjectName(region) }
    override val userAgent: ProjectUserAgent
        get() = ProjectUserAgent { region -> userAgentProductName(region) }
    override val chatPermalinkUrlProvider: (RegionCode?) -> String
        get() = { "secondapp.example/c/" }
    override val isStaticSmileToSwap: Boolean
        get() = true
    override val isNeedSendInstallReferrerFromGoogle: Boolean
        get() = true
    override val storeId: String
        get() = "com.fun.x2"

    private fun headerBrandName(region: Region?): String = "garlaVelX2"

    /**
     * Here the analytics and user-agent helpers both return the same name, while the header hook
     * returns a different one.
     */
    private fun analyticsProjectName(region: Region?): String = "AmericaBPV"

    private fun userAgentProductName(region: Region?): String = "AmericaBPV"
}
