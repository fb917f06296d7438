/*
 * Reads and writes analytics markers on Android intents: push analytics data, a full-screen
 * notification flag, and share parameters taken from a deep-link URI. Every value is stored as an
 * intent extra under a key from the companion object, so a value written by one method is read
 * back by its matching getter on the same intent. The methods near the end are aliases that
 * delegate to these with no extra logic.
 */
package mobi.garlavel.analytics.inner

import analytics.push.setPushAnalyticsClassLoader
import android.content.Intent
import android.net.Uri
import app.util2.VersionUtils
import mobi.garlavel.analytics.inner.PushAnalyticsData

class InnerAnalyticsHelper {

    /**
     * Извлечь данные для пуша из интента
     */
    fun getPushAnalyticsData(intent: Intent): PushAnalyticsData? {
        return when {
            // On API 33 and later the typed getParcelableExtra overload is used. Older versions
            // fall back to the untyped call, with the type inferred from the return type.
            VersionUtils.isTiramisuOrLater() -> {
                intent.getParcelableExtra(
                    DATA_PUSH,
                    PushAnalyticsData::class.java
                )
            }
            else -> {
                intent.getParcelableExtra(DATA_PUSH)
            }
        }
    }

    /**
     * Проверить обработка интента с полноэкранным уведомлением
     */
    fun isFullScreenNotification(intent: Intent): Boolean {
        return intent.getBooleanExtra(FULL_SCREEN_NOTIFICATION, false)
    }

    /**
     * Проверить наличие информации о пуше в интенте
     */
    fun hasPushAnalyticsData(intent: Intent): Boolean {
        // The push class loader is set on the intent before hasExtra reads its extras.
        intent.setPushAnalyticsClassLoader()
        return intent.hasExtra(DATA_PUSH)
    }

    /**
     * Проставить флаг, что интент содержит обработку полноэкранного уведомления
     */
    fun setFullScreenNotification(intent: Intent) {
        intent.putExtra(FULL_SCREEN_NOTIFICATION, true)
    }

    /**
     * Удалить обработку полноэкранного уведомления из интента
     */
    fun clearFullScreenNotification(intent: Intent) {
        intent.removeExtra(FULL_SCREEN_NOTIFICATION)
    }

    /**
     * Проставить данные для пуша для интентов
     */
    fun setPushAnalyticsData(intent: Intent, pushAnalyticsData: PushAnalyticsData) {
        intent.putExtra(DATA_PUSH, pushAnalyticsData)
    }

    /**
     * Распарсить ссылку для шаринга в интент
     */
    fun parseShareUri(intent: Intent?, uri: Uri) {
        // A null intent is ignored, and only parameters present in the URI are written. The id
        // goes into COMPILATIONS_ID only when the host is "compilations". For example, with host
        // compilations and query s=w&id=5, the share type becomes "w" and the compilations id
        // becomes "5", while no share source is set.
        if (intent == null) return
        val queries = uri.queryParameterNames
        if (queries.contains("s")) setShareType(intent, uri.getQueryParameter("s"))
        if (queries.contains("pid")) setShareSource(intent, uri.getQueryParameter("pid"))
        if ("compilations" == uri.host
            && queries.contains("id")
        ) setCompilationsId(intent, uri.getQueryParameter("id"))
    }

    private fun setCompilationsId(intent: Intent, compilationsId: String?) {
        intent.putExtra(COMPILATIONS_ID, compilationsId)
    }

    private fun setShareType(intent: Intent, shareType: String?) {
        intent.putExtra(SHARE_TYPE, shareType)
    }

    private fun setShareSource(intent: Intent, source: String?) {
        intent.putExtra(SHARE_SOURCE, source)
    }

    fun getCompilationsId(intent: Intent): String? {
        return intent.getStringExtra(COMPILATIONS_ID)
    }

    fun getShareType(intent: Intent): String? {
        return intent.getStringExtra(SHARE_TYPE)
    }

    fun getShareSource(intent: Intent): String? {
        return intent.getStringExtra(SHARE_SOURCE)
    }

    /**
     * These one-line methods are aliases for the methods above and add no behaviour of their own.
     */
    fun getPushData(intent: Intent): PushAnalyticsData? = getPushAnalyticsData(intent)

    fun isNotificationMarked(intent: Intent): Boolean = hasPushAnalyticsData(intent)

    fun markNotification(intent: Intent, pushAnalyticsData: PushAnalyticsData) = setPushAnalyticsData(intent, pushAnalyticsData)

    fun markFullScreenNotification(intent: Intent) = setFullScreenNotification(intent)

    fun removeMarkFullScreenNotification(intent: Intent) = clearFullScreenNotification(intent)

    fun processParamsForAnalytics(intent: Intent?, uri: Uri) = parseShareUri(intent, uri)

    fun getDeeplinkParam(intent: Intent): String? = getShareType(intent)

    fun getDeeplinkSource(intent: Intent): String? = getShareSource(intent)

    fun getDeeplinkCompilationsId(intent: Intent): String? = getCompilationsId(intent)


    companion object {
        // Prefixing every key with the class's qualified name keeps these extras apart from other
        // extras on the same intent. The three share keys are public so other code can read them
        // directly.
        private const val PREFIX = "mobi.garlavel.analytics.inner.InnerAnalyticsHelper"
        private const val DATA_PUSH = "$PREFIX.DATA_PUSH"
        private const val FULL_SCREEN_NOTIFICATION = "$PREFIX.FULL_SCREEN_NOTIFICATION"

        const val COMPILATIONS_ID = "$PREFIX.intent.share.compilations.id"
        const val SHARE_TYPE = "$PREFIX.intent.share.type"
        const val SHARE_SOURCE = "$PREFIX.intent.share.source"
    }
}
