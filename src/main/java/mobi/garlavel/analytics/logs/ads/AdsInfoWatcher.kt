/*
 * Records the latest ad events into the CrashLogsInfo held by CrashLogsInfoController. Each public
 * method runs inside update, which applies the edits and then queues one snapshot, so each note is
 * saved as a unit. Notes fan out in layers. A banner or native note sets its own slot, then the
 * shared last-ad and last-non-HB records. An HB note sets its own slot and the last-ad record
 * only. A success note also sets the last-success record. Times are wall-clock seconds, read
 * afresh for each field.
 */
package mobi.garlavel.analytics.logs.ads

import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.logs.controllers.CrashLogsInfoController
import mobi.garlavel.analytics.logs.crash.CrashLogsInfo

@Singleton
class AdsInfoWatcher @Inject constructor(
    private val crashLogsInfoController: CrashLogsInfoController
) {

    /**
     * Loading stores the creative id in bannerLastLoading. Shown and success instead store the ad
     * type in their slot and keep the creative id in a separate field.
     */
    fun noteLastBannerAdLoading(creativeId: String?) = crashLogsInfoController.update {
        bannerLastLoading = creativeId
        noteBannerAction(BANNER_LOADING, creativeId)
    }

    fun noteLastBannerAdShown(creativeId: String?, adType: String?) = crashLogsInfoController.update {
        bannerLastShown = adType
        lastShownBannerCreativeId = creativeId
        noteBannerAction(BANNER_SHOWN, creativeId)
    }

    /**
     * Success is the only banner note that also sets the last-success fields, so a later failure
     * leaves them pointing at this success.
     */
    fun noteLastBannerAdSuccess(creativeId: String?, adType: String?) = crashLogsInfoController.update {
        bannerLastSuccess = adType
        lastSuccessBannerCreativeId = creativeId
        noteBannerAction(BANNER_SUCCESS, creativeId)
        noteSuccessAction(BANNER_SUCCESS, creativeId)
    }

    /**
     * A failure records the creative id, not an ad type, in bannerLastFailed.
     */
    fun noteLastBannerAdFailed(creativeId: String?) = crashLogsInfoController.update {
        bannerLastFailed = creativeId
        noteBannerAction(BANNER_FAILED, creativeId)
    }

    /**
     * Clears through CrashLogsInfo's clearBanner and clearBannerHB inside one update, so only a
     * single snapshot is queued.
     */
    fun clearAdInfo() = crashLogsInfoController.update {
        clearBanner()
        clearBannerHB()
    }

    /**
     * Native loading and failure record the tier name and pass a null creative id. That resets
     * lastNativeAdActionCreativeId, lastAdActionCreativeId and lastNonHBAdActionCreativeId to
     * null.
     */
    fun noteLastNativeLoading(tierName: String?) = crashLogsInfoController.update {
        nativeLastLoading = tierName
        noteNativeAction(NATIVE_LOADING, null)
    }

    /**
     * Shown and success put the tier name in the native slot and the creative id in its own field.
     */
    fun noteLastNativeShown(tierName: String?, creativeId: String?) = crashLogsInfoController.update {
        nativeLastShown = tierName
        lastShownNativeCreativeId = creativeId
        noteNativeAction(NATIVE_SHOWN, creativeId)
    }

    fun noteLastNativeSuccess(tierName: String?, creativeId: String?) = crashLogsInfoController.update {
        nativeLastSuccess = tierName
        lastSuccessNativeCreativeId = creativeId
        noteNativeAction(NATIVE_SUCCESS, creativeId)
        noteSuccessAction(NATIVE_SUCCESS, creativeId)
    }

    fun noteLastNativeFailed(tierName: String?) = crashLogsInfoController.update {
        nativeLastFailed = tierName
        noteNativeAction(NATIVE_FAILED, null)
    }

    /**
     * Clears the native and native HB groups in one update, just as clearAdInfo does for banners.
     */
    fun clearNativeAdInfo() = crashLogsInfoController.update {
        clearNative()
        clearNativeHB()
    }

    /**
     * HB notes set their own last-action and time fields inline, then touch only the shared
     * last-ad record and never the non-HB one. The creative id stored there becomes null.
     */
    fun noteLastBannerHBLoading(tierName: String?) = crashLogsInfoController.update {
        bannerHBLastLoading = tierName
        bannerHBLastAction = BANNER_HB_LOADING
        bannerHBLastActionTimeSeconds = nowSeconds()
        noteAdAction(BANNER_HB_LOADING, null)
    }

    /**
     * Here the argument is the keyword string, stored as bannerHBLastSuccess. Success also sets
     * the last-success fields, with a null creative id.
     */
    fun noteLastBannerHBSuccess(keywords: String?) = crashLogsInfoController.update {
        bannerHBLastSuccess = keywords
        bannerHBLastAction = BANNER_HB_SUCCESS
        bannerHBLastActionTimeSeconds = nowSeconds()
        noteAdAction(BANNER_HB_SUCCESS, null)
        noteSuccessAction(BANNER_HB_SUCCESS, null)
    }

    fun noteLastBannerHBFailed(tierName: String?) = crashLogsInfoController.update {
        bannerHBLastFailed = tierName
        bannerHBLastAction = BANNER_HB_FAILED
        bannerHBLastActionTimeSeconds = nowSeconds()
        noteAdAction(BANNER_HB_FAILED, null)
    }

    /**
     * Same pattern as the banner HB notes, applied to the native HB fields.
     */
    fun noteLastNativeHBLoading(tierName: String?) = crashLogsInfoController.update {
        nativeHBLastLoading = tierName
        nativeHBLastAction = NATIVE_HB_LOADING
        nativeHBLastActionTimeSeconds = nowSeconds()
        noteAdAction(NATIVE_HB_LOADING, null)
    }

    fun noteLastNativeHBSuccess(keywords: String?) = crashLogsInfoController.update {
        nativeHBLastSuccess = keywords
        nativeHBLastAction = NATIVE_HB_SUCCESS
        nativeHBLastActionTimeSeconds = nowSeconds()
        noteAdAction(NATIVE_HB_SUCCESS, null)
        noteSuccessAction(NATIVE_HB_SUCCESS, null)
    }

    fun noteLastNativeHBFailed(tierName: String?) = crashLogsInfoController.update {
        nativeHBLastFailed = tierName
        nativeHBLastAction = NATIVE_HB_FAILED
        nativeHBLastActionTimeSeconds = nowSeconds()
        noteAdAction(NATIVE_HB_FAILED, null)
    }

    /**
     * Sets the banner slot, then the shared last-ad and last-non-HB records, all to the same
     * action and creative id. nowSeconds is called once per field, so the stored times can differ
     * by one second when a second boundary falls between calls.
     */
    private fun CrashLogsInfo.noteBannerAction(action: String, creativeId: String?) {
        bannerLastAction = action
        bannerLastActionTimeSeconds = nowSeconds()
        lastBannerAdActionCreativeId = creativeId
        noteAdAction(action, creativeId)
        noteNonHBAction(action, creativeId)
    }

    /**
     * Native twin of noteBannerAction, writing the native slot before the same two shared records.
     */
    private fun CrashLogsInfo.noteNativeAction(action: String, creativeId: String?) {
        nativeLastAction = action
        nativeLastActionTimeSeconds = nowSeconds()
        lastNativeAdActionCreativeId = creativeId
        noteAdAction(action, creativeId)
        noteNonHBAction(action, creativeId)
    }

    /**
     * Innermost record shared by every kind of ad note: banner, native and both HB types.
     */
    private fun CrashLogsInfo.noteAdAction(action: String, creativeId: String?) {
        lastAdAction = action
        lastAdActionTimeSeconds = nowSeconds()
        lastAdActionCreativeId = creativeId
    }

    /**
     * Reached only through noteBannerAction and noteNativeAction, so HB events never change it.
     */
    private fun CrashLogsInfo.noteNonHBAction(action: String, creativeId: String?) {
        lastNonHBAdAction = action
        lastNonHBAdActionTimeSeconds = nowSeconds()
        lastNonHBAdActionCreativeId = creativeId
    }

    /**
     * Reached only from the four success notes.
     */
    private fun CrashLogsInfo.noteSuccessAction(action: String, creativeId: String?) {
        lastSuccessAdAction = action
        lastSuccessAdActionTimeSeconds = nowSeconds()
        lastSuccessAdActionCreativeId = creativeId
    }

    /**
     * Truncates wall-clock milliseconds to whole seconds: 12,999 ms becomes 12 s. It follows
     * System.currentTimeMillis, so changing the device clock shifts it.
     */
    private fun nowSeconds(): Long = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())

    /**
     * Action labels written into the CrashLogsInfo fields; changing one changes the stored text.
     */
    private companion object {
        const val BANNER_LOADING = "banner_loading"
        const val BANNER_SHOWN = "banner_shown"
        const val BANNER_SUCCESS = "banner_success"
        const val BANNER_FAILED = "banner_failed"
        const val NATIVE_LOADING = "native_loading"
        const val NATIVE_SHOWN = "native_shown"
        const val NATIVE_SUCCESS = "native_success"
        const val NATIVE_FAILED = "native_failed"
        const val BANNER_HB_LOADING = "banner_hb_loading"
        const val BANNER_HB_SUCCESS = "banner_hb_success"
        const val BANNER_HB_FAILED = "banner_hb_failed"
        const val NATIVE_HB_LOADING = "native_hb_loading"
        const val NATIVE_HB_SUCCESS = "native_hb_success"
        const val NATIVE_HB_FAILED = "native_hb_failed"
    }
}
