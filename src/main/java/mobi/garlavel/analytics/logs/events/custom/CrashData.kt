/*
 * Builds a crash report record that pairs the crash kind, trace and reason with a snapshot of app
 * state: the foreground and UI flags, screens, content, the last shown, loading and successful
 * banner and native ad markers, and webview counters. The primary constructor is private, so
 * callers use the secondary one, which copies the state from a CrashLogsInfo. The two storage
 * figures stay mutable and start at zero until enrichWithStorageInfo fills them in after
 * construction.
 */
package mobi.garlavel.analytics.logs.events.custom

import co.`milavia`.bricks.DontObfuscate
import mobi.garlavel.analytics.logs.crash.CrashLogsInfo
import mobi.garlavel.analytics.logs.storage.StorageInfo

@DontObfuscate
class CrashData private constructor(
    val type: String?,
    val trace: String? = null,
    val reason: String?,
    val atFront: Boolean = false,
    val uiIsCreated: Boolean = false,
    var garlaVelSpaceUsed: Long = 0,
    var internalStorageUsagePercentage: Double = 0.0,
    val lastForegroundScreen: String? = null,
    val screen: String? = null,
    val lastScreenActions: String? = null,
    val contentType: String? = null,
    val contentId: String? = null,
    val lastShown: String? = null,
    val lastSuccess: String? = null,
    val lastLoading: String? = null,
    val lastSuccessBannerHB: String? = null,
    val lastLoadingBannerHB: String? = null,
    val lastShownNative: String? = null,
    val lastSuccessNative: String? = null,
    val lastLoadingNative: String? = null,
    val lastSuccessNativeHB: String? = null,
    val lastLoadingNativeHB: String? = null,
    val terminationApiEnabled: Boolean? = null,
    val attachedWebViewInvalidCount: Long? = null,
    val detachedWebViewInvalidCount: Long? = null,
    val webViewCause: Boolean? = null,
    val webViewClient: String? = null
) {
    /**
     * type holds the enum's name, so CrashType.ANR becomes "ANR". contentType and contentId are
     * null when crashLogsInfo.contentInfo is null. The storage fields keep their zero defaults
     * here.
     */
    constructor(
        crashType: CrashType,
        trace: String? = null,
        reason: String? = null,
        crashLogsInfo: CrashLogsInfo,
        terminationApiEnabled: Boolean? = null,
        attachedWebViewInvalidCount: Long? = null,
        detachedWebViewInvalidCount: Long? = null,
        webViewCause: Boolean? = null,
        webViewClient: String? = null
    ) : this(
        type = crashType.toString(),
        trace = trace,
        reason = reason,
        atFront = crashLogsInfo.appAtFront,
        uiIsCreated = crashLogsInfo.uiIsCreated,
        lastForegroundScreen = crashLogsInfo.lastForegroundScreen,
        screen = crashLogsInfo.currentScreen,
        lastScreenActions = crashLogsInfo.lastScreenActions,
        contentType = crashLogsInfo.contentInfo?.contentType,
        contentId = crashLogsInfo.contentInfo?.contentId,
        lastShown = crashLogsInfo.bannerLastShown,
        lastSuccess = crashLogsInfo.bannerLastSuccess,
        lastLoading = crashLogsInfo.bannerLastLoading,
        lastSuccessBannerHB = crashLogsInfo.bannerHBLastSuccess,
        lastLoadingBannerHB = crashLogsInfo.bannerHBLastLoading,
        lastShownNative = crashLogsInfo.nativeLastShown,
        lastSuccessNative = crashLogsInfo.nativeLastSuccess,
        lastLoadingNative = crashLogsInfo.nativeLastLoading,
        lastSuccessNativeHB = crashLogsInfo.nativeHBLastSuccess,
        lastLoadingNativeHB = crashLogsInfo.nativeHBLastLoading,
        terminationApiEnabled = terminationApiEnabled,
        attachedWebViewInvalidCount = attachedWebViewInvalidCount,
        detachedWebViewInvalidCount = detachedWebViewInvalidCount,
        webViewCause = webViewCause,
        webViewClient = webViewClient
    )

    /**
     * Overwrites both storage figures on every call. A null storageInfo resets them to 0 and 0.0
     * instead of keeping earlier values.
     */
    fun enrichWithStorageInfo(storageInfo: StorageInfo?) {
        garlaVelSpaceUsed = storageInfo?.garlaVelSpaceUsed ?: 0
        internalStorageUsagePercentage = storageInfo?.storageUsagePercentage ?: 0.0
    }
}
