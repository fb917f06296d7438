/*
 * Supplies the GarlaVel project's settings as a singleton implementing Config: feature flags, the
 * USA and Brazil regions, link patterns, document URLs and store identifiers. Region-dependent
 * values are exposed through the functional providers RegionHeaderConfig, AnalyticsProjectProvider
 * and ProjectUserAgent. Their lambdas delegate to private functions that map a Region's regionCode
 * to a name. Server endpoints come from one GarlaVelServerEndpointsConfig instance created when
 * the object initialises.
 */
package mobi.garlavel.config.garlavel

import mobi.garlavel.config.AnalyticsProjectProvider
import mobi.garlavel.config.Config
import mobi.garlavel.config.ProjectUserAgent
import mobi.garlavel.config.RegionHeaderConfig
import mobi.garlavel.config.ServerEndpointsConfig
import mobi.garlavel.international.domain.RegionCode
import mobi.garlavel.rest.content.Region

object GarlaVelConfig : Config {

    override val isTwitterAuthEnabled: Boolean = true
    override val isOnboardingTermsEnabled: Boolean = true
    override val serverEndpointsConfig: ServerEndpointsConfig = GarlaVelServerEndpointsConfig()
    override val regions: List<RegionCode> = listOf(
        RegionCode.USA,
        RegionCode.BRAZIL
    )

    /**
     * Entries are regex fragments with escaped dots, so "picsite\\.example" matches only a literal
     * dot. This list holds just the main host, while patternBaseUrls also covers the Brazilian
     * subdomain and the mirror host.
     */
    override val linkifyPatternBaseUrls: List<String> = listOf(
        "picsite\\.example"
    )
    override val patternBaseUrls: List<String> = listOf(
        "picsite\\.example",
        "br\\.picsite\\.example",
        "mirrorsite\\.example"
    )
    override val projectId: String = "1"
    override val picturesSubfolder: String = "garlaVel"
    override val isFullMemeExperienceEnabled: Boolean = true
    override val isWizardSubscribeScreenEnabled: Boolean = true
    override val tos: String = "https://picsite.example/docs/tos"
    override val inappPrivacy: String = "https://picsite.example/docs/privacy_for_inapp"
    override val site: String = "picsite.example"
    override val guidelines: String = "https://picsite.example/docs/guidelines"
    override val faq: String = "https://picsite.example/docs/faq/?android"
    override val supportEmail: String = "support@picsite.example"
    override val regionHeaderConfig: RegionHeaderConfig = RegionHeaderConfig { region -> regionHeaderName(region) }
    override val isAppleAuthEnabled: Boolean = true
    override val isMadeWithFunEnabled: Boolean = true
    override val defaultCountryCode: String = "1"
    override val isGarlaVelXTransitionEnabled: Boolean = true
    override val isLgpdRequestEnabled: Boolean = true
    override val analyticsProjectProvider: AnalyticsProjectProvider = AnalyticsProjectProvider { region ->
        analyticsProjectName(
            region
        )
    }
    override val userAgent: ProjectUserAgent = ProjectUserAgent { region -> userAgentName(region) }
    /**
     * The region argument is ignored, so every region gets the same chat prefix, and unlike tos it
     * carries no scheme.
     */
    override val chatPermalinkUrlProvider: (RegionCode?) -> String = { _ -> "picsite.example/c/" }
    override val storeId: String = "mobi.garlavel"
    override val prebidAccountId: String = "PREBID_ACCOUNT_ID"

    private fun analyticsProjectName(region: Region?): String? {
        // A null Region yields a null project name instead of a fallback.
        val regionCode = region?.regionCode ?: return null
        return when (regionCode) {
            // USA and UNKNOWN share "AmericaBPV" and BRAZIL gets "garlaVelBrazil". Any other code,
            // such as RUSSIA, throws IllegalStateException, so adding a code to regions needs a
            // branch here.
            RegionCode.USA, RegionCode.UNKNOWN -> "AmericaBPV"
            RegionCode.BRAZIL -> "garlaVelBrazil"
            else -> throw IllegalStateException("Unsupported region code $regionCode")
        }
    }

    /**
     * A null region, UNKNOWN and USA all fall back to "garlaVel"; only BRAZIL gets its own header
     * name.
     */
    private fun regionHeaderName(region: Region?): String {
        return if (region?.regionCode == RegionCode.BRAZIL) {
            "garlaVelBrazil"
        } else {
            "garlaVel"
        }
    }

    /**
     * Returns "AmericaBPV" for every region, including null; the annotation only silences the
     * unused-argument warning.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun userAgentName(region: Region?): String = "AmericaBPV"
}
