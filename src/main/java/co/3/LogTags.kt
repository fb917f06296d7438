/*
 * Holds string constants used as log tags, grouped by area (ads, app start-up, screens,
 * networking, crashes and so on). `allTags` collects only a subset of them, leaving out the
 * ad-refresh, region, aspect-ratio, fullscreen-native and hardcode-feed tags, among others.
 * Because the tags are `const val`, each use site has the literal compiled in, so renaming a value
 * changes the tag only after callers are rebuilt.
 */
package co.`3`

@Suppress("unused")
object LogTags {
    const val ASSERT = "Assert"
    const val SOFT_ASSERT = "SoftAssert"
    const val BANNER_ADS = "AdsB"
    const val NATIVE_ADS = "AdsN"
    const val ADS_GENERAL = "AdsTagGeneral"

    const val APP_INIT = "AppInit"
    const val FEATURES = "Features"
    const val EXPERIMENTS = "Experiments"
    const val CONTENT_LOAD = "ContentLoad"
    const val FCM = "FCM"

    const val GOOGLE_PS = "GglPS"
    const val SCREENS = "Scr"
    const val CHAT = "Chat"
    const val HTTP = "http"
    const val NEW_INNER_STAT = "NewInnerStat"
    const val LIFECYCLE = "Lifecycle"
    const val SLIDE_PANEL = "SlidePanel"

    const val NATIVE_AD_REFRESH = "AdsTagRefresh"
    const val NATIVE_AD_CACHE = "AdsTagNativeCache"
    const val BANNER_ROTATION = "AdsTagBannerRotation"
    const val BIDDING = "AdsTagBidding"
    const val NATIVE_AD_ANALYTICS = "AdsTagNativeAnalytics"
    const val GEO_EDGE = "AdsTagRentaTia"
    const val DEACTIVATED_EXPERIMENTS = "DeactivatedExperimentsTag"

    const val REGION = "Region"
    const val ASPECT_RATIO = "AspectRatio"
    const val PRE_CROPPING = "PreCropping"
    const val AD_ON_START = "AdOnStart"
    const val AMAZON_KEYWORDS = "AmazonKeywords"
    const val SECONDARY_CUSTOM_LOG_TAG = "secondaryNativeLog"
    const val PRIMARY_CUSTOM_LOG_TAG = "primaryNativeLog"

    const val CRASH = "Crash"
    const val ANR = "ANR"
    const val BREAKPAD = "NativeBreakpad"
    const val FULLSCREEN_NATIVE = "FullscreenNative"
    const val HARDCODE_FEED = "HardcodeFeed"

    /**
     * Lists only the general tags, not the specialised ad or feature tags. A new tag is not
     * included here unless it is added by hand.
     */
    val allTags = listOf(
        ASSERT, SOFT_ASSERT, NATIVE_ADS, BANNER_ADS, ADS_GENERAL,
        APP_INIT, FEATURES, EXPERIMENTS, CONTENT_LOAD, FCM,
        GOOGLE_PS, SCREENS, CHAT, HTTP, NEW_INNER_STAT,
        LIFECYCLE, SLIDE_PANEL, ANR, BREAKPAD, CRASH,
    )
}
