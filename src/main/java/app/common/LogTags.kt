/*
 * Holds one fixed, ordered list of twenty log tag strings in a singleton object; AdsN and AdsB are
 * separate entries.
 */
package app.common

object LogTags {
    val tags: List<String> = listOf(
        "Assert",
        "SoftAssert",
        "AdsN", "AdsB",
        "AdsTagGeneral",
        "AppInit",
        "Features",
        "Experiments",
        "ContentLoad",
        "FCM",
        "GglPS",
        "Scr",
        "Chat",
        "http",
        "NewInnerStat",
        "Lifecycle",
        "SlidePanel",
        "ANR",
        "NativeBreakpad",
        "Crash"
    )
}
