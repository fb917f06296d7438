/*
 * Converts crash-log snapshots between the stored entity form and the CrashLogsInfo domain object,
 * in both directions. The entity keeps its fields in six groups: screen data, last ad actions,
 * banner state, native state, action times and creative ids. The domain object holds the same
 * fields flat, so map flattens them and mapBack regroups them. The only nested conversion is
 * contentInfo, which the entity stores as a JSON string and the domain object holds as a
 * ContentInfo; a private Gson-backed mapper handles it. The screen action list is copied in each
 * direction, so the two objects never share one list instance.
 */
package mobi.garlavel.analytics.logs.mapper

import co.`milavia`.bricks.Assert

import com.google.gson.Gson

import java.util.concurrent.CopyOnWriteArrayList

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.analytics.logs.crash.ContentInfo
import mobi.garlavel.analytics.logs.crash.CrashLogsInfo
import mobi.garlavel.data.entity.BannerState
import mobi.garlavel.data.entity.CrashLogsInfoEntity
import mobi.garlavel.data.entity.CrashLogsInfoEntityData
import mobi.garlavel.data.entity.LastAdActions
import mobi.garlavel.data.entity.LastAdActionsCreatives
import mobi.garlavel.data.entity.LastAdActionsTime
import mobi.garlavel.data.entity.NativeState
import mobi.garlavel.domain.mappers.Mapper

/**
 * Kept as one injected instance; apart from the content mapper and its Gson it holds no state, so
 * each map call stands on its own.
 */
@Singleton
class CrashLogsInfoMapper @Inject constructor(
    gson: Gson
) : Mapper<CrashLogsInfoEntity, CrashLogsInfo> {

    /**
     * Built once from the injected Gson and reused by both map and mapBack for the contentInfo
     * field.
     */
    private val contentInfoMapper = ContentInfoJsonMapper(gson)

    /**
     * Arguments are bound by position alone, so their order must follow CrashLogsInfo's
     * constructor parameter by parameter; swapping two values of the same type would still compile
     * but would scramble the fields.
     */
    override fun map(from: CrashLogsInfoEntity?): CrashLogsInfo? {
        // A null entity maps to null without reading any group.
        from ?: return null
        // screenActionsInfo is wrapped in a new CopyOnWriteArrayList, which copies the entity's
        // list. Later additions to the domain list leave the entity unchanged, and readers can
        // iterate the list while another thread appends. contentInfo comes back null here if the
        // JSON string is null or fails to parse.
        return CrashLogsInfo(
            from.data.appAtFront,
            from.data.uiIsCreated,
            from.data.lastForegroundScreen,
            from.data.currentScreen,
            from.data.lastScreenActions,
            CopyOnWriteArrayList(from.data.screenActionsInfo),
            contentInfoMapper.map(from.data.contentInfo),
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
     * Rebuilds the six entity groups from the flat domain fields using named arguments, so the
     * order here does not matter, unlike in map.
     */
    override fun mapBack(from: CrashLogsInfo?): CrashLogsInfoEntity? {
        from ?: return null
        // Copies the action list into a fresh mutable list so the entity does not hold the domain
        // object's list instance.
        val logActions = mutableListOf<String>().apply {
            addAll(from.screenActionsInfo)
        }
        return CrashLogsInfoEntity(
            data = CrashLogsInfoEntityData(
                appAtFront = from.appAtFront,
                uiIsCreated = from.uiIsCreated,
                lastForegroundScreen = from.lastForegroundScreen,
                currentScreen = from.currentScreen,
                lastScreenActions = from.lastScreenActions,
                screenActionsInfo = logActions,
                contentInfo = contentInfoMapper.mapBack(from.contentInfo)
            ),
            lastAdActions = LastAdActions(
                lastAdAction = from.lastAdAction,
                lastNonHBAdAction = from.lastNonHBAdAction,
                lastSuccessAdAction = from.lastSuccessAdAction,
                bannerLastAction = from.bannerLastAction,
                bannerHBLastAction = from.bannerHBLastAction,
                nativeLastAction = from.nativeLastAction,
                nativeHBLastAction = from.nativeHBLastAction
            ),
            bannerState = BannerState(
                bannerLastShown = from.bannerLastShown,
                bannerLastSuccess = from.bannerLastSuccess,
                bannerLastLoading = from.bannerLastLoading,
                bannerLastFailed = from.bannerLastFailed,
                bannerHBLastSuccess = from.bannerHBLastSuccess,
                bannerHBLastLoading = from.bannerHBLastLoading,
                bannerHBLastFailed = from.bannerHBLastFailed

            ),
            nativeState = NativeState(
                nativeLastShown = from.nativeLastShown,
                nativeLastSuccess = from.nativeLastSuccess,
                nativeLastLoading = from.nativeLastLoading,
                nativeLastFailed = from.nativeLastFailed,
                nativeHBLastSuccess = from.nativeHBLastSuccess,
                nativeHBLastLoading = from.nativeHBLastLoading,
                nativeHBLastFailed = from.nativeHBLastFailed
            ),
            lastAdActionsTime = LastAdActionsTime(
                lastAdActionTimeSeconds = from.lastAdActionTimeSeconds,
                lastNonHBAdActionTimeSeconds = from.lastNonHBAdActionTimeSeconds,
                lastSuccessAdActionTimeSeconds = from.lastSuccessAdActionTimeSeconds,
                bannerLastActionTimeSeconds = from.bannerLastActionTimeSeconds,
                bannerHBLastActionTimeSeconds = from.bannerHBLastActionTimeSeconds,
                nativeLastActionTimeSeconds = from.nativeLastActionTimeSeconds,
                nativeHBLastActionTimeSeconds = from.nativeHBLastActionTimeSeconds
            ),
            lastAdActionsCreatives = LastAdActionsCreatives(
                lastAdActionCreativeId = from.lastAdActionCreativeId,
                lastNonHBAdActionCreativeId = from.lastNonHBAdActionCreativeId,
                lastSuccessAdActionCreativeId = from.lastSuccessAdActionCreativeId,
                lastBannerAdActionCreativeId = from.lastBannerAdActionCreativeId,
                lastNativeAdActionCreativeId = from.lastNativeAdActionCreativeId,
                lastShownBannerCreativeId = from.lastShownBannerCreativeId,
                lastShownNativeCreativeId = from.lastShownNativeCreativeId,
                lastSuccessBannerCreativeId = from.lastSuccessBannerCreativeId,
                lastSuccessNativeCreativeId = from.lastSuccessNativeCreativeId
            )
        )
    }

    /**
     * Turns the entity's contentInfo JSON string into a ContentInfo and back through Gson
     * reflection, so ContentInfo's field names define the JSON keys.
     */
    private class ContentInfoJsonMapper(private val gson: Gson) : Mapper<String, ContentInfo> {

        override fun map(contentInfoString: String?): ContentInfo? {
            // A null string yields a null ContentInfo.
            contentInfoString ?: return null
            return try {
                gson.fromJson(contentInfoString, ContentInfo::class.java)
            } catch (e: Exception) {
                // Any parse error is passed to Assert.fail; if that call returns, the field maps
                // to null instead of failing the whole crash-log mapping.
                Assert.fail(e)
                null
            }
        }

        override fun mapBack(from: ContentInfo?): String? {
            from ?: return null
            return try {
                // Serialises the Gson-visible fields of ContentInfo into a single JSON string for
                // storage.
                gson.toJson(from)
            } catch (e: Exception) {
                // A serialisation error goes to Assert.fail and, if that call returns, leaves
                // contentInfo null in the entity.
                Assert.fail(e)
                null
            }
        }
    }
}
