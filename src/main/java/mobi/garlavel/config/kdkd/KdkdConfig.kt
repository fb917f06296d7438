/*
 * Holds the fixed settings for one regional build as a singleton implementing Config: feature
 * flags, social-login switches, analytics and user-agent project names, store id, a region list
 * containing only Turkey, link-matching patterns and legal and support links. Server URLs are
 * delegated to a separate KdkdServerEndpointsConfig instance. Every value is a constant set when
 * the object initializes, so there is no mutable state and no required call order.
 */
package mobi.garlavel.config.kdkd

import mobi.garlavel.config.AnalyticsProjectProvider
import mobi.garlavel.config.Config
import mobi.garlavel.config.ProjectUserAgent
import mobi.garlavel.config.RegionHeaderConfig
import mobi.garlavel.config.ServerEndpointsConfig
import mobi.garlavel.international.domain.RegionCode

object KdkdConfig : Config {
    override val isMadeWithFunEnabled: Boolean = false
    override val isCCPARequestEnabled: Boolean = true
    override val isGDPRRequestEnabled: Boolean = true
    override val isLgpdRequestEnabled = true
    override val isGarlaVelXTransitionEnabled = false
    override val isOnboardingTermsEnabled = true
    override val isStaticSmileToSwap = true
    override val isNeedSendInstallReferrerFromGoogle = true
    override val defaultCountryCode = ""
    override val likeButtonEnabled = true
    override val hideSupportFAQItem = true
    override val hideRateAppItem = false
    override val isNeedToTransformInstallationForOldUsers = true
    override val isExploreEnabled = true
    override val isMemeExperienceEnabled = false
    override val isFullMemeExperienceEnabled = false
    override val isWizardSubscribeScreenEnabled = false
    override val featuredCollectiveTabsInMenuEnabled = false
    override val recommendedByDefault = false
    override val inAppEnabledByConfig = false

    /**
     * Both providers are built from lambdas that return the same fixed name on every call, and
     * KekeDEConfig uses the same name.
     */
    override val analyticsProjectProvider: AnalyticsProjectProvider = AnalyticsProjectProvider { "AmericaBPV" }
    override val userAgent: ProjectUserAgent = ProjectUserAgent { "AmericaBPV" }
    override val isUserClassificationEnabled = false
    /**
     * The lambda ignores its RegionCode argument, so every region, and null, gets the same
     * permalink base.
     */
    override val chatPermalinkUrlProvider: (RegionCode?) -> String = { "jokesite-tr.example/c/" }
    /**
     * Declared with a getter, so each read builds a new lambda, unlike the stored permalink
     * provider above. The result is the same string regardless of the region passed.
     */
    override val newChatsRealm: (RegionCode?) -> String
        get() = { "co.milavia.chat.kdkd" }
    override val storeId = "com.telralio.kdkd"

    override val isTwitterAuthEnabled = false
    override val isTwitterSharingEnabled = false
    override val isAppleAuthEnabled = false
    override val isOdnoklassnikiEnabled = false
    override val isVkEnabled = false
    override val isLinkedInSharingEnabled = false

    /**
     * Created once when the object initializes and shared by every reader.
     */
    override val serverEndpointsConfig: ServerEndpointsConfig = KdkdServerEndpointsConfig()
    override val regions = listOf(RegionCode.TURKEY)

    /**
     * These are regular-expression fragments: the Kotlin string "\\." becomes the regex \., which
     * matches a literal dot instead of any character.
     */
    override val linkifyPatternBaseUrls = listOf("jokesite-tr\\.example")
    override val patternBaseUrls = listOf("jokesite-tr\\.example")

    /**
     * Kept as a string, so callers get the text "20", not a number.
     */
    override val projectId = "20"
    override val instHashTransformationEnabled = true
    override val picturesSubfolder = "kdkd"

    override val tos = "https://jokesite-tr.example/app/terms"
    override val inappPrivacy = "https://jokesite-tr.example/app/privacy"
    override val site = "jokesite-tr.example"
    override val guidelines = "https://jokesite-tr.example/docs/guidelines"
    override val faq = "https://jokesite-tr.example/docs/faq/?android"
    override val supportEmail = "support@jokesite-tr.example"
    /**
     * The lambda always returns the same fixed header value.
     */
    override val regionHeaderConfig: RegionHeaderConfig = RegionHeaderConfig { "KDKD" }
}
