/*
 * Keeps a mutable record of app and screen state together with the most recent banner and native
 * ad events, each stored as a nullable string beside second-based timestamps and creative ids.
 * Callers set fields directly, and the four clear methods each return one ad group to its defaults
 * while leaving screen state and the cross-format last-action fields unchanged.
 */
package mobi.garlavel.analytics.logs.crash

import co.`milavia`.bricks.DontObfuscate
import java.util.concurrent.CopyOnWriteArrayList

/**
 * As a data class, equals, hashCode and copy cover every constructor property, and copy is
 * shallow, so a copy shares the same screenActionsInfo list with its source. That list is a
 * CopyOnWriteArrayList, so iterating it reads a snapshot even while another thread appends.
 */
@DontObfuscate
data class CrashLogsInfo(
    var appAtFront: Boolean = false,
    var uiIsCreated: Boolean = false,
    var lastForegroundScreen: String? = null,
    var currentScreen: String? = null,
    var lastScreenActions: String? = null,
    val screenActionsInfo: MutableList<String> = CopyOnWriteArrayList(),
    var contentInfo: ContentInfo? = null,

    var lastAdAction: String? = null,
    var lastNonHBAdAction: String? = null,
    var lastSuccessAdAction: String? = null,
    var bannerLastAction: String? = null,
    var bannerHBLastAction: String? = null,
    var nativeLastAction: String? = null,
    var nativeHBLastAction: String? = null,

    var bannerLastShown: String? = null,
    var bannerLastSuccess: String? = null,
    var bannerLastLoading: String? = null,
    var bannerLastFailed: String? = null,
    var bannerHBLastSuccess: String? = null,
    var bannerHBLastLoading: String? = null,
    var bannerHBLastFailed: String? = null,

    var nativeLastShown: String? = null,
    var nativeLastSuccess: String? = null,
    var nativeLastLoading: String? = null,
    var nativeLastFailed: String? = null,
    var nativeHBLastSuccess: String? = null,
    var nativeHBLastLoading: String? = null,
    var nativeHBLastFailed: String? = null,

    var lastAdActionTimeSeconds: Long = 0,
    var lastNonHBAdActionTimeSeconds: Long = 0,
    var lastSuccessAdActionTimeSeconds: Long = 0,
    var bannerLastActionTimeSeconds: Long = 0,
    var bannerHBLastActionTimeSeconds: Long = 0,
    var nativeLastActionTimeSeconds: Long = 0,
    var nativeHBLastActionTimeSeconds: Long = 0,

    var lastAdActionCreativeId: String? = null,
    var lastNonHBAdActionCreativeId: String? = null,
    var lastSuccessAdActionCreativeId: String? = null,
    var lastBannerAdActionCreativeId: String? = null,
    var lastNativeAdActionCreativeId: String? = null,
    var lastShownBannerCreativeId: String? = null,
    var lastShownNativeCreativeId: String? = null,
    var lastSuccessBannerCreativeId: String? = null,
    var lastSuccessNativeCreativeId: String? = null
) {
    // Resets the banner status strings, its three creative ids and its action time, but not
    // lastAdAction, lastNonHBAdAction or lastSuccessAdAction, which may still describe a banner
    // afterward.
    fun clearBanner() {
        bannerLastSuccess = null
        bannerLastFailed = null
        bannerLastLoading = null
        bannerLastAction = null
        bannerLastShown = null

        lastBannerAdActionCreativeId = null
        lastSuccessBannerCreativeId = null
        lastShownBannerCreativeId = null

        bannerLastActionTimeSeconds = 0L
    }

    // Unlike clearBanner, this clears no shown field or creative id, only the four HB status
    // strings and the HB action time.
    fun clearBannerHB() {
        bannerHBLastSuccess = null
        bannerHBLastFailed = null
        bannerHBLastLoading = null
        bannerHBLastAction = null
        bannerHBLastActionTimeSeconds = 0L
    }

    // Mirrors clearBanner for the native fields.
    fun clearNative() {
        nativeLastSuccess = null
        nativeLastFailed = null
        nativeLastLoading = null
        nativeLastAction = null
        nativeLastShown = null

        lastNativeAdActionCreativeId = null
        lastSuccessNativeCreativeId = null
        lastShownNativeCreativeId = null

        nativeLastActionTimeSeconds = 0L
    }

    fun clearNativeHB() {
        nativeHBLastSuccess = null
        nativeHBLastFailed = null
        nativeHBLastLoading = null
        nativeHBLastAction = null
        nativeHBLastActionTimeSeconds = 0L
    }
}
