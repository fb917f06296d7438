/*
 * Supplies one project's fixed settings through the Config interface: feature flags, the supported
 * region list, legal and support links, store and project identifiers, and per-region naming. The
 * region-dependent values are lambdas keyed on RegionCode that map the nine supported countries to
 * suffixed names. They differ only in how they treat null, UNKNOWN and unlisted codes. Server URLs
 * come from a FunXDServerEndpointsConfig instance held for the object's lifetime. Every value here
 * is constant and the lambdas keep no state, so reads may happen in any order and from any caller.
 */
package mobi.garlavel.config.funxd

import mobi.garlavel.config.AnalyticsProjectProvider
import mobi.garlavel.config.Config
import mobi.garlavel.config.ProjectUserAgent
import mobi.garlavel.config.RegionHeaderConfig
import mobi.garlavel.config.ServerEndpointsConfig
import mobi.garlavel.international.domain.RegionCode
import mobi.garlavel.rest.content.Region

object FunXDConfig : Config {
    override val isLinkedInSharingEnabled: Boolean
        get() = false
    override val isMadeWithFunEnabled: Boolean
        get() = false
    override val defaultCountryCode: String
        get() = ""
    override val likeButtonEnabled: Boolean
        get() = true
    override val hideSupportFAQItem: Boolean
        get() = true
    override val hideRateAppItem: Boolean
        get() = false

    /**
     * Of the three name mappings, this is the strictest: a null region gives null, UNKNOWN gives
     * AmericaBPV, and any code outside the nine listed throws IllegalStateException. For example,
     * a region whose code is INDIA gives FunXD_IN.
     */
    override val analyticsProjectProvider = AnalyticsProjectProvider { region ->
        when (region?.regionCode) {
            RegionCode.INDIA -> "FunXD_IN"
            RegionCode.PAKISTAN -> "FunXD_PK"
            RegionCode.PHILIPPINES -> "FunXD_PH"
            RegionCode.MALAYSIA -> "FunXD_MY"
            RegionCode.NIGERIA -> "FunXD_NG"
            RegionCode.INDONESIA -> "FunXD_ID"
            RegionCode.TURKEY -> "FunXD_TR"
            RegionCode.BRAZIL -> "FunXD_BR"
            RegionCode.SOUTH_AFRICA -> "FunXD_ZA"
            RegionCode.UNKNOWN -> "AmericaBPV"
            // Reached when region is null, so no project name is returned instead of the
            // AmericaBPV fallback.
            null -> null
            else -> throw IllegalStateException("Unsupported region code ${region?.regionCode}")
        }
    }
    override val isCCPARequestEnabled: Boolean
        get() = true

    override val isGDPRRequestEnabled: Boolean
        get() = true

    override val isLgpdRequestEnabled: Boolean
        get() = true

    override val isTwitterAuthEnabled: Boolean
        get() = false

    override val isTwitterSharingEnabled: Boolean
        get() = false

    override val isAppleAuthEnabled: Boolean
        get() = false

    override val isOdnoklassnikiEnabled: Boolean
        get() = false

    override val isVkEnabled: Boolean
        get() = false

    /**
     * Never throws: null regions, UNKNOWN and any unlisted code all fall to AmericaBPV, while the
     * nine listed codes give the same names as analyticsProjectProvider.
     */
    override val regionHeaderConfig = RegionHeaderConfig { region ->
        when (region?.regionCode) {
            RegionCode.INDIA -> "FunXD_IN"
            RegionCode.PAKISTAN -> "FunXD_PK"
            RegionCode.PHILIPPINES -> "FunXD_PH"
            RegionCode.MALAYSIA -> "FunXD_MY"
            RegionCode.NIGERIA -> "FunXD_NG"
            RegionCode.INDONESIA -> "FunXD_ID"
            RegionCode.TURKEY -> "FunXD_TR"
            RegionCode.BRAZIL -> "FunXD_BR"
            RegionCode.SOUTH_AFRICA -> "FunXD_ZA"
            else -> "AmericaBPV"
        }
    }
    override val isStaticSmileToSwap: Boolean
        get() = true
    /**
     * Same mapping as regionHeaderConfig, so for any region, including null, both return the same
     * string.
     */
    override val userAgent = ProjectUserAgent { region ->
        when (region?.regionCode) {
            RegionCode.INDIA -> "FunXD_IN"
            RegionCode.PAKISTAN -> "FunXD_PK"
            RegionCode.PHILIPPINES -> "FunXD_PH"
            RegionCode.MALAYSIA -> "FunXD_MY"
            RegionCode.NIGERIA -> "FunXD_NG"
            RegionCode.INDONESIA -> "FunXD_ID"
            RegionCode.TURKEY -> "FunXD_TR"
            RegionCode.BRAZIL -> "FunXD_BR"
            RegionCode.SOUTH_AFRICA -> "FunXD_ZA"
            else -> "AmericaBPV"
        }
    }
    override val isLocalRegionEnabled: Boolean
        get() = true
    /**
     * Ignores the region code and returns the same path prefix for every region, null included.
     */
    override val chatPermalinkUrlProvider: (regionCode: RegionCode?) -> String = {
        "app.example/c/"
    }
    override val storeId: String
        get() = "com.telralio.funxd"

    /**
     * Created once when the object is initialised, so every read returns the same endpoints
     * instance.
     */
    override val serverEndpointsConfig: ServerEndpointsConfig = FunXDServerEndpointsConfig()

    /**
     * These nine codes match the ones given their own names in the region mappings; UNKNOWN is
     * left out. The order differs from the when branches, with BRAZIL placed before TURKEY.
     */
    override val regions: List<RegionCode> = listOf(
                RegionCode.INDIA,
                RegionCode.PAKISTAN,
                RegionCode.PHILIPPINES,
                RegionCode.MALAYSIA,
                RegionCode.NIGERIA,
                RegionCode.INDONESIA,
                RegionCode.BRAZIL,
                RegionCode.TURKEY,
                RegionCode.SOUTH_AFRICA,
        )

    /**
     * Entries are regex fragments: the backslash escapes the dot so it matches only a literal dot,
     * not any character.
     */
    override val linkifyPatternBaseUrls: List<String> = listOf("app\\.example")

    /**
     * Holds the same escaped pattern as linkifyPatternBaseUrls.
     */
    override val patternBaseUrls: List<String> = listOf("app\\.example")

    override val projectId: String
        get() = "19"

    override val instHashTransformationEnabled: Boolean
        get() = true

    override val isNeedToTransformInstallationForOldUsers: Boolean
        get() = true

    override val isNeedSendInstallReferrerFromGoogle: Boolean
        get() = true

    override val picturesSubfolder: String
        get() = "FunXD"

    override val isExploreEnabled: Boolean
        get() = true

    override val isMemeExperienceEnabled: Boolean
        get() = false

    override val isFullMemeExperienceEnabled: Boolean
        get() = false

    override val featuredCollectiveTabsInMenuEnabled: Boolean
        get() = false

    override val isWizardSubscribeScreenEnabled: Boolean
        get() = false

    /**
     * The realm is the base name plus a lowercase country suffix, e.g. INDIA gives
     * co.milavia.chat.funxd.in; null and unlisted codes get the bare base name.
     */
    override val newChatsRealm: (regionCode: RegionCode?) -> String = { regionCode: RegionCode? ->
        when (regionCode) {
            RegionCode.INDIA -> "co.milavia.chat.funxd.in"
            RegionCode.PAKISTAN -> "co.milavia.chat.funxd.pk"
            RegionCode.PHILIPPINES -> "co.milavia.chat.funxd.ph"
            RegionCode.MALAYSIA -> "co.milavia.chat.funxd.my"
            RegionCode.NIGERIA -> "co.milavia.chat.funxd.ng"
            RegionCode.INDONESIA -> "co.milavia.chat.funxd.id"
            RegionCode.TURKEY -> "co.milavia.chat.funxd.tr"
            RegionCode.BRAZIL -> "co.milavia.chat.funxd.br"
            RegionCode.SOUTH_AFRICA -> "co.milavia.chat.funxd.za"
            else -> "co.milavia.chat.funxd"
        }
    }

    override val isUserClassificationEnabled: Boolean
        get() = false

    override val isOnboardingTermsEnabled: Boolean = true

    override val recommendedByDefault: Boolean
        get() = false

    override val inAppEnabledByConfig: Boolean = false

    override val isGarlaVelXTransitionEnabled: Boolean
        get() = false

    override val inappPrivacy: String
        get() = "https://app.example/app/privacy"
    override val tos: String
        get() = "https://app.example/app/terms"
    override val guidelines: String
        get() = "https://app.example/docs/guidelines"
    override val faq: String
        get() = "https://app.example/docs/faq/?android"
    /**
     * Holds the bare host with no scheme or path, unlike the full https page links above it.
     */
    override val site: String
        get() = "app.example"
    override val supportEmail = "support@app.example"
}
