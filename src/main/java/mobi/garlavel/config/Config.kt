/*
 * Describes one project's settings: site and store identifiers, legal links, endpoints, regions
 * and many feature switches. Members without bodies must be supplied by each implementation; the
 * rest carry defaults that an implementation may override. Several defaults hand back shared
 * objects for resources, auth, ads, splash and icons. The two chat providers fall back to the
 * objects declared in this package.
 */
package mobi.garlavel.config

import app.social2.SocialShareMode
import app.variant.Variant
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.international.domain.RegionCode

interface Config {

    val site: String

    val projectId: String

    val storeId: String

    val picturesSubfolder: String

    val tos: String

    val guidelines: String?

    val faq: String?

    val inappPrivacy: String

    val linkifyPatternBaseUrls: List<String>

    val patternBaseUrls: List<String>

    val resources: ProjectR
        get() = ProjectRImpl

    val userAgent: ProjectUserAgent

    val serverEndpointsConfig: ServerEndpointsConfig

    /**
     * The default provider asserts failure for any region, so projects that need a chat permalink
     * have to override this.
     */
    val chatPermalinkUrlProvider: (RegionCode?) -> String
        get() = ChatPermalinkUrlProvider

    /**
     * The default maps Brazil to its own realm and all other regions, including null, to the
     * general realm.
     */
    val newChatsRealm: (RegionCode?) -> String
        get() = NewChatsRealmProvider

    val inAppEnabledByConfig: Boolean
        get() = true

    val isChatEnabled: Boolean
        get() = true

    val isNightModeEnabled: Boolean
        get() = true

    val isStaticSmileToSwap: Boolean
        get() = false

    val isGDPRRequestEnabled: Boolean
        get() = true

    val isLgpdRequestEnabled: Boolean
        get() = false

    val isCCPARequestEnabled: Boolean
        get() = true

    /**
     * Follows isCCPARequestEnabled unless overridden, so turning CCPA off also turns this off by
     * default.
     */
    val hasIABCcpaDialog: Boolean
        get() = isCCPARequestEnabled

    val isDigestEnabled: Boolean
        get() = true

    val inviteFriendElementEnabled: Boolean
        get() = true

    val isGarviVoChangeEnabled: Boolean
        get() = true

    val isAchievementsEnabled: Boolean
        get() = true

    val isProjectHeaderActual: Boolean
        get() = false

    /**
     * Reading this default throws, so callers should check isProjectHeaderActual first; an
     * implementation returning true there must override this too.
     */
    val projectHeader: String
        get() = throw UnsupportedOperationException("Project header is not actual for this project")

    val isUserClassificationEnabled: Boolean
        get() = true

    val isMemeExperienceEnabled: Boolean
        get() = true

    /**
     * Unlike isMemeExperienceEnabled, this has no default, so each implementation has to choose
     * it.
     */
    val isFullMemeExperienceEnabled: Boolean

    val isExploreEnabled: Boolean
        get() = true

    val isEnabled: Boolean
        get() = true

    fun isOfferFeedSupported(): Boolean = true

    fun isAndroidTv(): Boolean = false

    /**
     * Derived from isAndroidTv, so overriding that one switch changes the reported platform from
     * "Android" to "AndroidTV".
     */
    fun getPlatformName(): String = if (isAndroidTv()) "AndroidTV" else "Android"

    val isMadeWithFunEnabled: Boolean
        get() = false

    val isGarlaVelXTransitionEnabled: Boolean
        get() = false

    val isOnboardingTermsEnabled: Boolean
        get() = true

    val auth: ProjectAuth
        get() = ProjectAuth

    val ads: ProjectAds
        get() = ProjectAds

    val isNeedToTransformInstallationForOldUsers: Boolean
        get() = true

    val isNeedSendInstallReferrerFromGoogle: Boolean
        get() = false

    val instHashTransformationEnabled: Boolean
        get() = false

    val featuredCollectiveTabsInMenuEnabled: Boolean
        get() = false

    fun isNewSectionNamesEnabled(): Boolean = false

    fun isIxroZaEnabled(): Boolean = false

    /**
     * Returns the shared CollectiveTitleProvider, a function that takes a ResourcesProvider and
     * yields the title string.
     */
    fun getCollectiveTitleProvider(): (ResourcesProvider) -> String = CollectiveTitleProvider

    val hideRateAppItem: Boolean
        get() = false

    val hideSupportFAQItem: Boolean
        get() = false

    val supportEmail: String?
        get() = null

    val prebidAccountId: String
        get() = ""

    val isTwitterSharingEnabled: Boolean
        get() = true

    val isLinkedInSharingEnabled: Boolean
        get() = true

    val isOdnoklassnikiEnabled: Boolean
        get() = false

    val isVkEnabled: Boolean
        get() = false

    val likeButtonEnabled: Boolean
        get() = false

    fun reactionVariant(): Variant = Variant.DEFAULT

    fun socialShareMode(): SocialShareMode = SocialShareMode.DEFAULT

    fun isSnapchatEnabled(): Boolean = false

    val isZoomEnabled: Boolean
        get() = true

    fun isVerticalFeedEnabled(): Boolean = false

    fun isExtraElementsEnabled(): Boolean = true

    val recommendedByDefault: Boolean
        get() = false

    val isNewWatermarkEnabledByDefault: Boolean
        get() = false

    val isLocalRegionEnabled: Boolean
        get() = false

    /**
     * Twitter and Apple sign-in have no default and must be set, while Google sign-in defaults to
     * enabled.
     */
    val isTwitterAuthEnabled: Boolean

    val isAppleAuthEnabled: Boolean

    val isGoogleAuthEnabled: Boolean
        get() = true

    val splash: ProjectSplashConfig
        get() = ProjectSplashConfigImpl

    fun iconResources(): ProjectIconResources = ProjectIconResourcesImpl

    /**
     * Required: each project supplies its own analytics mapping, region list, default country
     * code, region header settings and wizard subscribe-screen switch.
     */
    val analyticsProjectProvider: AnalyticsProjectProvider

    val regions: List<RegionCode>

    val defaultCountryCode: String

    val regionHeaderConfig: RegionHeaderConfig

    val isWizardSubscribeScreenEnabled: Boolean
}
