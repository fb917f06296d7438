/*
 * Shared base for posting, cancelling and reporting notifications, with
 * showNewChatMessageNotification and clearAll left to subclasses, which can reuse the builder,
 * pending-intent, badge and tracking helpers. The public show paths go through showNotification.
 * It first calls buildNotification, which makes sure the channel exists and then has the lazily
 * obtained NotificationBuilder build the notification. It then posts it, sends its full-screen
 * intent for bubble types, updates the badge and, when asked, tracks push-received and then
 * notification-shown. Cancelling by channel URL relies on the URL's hashCode as the notification
 * id.
 */
package mobi.garlavel.notifications.displayers

import android.app.KeyguardManager
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.extras.utils.UriUtils
import co.`milavia`.bricks.utils.SdkUtil
import dagger.Lazy
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.analytics.inner.InnerAnalyticsHelper
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.analytics.inner.PushAnalyticsData
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.audio.AudioController
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.badge.BadgesManager
import mobi.garlavel.notifications.builder.NotificationBuilder
import mobi.garlavel.notifications.builder.NotificationResourcesProvider
import mobi.garlavel.notifications.channels.NotificationChannelCreator
import mobi.garlavel.notifications.channels.NotificationChannelParams
import mobi.garlavel.notifications.criterions.NotificationBadgeCriterion
import mobi.garlavel.notifications.fullscreen.entity.FullscreenNotificationParams
import mobi.garlavel.notifications.handlers.featured.NotificationTypeCriterion
import mobi.garlavel.notifications.getId
import mobi.garlavel.notifications.utils.NotificationWasShownChecker
import mobi.garlavel.push.register.PushRegisterManager
import mobi.garlavel.splash.StartActivity
import mobi.garlavel.util.IntentUtils

abstract class NotificationDisplayer(
    innerAnalytic: InnerAnalytic,
    private val notificationBuilder: Lazy<NotificationBuilder>,
    private val badgesManager: BadgesManager,
    private val notificationManager: NotificationManagerCompat,
    private val pushRegisterManager: PushRegisterManager,
    private val channelCreator: NotificationChannelCreator,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper,
    private val audioController: AudioController,
    private val notificationTypeCriterion: NotificationTypeCriterion,
    private val notificationResourcesProvider: NotificationResourcesProvider,
    private val resourcesProvider: ResourcesProvider,
    private val wasShownChecker: NotificationWasShownChecker,
    private val keyguardManager: KeyguardManager,
    private val badgeCriterion: NotificationBadgeCriterion
) {

    /**
     * Both analytics collaborators are taken from innerAnalytic once at construction, and
     * innerAnalytic itself is not kept.
     */
    private val innerEventsTracker: InnerEventsTracker = innerAnalytic.innerEvents()
    private val analyticsHelper: InnerAnalyticsHelper = innerAnalytic.innerAnalyticsHelper

    /**
     * Returns a builder preset with shared defaults; content title, text and content intent are
     * not set here. The delete intent is built from the push token, a fixed "text" type and the
     * given push fields, with a null last argument.
     */
    protected fun createNotificationBuilder(
        notificationChannelId: String,
        context: Context,
        text: String,
        channelUrl: String,
        pushTypeId: String,
        pushCause: String?,
        pushIssueType: String?,
        withVibration: Boolean,
        sound: String?
    ): NotificationCompat.Builder = NotificationCompat.Builder(context, notificationChannelId).apply {
        // A null sound skips the lookup, and any throwable from resolving the raw resource name
        // yields null, so setSound gets null instead of the build failing.
        val soundUri = sound?.let {
            try {
                UriUtils.getUriForRawResName(context, it)
            } catch (ignore: Throwable) {
                null
            }
        }

        setSmallIcon(getSmallIconResId())

        // Auto-cancel removes the notification on tap, and only-alert-once keeps updates posted
        // under the same id from alerting again.
        setAutoCancel(true)
        setOnlyAlertOnce(true)
        setPriority(NotificationCompat.PRIORITY_DEFAULT)
        setCategory(NotificationCompat.CATEGORY_MESSAGE)
        setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        setSound(soundUri)

        // The accent color is applied only when SdkUtil.geSnowCone() is true; otherwise no color
        // is set.
        getIconBackgroundColor(context)?.let {
            setColor(it)
        }
        setGroup(channelUrl)
        setDeleteIntent(
            IntentUtils.createDeleteIntent(
                context,
                pushRegisterManager.pushToken,
                "text",
                pushTypeId,
                text,
                pushCause,
                pushIssueType,
                null
            )
        )

        // Only the default vibration is enabled here; sound comes from setSound above, not from
        // the defaults.
        if (withVibration) {
            setDefaults(NotificationCompat.DEFAULT_VIBRATE)
        }
    }

    /**
     * Picks the small icon in three cases: the white icon when SdkUtil.geSnowCone() is true, else
     * the colored featured icon when the type criterion allows a fancy icon, else the icon from
     * notificationResourcesProvider.
     */
    private fun getSmallIconResId(): Int =
        if (SdkUtil.geSnowCone()) {
            R.drawable.icon_notification_white
        } else {
            if (notificationTypeCriterion.canShowFancyIcon) {
                R.drawable.icon_notify_featured_colored
            } else {
                notificationResourcesProvider.notificationIcon.resId
            }
        }

    abstract fun showNewChatMessageNotification(notificationParams: NotificationParams)

    /**
     * The notification is posted with the channel id as tag and getId() as id, so a later notify
     * with the same pair replaces it.
     */
    private fun showNotification(notificationParams: NotificationParams, isAnalyticsRequired: Boolean) {
        val notification = buildNotification(notificationParams)

        notificationManager.notify(notificationParams.channel.id, notificationParams.getId(), notification)
        val fullscreenType = FullscreenNotificationParams(
            notificationParams,
            notificationParams.fullscreenContextData
        ).type

        if (fullscreenType?.isBubble == true) {
            try {
                // The full-screen intent is sent right away only for bubble types, and a null type
                // or null intent sends nothing. A cancelled intent is ignored and any other
                // throwable goes to SoftAssert, so the badge and analytics steps still run.
                notification.fullScreenIntent?.send()
            } catch (e: PendingIntent.CanceledException) {
                // no-op
            } catch (e: Throwable) {
                SoftAssert.fail(e)
            }
        }

        if (badgeCriterion.shouldShowBadge(notificationParams.num)) {
            setBadgeCount(notificationParams.num)
        }
        // Push-received is tracked before notification-shown, and the shown event can still be
        // dropped by wasShownChecker.
        if (isAnalyticsRequired) {
            trackPushReceived(notificationParams)
            trackNotificationShown(notificationParams)
        }
    }

    /**
     * Builds against the channel id returned by the channel creator for this channel and sound.
     * Dagger's Lazy creates the NotificationBuilder on the first get and returns that same
     * instance afterwards.
     */
    fun buildNotification(notificationParams: NotificationParams): Notification {
        val channelParams = NotificationChannelParams(
            notificationParams.channel,
            notificationParams.sound
        )

        val channelId = channelCreator.createNotificationChannel(channelParams)

        return notificationBuilder.get().buildNotification(channelId, notificationParams)
    }


    fun cancelNotification(channelUrl: String) {
        dismissNotification(getNotificationId(channelUrl))
    }

    abstract fun clearAll()

    /**
     * Equal channel URLs always map to the same id, so cancelNotification finds the notification
     * posted under that URL's hash.
     */
    protected fun getNotificationId(channelUrl: String): Int {
        return channelUrl.hashCode()
    }

    fun dismissNotification(id: Int) {
        notificationManager.cancel(id)
    }

    private fun getIconBackgroundColor(context: Context): Int? =
        if (SdkUtil.geSnowCone()) {
            context.getColor(R.color.notification_icon_background)
        } else {
            null
        }

    protected fun setBadgeCount(count: Int) {
        badgesManager.setBadgeCount(count)
    }


    /**
     * Returns without tracking when wasShownChecker says the notification was not shown. The type
     * is "badge_and_text" with num as the count when the badge criterion accepts num, else "text"
     * with a null count; for example, an accepted num of 3 gives ("badge_and_text", 3).
     */
    protected fun trackNotificationShown(notificationParams: NotificationParams) {
        if (!wasShownChecker.wasNotificationShown(notificationParams)) {
            return
        }
        val (type: String, badgeCount: Int?) = if (badgeCriterion.shouldShowBadge(notificationParams.num)) {
            "badge_and_text" to notificationParams.num
        } else {
            "text" to null
        }
        // The thumbnail URL is sent only when the image-URL analytics feature is enabled and is an
        // empty string otherwise. Whether a thumbnail exists is sent separately, from thumbUrl
        // being non-empty.
        val imageUrl = notificationParams.thumbUrl?.takeIf {
            appFeaturesHelper.pushImageUrlAnalyticsParams.isEnabled
        } ?: ""
        innerEventsTracker.trackNotificationShown(
            pushRegisterManager.pushToken,
            type,
            notificationParams.pushTypeId,
            notificationParams.text,
            notificationParams.contentId,
            notificationParams.pushCause,
            badgeCount,
            !notificationParams.thumbUrl.isNullOrEmpty(),
            imageUrl,
            notificationParams.featuredShowAt,
            notificationParams.issueId,
            notificationParams.issueType,
            notificationParams.contextTitle,
            audioController.ringerMode,
            notificationParams.isFullscreen,
            keyguardManager.isKeyguardLocked,
            notificationParams.channel.importance,
            notificationParams.channel.name.resolveWith(resourcesProvider),
            notificationParams.channel.id,
            notificationParams.fullscreenContextData?.visualType?.value
        )
    }

    /**
     * Uses the same type, count and image URL rules as trackNotificationShown, but has no
     * was-shown check and sends no keyguard state.
     */
    protected fun trackPushReceived(notificationParams: NotificationParams) {
        val (type: String, badgeCount: Int?) = if (badgeCriterion.shouldShowBadge(notificationParams.num)) {
            "badge_and_text" to notificationParams.num
        } else {
            "text" to null
        }
        val imageUrl = notificationParams.thumbUrl?.takeIf {
            appFeaturesHelper.pushImageUrlAnalyticsParams.isEnabled
        } ?: ""
        innerEventsTracker.trackPushReceived(
            pushRegisterManager.pushToken,
            type,
            notificationParams.pushTypeId,
            notificationParams.text,
            notificationParams.contentId,
            notificationParams.pushCause,
            badgeCount,
            !notificationParams.thumbUrl.isNullOrEmpty(),
            imageUrl,
            notificationParams.featuredShowAt,
            notificationParams.issueId,
            notificationParams.issueType,
            notificationParams.contextTitle,
            audioController.ringerMode,
            notificationParams.isFullscreen,
            notificationParams.channel.importance,
            notificationParams.channel.name.resolveWith(resourcesProvider),
            notificationParams.channel.id,
            notificationParams.fullscreenContextData?.visualType?.value
        )
    }

    protected fun createChatPendingIntent(
        context: Context,
        chatName: String,
        chatTitle: String,
        pushCause: String?,
        issueType: String?,
        pushTypeId: String
    ): PendingIntent {
        // prepare chat activity intent
        val action = System.currentTimeMillis().toString()
        // The timestamp action makes each intent differ under Intent.filterEquals, so a new
        // PendingIntent is produced instead of an earlier one with the same request code being
        // reused.
        val intent = Intent(context, StartActivity::class.java)
        intent.action = action
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("intent.id", System.currentTimeMillis().toString())
        intent.putExtra("intent.nonmenu.fragment", true)
        intent.putExtra("PARAM_CHAT_NAME", chatName)
        intent.putExtra("PARAM_CHAT_TITLE", chatTitle)
        // prepare analytic data
        analyticsHelper.markNotification(intent, PushAnalyticsData(pushTypeId, chatName, null, pushCause, null, null, issueType))
        // The request code is chatName.hashCode(). FLAG_UPDATE_CURRENT refreshes the extras of a
        // matching existing PendingIntent, and FLAG_IMMUTABLE stops receivers from filling in the
        // intent.
        return PendingIntent.getActivity(
            context,
            chatName.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * The two public notice paths differ only in whether the two analytics events are tracked.
     */
    fun showNotices(notificationParams: NotificationParams) {
        showNotification(notificationParams, isAnalyticsRequired = true)
    }

    fun showNoticesWithoutAnalytics(notificationParams: NotificationParams) {
        showNotification(notificationParams, isAnalyticsRequired = false)
    }
}
