/*
 * Fixes the build-wide settings of a single-region production flavor in one singleton that
 * implements the app configuration contract. Most members are constants, each resolver lambda
 * returns a fixed string, and the feed title is read from resources only when it is asked for.
 */
package app.config3

import app.config.AppConfig
import app.config2.EndpointNames
import app.config2.RegionHostResolver
import app.config2.RegionNameResolver
import app.config2.RegionPathResolver
import mobi.garlavel.core.resources.ResourcesProvider
import app.social2.SocialShareMode
import app.variant.Variant
import com.americasbestpics.R
import mobi.garlavel.international.domain.RegionCode

object FlavorConfig : AppConfig {

    override val isTablet = false

    override val isAgeGateSkipped = false

    override val customApiHost: String? = null

    override val premiumOnly = false

    override val isDebugBuild = false

    override val apiEndpoints: EndpointNames = ApiEndpoints()

    /**
     * Holds only USA, and because it is private it is not exposed through the configuration
     * contract.
     */
    private val supportedRegions = listOf(RegionCode.USA)

    /**
     * Entries are regular-expression patterns, hence the escaped dot that matches only a literal
     * period in the host.
     */
    override val deepLinkHostPatterns = listOf("photofeed\\.example")

    override val webHostPatterns = listOf("photofeed\\.example")

    override val appVersion = "8"

    override val isProduction = true

    override val appName = "photofeed"

    /**
     * Ignores the region argument, so every region maps to the same chat package.
     */
    override val chatPackageNameResolver: (RegionCode) -> String = { "com.example.chat" }

    override val termsOfUseUrl = "https://photofeed.example/app/terms"

    override val privacyPolicyUrl = "https://photofeed.example/docs/privacy_for_inapp"

    override val siteDomain = "photofeed.example"

    override val reportGuideLineLink = "https://photofeed.example/docs/webguidelines"

    override val regionPathResolver: RegionPathResolver = RegionPathResolver { "PhotoFeedV" }

    override val isAgeGateEnabled = true

    override val apiVersion = "1"

    override val useWebView = true

    override val isNightModeEnabled = true

    override val regionHostResolver: RegionHostResolver = RegionHostResolver { "PhotoFeedV" }

    override val userAgent: RegionNameResolver = RegionNameResolver { "PhotoFeedV" }

    /**
     * Returns the same permalink prefix, with no scheme, for every region.
     */
    override val chatPermalinkResolver: (RegionCode) -> String = { "photofeed.example/c/" }

    override val applicationId = "com.example.photofeed"

    override val facebookAppId = "YOUR_FACEBOOK_APP_ID"

    override val defaultStyle = Variant.AWESOME

    override val isChatEnabled = true

    override val defaultRenderMode = SocialShareMode.WITH_FB_TW_LINKEDIN

    override val isCommentsEnabled = true

    override val isSharingEnabled = true

    override val isExploreEnabled = true

    override val isPushEnabled = true

    override val isAdsEnabled = true

    override val companyName = "EXAMPLECORP"

    override val isAnalyticsEnabled = true

    override val isCrashReportingEnabled = true

    /**
     * Declared with a getter, so each read builds a new lambda, and the string is looked up
     * through the given provider only when that lambda is invoked.
     */
    override val feedTitleProvider: (ResourcesProvider) -> String
        get() = { it.getString(R.string.feed_new) }
}
