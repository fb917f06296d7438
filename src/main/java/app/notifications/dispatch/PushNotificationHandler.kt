/*
 * Turns NotificationParams into posted Android notifications and reports them to analytics.
 * showNotification resolves a channel id, has the injected factory build the Notification and
 * posts it tagged with the channel id. It may then fire the full-screen intent, update the badge
 * and send two analytics events. Subclasses supply prepareNotification and dispatchNotification
 * and use the protected helpers to build a NotificationCompat.Builder and a content PendingIntent
 * that opens StartActivity. The push token, ringer mode and lock state are read each time they are
 * used, so analytics reflect the moment of showing.
 */
package app.notifications.dispatch

import app.analytics.InnerAnalyticsProviders
import android.app.KeyguardManager
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.assertion.SoftAssert
import badge.count.BadgeInteractors
import com.americasbestpics.R
import app.experiments3.FeatureConfig
import app.files.FileUtils
import app.notifications.fullscreen2.FullscreenNotificationParams
import javax.inject.Provider
import mobi.garlavel.util.IntentUtils
import mobi.garlavel.analytics.inner.PushAnalyticsData
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.channels.ChannelParams
import mobi.garlavel.notifications.channels.NotificationChannelResolver
import mobi.garlavel.notifications.getId
import mobi.garlavel.notifications.handlers.featured.NotificationTypeCriterion
import mobi.garlavel.splash.StartActivity
import app.notifications.builder.NotificationFactory
import app.notifications.builder.NotificationResources
import app.notifications.status.ActiveNotificationChecker
import numeric.NonNegativeChecker
import app.content.source.ValueProvider
import mobi.garlavel.core.resources.ResourcesProvider
import app.util2.VersionUtils
import app.volume.VolumeKeyController

abstract class PushNotificationHandler(
    innerAnalytic: InnerAnalyticsProviders,
    private val notificationBuilder: Provider<NotificationFactory>,
    private val badgeFacade: BadgeInteractors,
    private val notificationManagerCompat: NotificationManagerCompat,
    private val pushTokenProvider: ValueProvider,
    private val notificationChannelCreator: NotificationChannelResolver,
    private val appFeaturesHelper: FeatureConfig,
    private val audioController: VolumeKeyController,
    private val notificationTypeCriterion: NotificationTypeCriterion,
    private val notificationResourcesProvider: NotificationResources,
    private val resourcesProvider: ResourcesProvider,
    private val notificationWasShownChecker: ActiveNotificationChecker,
    private val keyguardManager: KeyguardManager,
    private val notificationBadgeCriterion: NonNegativeChecker
) {

    private val pushEventTracker = innerAnalytic.eventsTracker
    private val intentAnalytics = innerAnalytic.analyticsHelper

    /**
     * The channel id comes from the channel together with the sound, not from the channel alone.
     * The factory is obtained from its Provider on each call.
     */
    fun buildNotification(notificationParams: NotificationParams): Notification {
        val channelParams = ChannelParams(notificationParams.channel, notificationParams.sound)
        val notificationChannelId = notificationChannelCreator.resolveChannelIdForParams(channelParams)
        return notificationBuilder.get().buildNotification(notificationChannelId, notificationParams)
    }

    abstract fun prepareNotification()

    /**
     * Cancels the id that getChannelId derives from channelUrl; NotificationManagerCompat.cancel
     * here passes no tag.
     */
    fun cancelByChannel(channelUrl: String) = cancelNotification(getChannelId(channelUrl))

    abstract fun dispatchNotification(notificationParams: NotificationParams)

    protected fun createContentIntent(
        context: Context, chatName: String, chatTitle: String, pushCause: String?,
        issueType: String?,
        pushTypeId: String
    ): PendingIntent {
        val intent = Intent(context, StartActivity::class.java)
        // Using the current time as the action makes each Intent differ under Intent.filterEquals.
        // Each call therefore gets its own PendingIntent rather than updating an earlier one with
        // the same request code.
        intent.action = System.currentTimeMillis().toString()
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("intent.id", System.currentTimeMillis().toString())
        intent.putExtra("intent.nonmenu.fragment", true)
        intent.putExtra("PARAM_CHAT_NAME", chatName)
        intent.putExtra("PARAM_CHAT_TITLE", chatTitle)
        intentAnalytics.setPushAnalyticsData(
            intent, PushAnalyticsData(
                pushTypeId,
                chatName,
                contentId = null,
                cause = pushCause,
                issueType = issueType,
            )
        )
        // The request code is the hash code of chatName. FLAG_IMMUTABLE keeps the intent fixed for
        // receivers, and FLAG_UPDATE_CURRENT refreshes the extras when a matching PendingIntent
        // already exists.
        return PendingIntent.getActivity(context, chatName.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    fun cancelNotification(notificationId: Int) {
        notificationManagerCompat.cancel(notificationId)
    }

    protected fun getChannelId(channelUrl: String) = channelUrl.hashCode()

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
    ): NotificationCompat.Builder {

        // A null sound, or any throwable while resolving the raw resource, leaves soundUri null,
        // so setSound receives null.
        val soundUri: Uri? = try {
            sound?.run { FileUtils.getRawResourceUri(context, this) }
        } catch (t: Throwable) {
            null
        }

        val icon = getNotificationIcon()

        val notificationBuilder = NotificationCompat.Builder(context, notificationChannelId)
            .setSmallIcon(icon)
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setCategory(Notification.CATEGORY_MESSAGE)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setSound(soundUri)

        val backgroundColor = getIconBackgroundColor(context)
        if (backgroundColor != null) {
            notificationBuilder.setColor(backgroundColor)
        }

        // Notifications that share channelUrl are grouped. The delete intent is built from the
        // push token read now, the fixed type "text" and the push identifiers.
        notificationBuilder
            .setGroup(channelUrl)
            .setDeleteIntent(
                IntentUtils.createDeleteIntent(
                    context, pushTokenProvider.provide(), "text", pushTypeId, text, pushCause, pushIssueType, null
                )
            )

        // The default vibration pattern is applied only when requested; otherwise the defaults
        // stay unset.
        if (withVibration) {
            notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE)
        }

        return notificationBuilder
    }

    @DrawableRes
    private fun getNotificationIcon() = when {
        VersionUtils.isSOrLater() -> R.drawable.icon_notification_white
        notificationTypeCriterion.canShowFancyIcon -> 2131231853
        else -> notificationResourcesProvider.getSmallIcon().resId
    }

    @ColorInt
    private fun getIconBackgroundColor(context: Context): Int? {
        // Returning null before S means createNotificationBuilder sets an accent color only on S
        // and later, where the white icon is used.
        if (!VersionUtils.isSOrLater()) {
            return null
        }

        return context.getColor(R.color.notification_icon_background)
    }

    private fun updateBadgeCount(newBadgeCount: Int) {
        badgeFacade.dispatchBadgeCount(newBadgeCount)
    }

    fun showNotificationWithAnalytics(notificationParams: NotificationParams) {
        showNotification(notificationParams, isAnalyticsRequired = true)
    }

    /**
     * Shows a notification to the user but does not dispatch the analytics.
     */
    fun showNotificationSilently(notificationParams: NotificationParams) {
        showNotification(notificationParams, isAnalyticsRequired = false)
    }

    private fun showNotification(notificationParams: NotificationParams, isAnalyticsRequired: Boolean) {
        val notification = buildNotification(notificationParams)
        val channelId = notificationParams.channel.id
        val notificationId = notificationParams.getId()
        // Posted with the channel id as tag plus the id from params; Android identifies a posted
        // notification by this tag and id pair.
        notificationManagerCompat.notify(channelId, notificationId, notification)

        val presentation = FullscreenNotificationParams(
            notificationParams,
            notificationParams.fullscreenContextData
        ).getPresentation()
        // Only popup presentations fire the full-screen intent directly, and a null
        // fullScreenIntent is skipped. A CanceledException is ignored, any other throwable goes to
        // SoftAssert, and neither stops the badge and analytics steps.
        if (presentation != null && presentation.isPopup) {
            try {
                notification.fullScreenIntent?.send()
            } catch (t: Throwable) {
                if (t !is PendingIntent.CanceledException) {
                    SoftAssert.fail(t)
                }
            }
        }
        // The badge changes only when the checker accepts num. For example, 3 is dispatched to the
        // badge interactors, while a rejected value leaves the badge as it is.
        if (notificationBadgeCriterion.isNonNegative(notificationParams.num)) {
            updateBadgeCount(notificationParams.num)
        }

        // Silent shows skip both events. Otherwise trackPushDisplayed runs first, then
        // trackPushReceived, which can still return early.
        if (isAnalyticsRequired) {
            trackNotificationEvent(notificationParams)
            trackNotificationDisplayed(notificationParams)
        }
    }

    private fun trackNotificationDisplayed(notificationParams: NotificationParams) {
        // Nothing is reported when the display check fails, although trackNotificationEvent has
        // already sent its event regardless.
        if (!notificationWasShownChecker.isDisplayed(notificationParams)) {
            return
        }
        // When num passes isNonNegative, for example 4, the pair is ("badge_and_text", 4).
        // Otherwise it is ("text", null), and the tracker gets no badge count.
        val (pushType, badgeCount) = if (notificationBadgeCriterion.isNonNegative(notificationParams.num)) {
            "badge_and_text" to notificationParams.num
        } else {
            "text" to null
        }

        // The flag depends only on thumbUrl being non-empty, while the URL itself is sent only
        // when the feature is enabled. For example, a thumbnail with the feature off gives true
        // and "", and a null thumbUrl gives false and "".
        val isImageParamsRequired = notificationParams.thumbUrl.isNullOrEmpty().not()
        val imageUrl = notificationParams.thumbUrl
            ?.takeIf { appFeaturesHelper.pushImageUrlAnalyticsParams.isEnabled } ?: ""

        val visualType = notificationParams.fullscreenContextData?.visualType?.value
        pushEventTracker.trackPushReceived(
            pushTokenProvider.provide(),
            pushType,
            notificationParams.pushTypeId,
            notificationParams.text,
            notificationParams.contentId,
            notificationParams.pushCause,
            badgeCount,
            isImageParamsRequired,
            imageUrl,
            notificationParams.featuredShowAt,
            notificationParams.issueId,
            notificationParams.issueType,
            notificationParams.contextTitle,
            audioController.ringerModeName,
            notificationParams.isFullscreen,
            keyguardManager.isKeyguardLocked,
            notificationParams.channel.importance,
            notificationParams.channel.name.resolveWith(resourcesProvider),
            notificationParams.channel.id,
            visualType
        )
    }

    private fun trackNotificationEvent(notificationParams: NotificationParams) {
        // Uses the same pair and image rules as trackNotificationDisplayed, but this event is sent
        // unconditionally and omits the keyguard lock state.
        val (pushType, badgeCount) = if (notificationBadgeCriterion.isNonNegative(notificationParams.num)) {
            "badge_and_text" to notificationParams.num
        } else {
            "text" to null
        }

        val isImageParamsRequired = notificationParams.thumbUrl.isNullOrEmpty().not()
        val imageUrl = notificationParams.thumbUrl
            ?.takeIf { appFeaturesHelper.pushImageUrlAnalyticsParams.isEnabled } ?: ""
        val visualType = notificationParams.fullscreenContextData?.visualType?.value
        // Sends the channel's importance, its name resolved through resourcesProvider and its id
        // alongside the push identifiers.
        pushEventTracker.trackPushDisplayed(
            pushTokenProvider.provide(),
            pushType,
            notificationParams.pushTypeId,
            notificationParams.text,
            notificationParams.contentId,
            notificationParams.pushCause,
            badgeCount,
            isImageParamsRequired,
            imageUrl,
            notificationParams.featuredShowAt,
            notificationParams.issueId,
            notificationParams.issueType,
            notificationParams.contextTitle,
            audioController.ringerModeName,
            notificationParams.isFullscreen,
            notificationParams.channel.importance,
            notificationParams.channel.name.resolveWith(resourcesProvider),
            notificationParams.channel.id,
            visualType
        )
    }
}
