/*
 * Holds the string tags used to label log output by area, from asserts and ads through HTTP to
 * crashes, and a list that gathers them.
 */
package co.`milavia`.bricks.app.logs

object LogTags {
    const val ASSERT = "Assert"
    const val SOFT_ASSERT = "SoftAssert"

    const val ADS_GENERAL = "Ads"
    const val BANNER_ADS = "AdsB"
    const val NATIVE_ADS = "AdsN"

    const val APP_INIT = "AppInit"

    const val FEATURES = "Features"
    const val EXPERIMENTS = "Experiments"

    const val CONTENT_LOAD = "ContentLoad"

    const val FCM = "FCM"
    const val GOOGLE_PS = "GglPS"

    const val CHAT = "Chat"
    const val SCREENS = "Scr"
    const val HTTP = "http"

    const val NEW_INNER_STAT = "NewInnerStat"
    const val LIFECYCLE = "Lifecycle"

    const val SLIDE_PANEL = "SlidePanel"

    const val ANR = "ANR"
    const val BREAKPAD = "NativeBreakpad"

    const val CRASH = "Crash"


    /**
     * Has each of the twenty constants exactly once, in a different order from the declarations. A
     * new tag must also be added here to be included.
     */
    val allTags: List<String> = listOf(
        ASSERT,
        SOFT_ASSERT,
        NATIVE_ADS,
        BANNER_ADS,
        ADS_GENERAL,
        APP_INIT,
        FEATURES,
        EXPERIMENTS,
        CONTENT_LOAD,
        FCM,
        GOOGLE_PS,
        SCREENS,
        CHAT,
        HTTP,
        NEW_INNER_STAT,
        LIFECYCLE,
        SLIDE_PANEL,
        ANR,
        BREAKPAD,
        CRASH
    )
}
