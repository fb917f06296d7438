/*
 * Converts crash-log data between the flat CrashLogsInfo analytics model and the stored
 * CrashLogsInfoEntity, which holds the same values in six nested groups: screen and app data, last
 * ad actions, banner state, native state, action times and creative ids. convert copies each group
 * into one positional constructor call, and reverse rebuilds each group from the flat fields.
 * Content info is the one value whose type changes. The entity holds it as a JSON string, and a
 * private Gson-based converter parses and writes it. Both directions return null for null input,
 * and each copies the screen action list into a new list.
 */
package data.mapper

import app.assertion.Assert
import app.convert.Converter
import com.google.gson.Gson
import java.util.concurrent.CopyOnWriteArrayList
import mobi.garlavel.analytics.logs.crash.ContentInfo
import mobi.garlavel.analytics.logs.crash.CrashLogsInfo
import mobi.garlavel.data.entity.BannerState
import mobi.garlavel.data.entity.CrashLogsInfoEntity
import mobi.garlavel.data.entity.CrashLogsInfoEntityData
import mobi.garlavel.data.entity.LastAdActions
import mobi.garlavel.data.entity.LastAdActionsCreatives
import mobi.garlavel.data.entity.LastAdActionsTime
import mobi.garlavel.data.entity.NativeState

class CrashLogsInfoMapper(gson: Gson) : Converter<CrashLogsInfoEntity, CrashLogsInfo> {

    /**
     * One converter instance serves both directions and uses the Gson passed to the mapper.
     */
    private val contentInfoConverter: ContentInfoConverter = ContentInfoConverter(gson)

    /**
     * The arguments are positional, so their order must match the CrashLogsInfo constructor
     * exactly. If a field is moved or added in either class and this list is not updated, two
     * values of the same type can be swapped without any compile error.
     */
    override fun convert(from: CrashLogsInfoEntity?): CrashLogsInfo? {
        if (from == null) {
            return null
        }
        // The CopyOnWriteArrayList copies the entity's list. Its iterators work on a snapshot and
        // do not throw when the list is changed during iteration.
        return CrashLogsInfo(
                from.data.appAtFront,
                from.data.uiIsCreated,
                from.data.lastForegroundScreen,
                from.data.currentScreen,
                from.data.lastScreenActions,
                CopyOnWriteArrayList(from.data.screenActionsInfo),
                contentInfoConverter.convert(from.data.contentInfo),
                from.lastAdActions.lastAdAction,
                from.lastAdActions.lastNonHBAdAction,
                from.lastAdActions.lastSuccessAdAction,
                from.lastAdActions.bannerLastAction,
                from.lastAdActions.bannerHBLastAction,
                from.lastAdActions.nativeLastAction,
                from.lastAdActions.nativeHBLastAction,
                from.bannerState.bannerLastShown,
                from.bannerState.bannerLastSuccess,
                from.bannerState.bannerLastLoading,
                from.bannerState.bannerLastFailed,
                from.bannerState.bannerHBLastSuccess,
                from.bannerState.bannerHBLastLoading,
                from.bannerState.bannerHBLastFailed,
                from.nativeState.nativeLastShown,
                from.nativeState.nativeLastSuccess,
                from.nativeState.nativeLastLoading,
                from.nativeState.nativeLastFailed,
                from.nativeState.nativeHBLastSuccess,
                from.nativeState.nativeHBLastLoading,
                from.nativeState.nativeHBLastFailed,
                from.lastAdActionsTime.lastAdActionTimeSeconds,
                from.lastAdActionsTime.lastNonHBAdActionTimeSeconds,
                from.lastAdActionsTime.lastSuccessAdActionTimeSeconds,
                from.lastAdActionsTime.bannerLastActionTimeSeconds,
                from.lastAdActionsTime.bannerHBLastActionTimeSeconds,
                from.lastAdActionsTime.nativeLastActionTimeSeconds,
                from.lastAdActionsTime.nativeHBLastActionTimeSeconds,
                from.lastAdActionsCreatives.lastAdActionCreativeId,
                from.lastAdActionsCreatives.lastNonHBAdActionCreativeId,
                from.lastAdActionsCreatives.lastSuccessAdActionCreativeId,
                from.lastAdActionsCreatives.lastBannerAdActionCreativeId,
                from.lastAdActionsCreatives.lastNativeAdActionCreativeId,
                from.lastAdActionsCreatives.lastShownBannerCreativeId,
                from.lastAdActionsCreatives.lastShownNativeCreativeId,
                from.lastAdActionsCreatives.lastSuccessBannerCreativeId,
                from.lastAdActionsCreatives.lastSuccessNativeCreativeId
        )
    }

    /**
     * Mirrors convert: each entity group is again filled by constructor position. A field added to
     * CrashLogsInfo must therefore be placed both here and in convert.
     */
    override fun reverse(from: CrashLogsInfo?): CrashLogsInfoEntity? {
        if (from == null) {
            return null
        }

        // The copy gives the entity its own list rather than a reference to the model's list, so
        // later changes to the model's actions do not reach the stored entity.
        val screenActions = ArrayList<String>()
        screenActions.addAll(from.screenActionsInfo)

        return CrashLogsInfoEntity(
                CrashLogsInfoEntityData(
                        from.appAtFront,
                        from.uiIsCreated,
                        from.lastForegroundScreen,
                        from.currentScreen,
                        from.lastScreenActions,
                        screenActions,
                        contentInfoConverter.reverse(from.contentInfo)
                ),
                LastAdActions(
                        from.lastAdAction,
                        from.lastNonHBAdAction,
                        from.lastSuccessAdAction,
                        from.bannerLastAction,
                        from.bannerHBLastAction,
                        from.nativeLastAction,
                        from.nativeHBLastAction
                ),
                BannerState(
                        from.bannerLastShown,
                        from.bannerLastSuccess,
                        from.bannerLastLoading,
                        from.bannerLastFailed,
                        from.bannerHBLastSuccess,
                        from.bannerHBLastLoading,
                        from.bannerHBLastFailed
                ),
                NativeState(
                        from.nativeLastShown,
                        from.nativeLastSuccess,
                        from.nativeLastLoading,
                        from.nativeLastFailed,
                        from.nativeHBLastSuccess,
                        from.nativeHBLastLoading,
                        from.nativeHBLastFailed
                ),
                LastAdActionsTime(
                        from.lastAdActionTimeSeconds,
                        from.lastNonHBAdActionTimeSeconds,
                        from.lastSuccessAdActionTimeSeconds,
                        from.bannerLastActionTimeSeconds,
                        from.bannerHBLastActionTimeSeconds,
                        from.nativeLastActionTimeSeconds,
                        from.nativeHBLastActionTimeSeconds
                ),
                LastAdActionsCreatives(
                        from.lastAdActionCreativeId,
                        from.lastNonHBAdActionCreativeId,
                        from.lastSuccessAdActionCreativeId,
                        from.lastBannerAdActionCreativeId,
                        from.lastNativeAdActionCreativeId,
                        from.lastShownBannerCreativeId,
                        from.lastShownNativeCreativeId,
                        from.lastSuccessBannerCreativeId,
                        from.lastSuccessNativeCreativeId
                )
        )
    }

    /**
     * Turns the content info JSON string into a ContentInfo and back with the injected Gson, using
     * whatever configuration that Gson carries.
     */
    private class ContentInfoConverter(private val gson: Gson) : Converter<String, ContentInfo> {

        override fun convert(contentInfoString: String?): ContentInfo? {
            if (contentInfoString == null) {
                return null
            }
            // Stays null if parsing throws. After Assert.fail(e) returns, the method falls through
            // and returns null, so malformed JSON gives no ContentInfo instead of an exception to
            // the caller.
            var contentInfo: ContentInfo? = null
            try {
                contentInfo = gson.fromJson(contentInfoString, ContentInfo::class.java)
            } catch (e: Exception) {
                Assert.fail(e)
            }
            return contentInfo
        }

        /**
         * Any exception thrown during serialization is handled in the same way as in convert. The
         * result is then a null string, and the entity stores no content info.
         */
        override fun reverse(from: ContentInfo?): String? {
            if (from == null) {
                return null
            }
            var json: String? = null
            try {
                json = gson.toJson(from)
            } catch (e: Exception) {
                Assert.fail(e)
            }
            return json
        }
    }
}
