/*
 * Sends a notification straight to the displayer when it has no thumbnail URL, and otherwise hands
 * it to a thumbnail loader chosen by OS level and a feature flag. display and displayWithFallback
 * differ only in which displayer method handles the no-thumbnail case. Both use the private
 * dispatch step, which picks either a foreground service or a scheduled job. dismissChannel passes
 * channel cancellation on to the displayer.
 */
package app.notifications.dispatch

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import app.experiments3.FeatureConfig
import app.jobs.DelegatingWorkRunner
import app.util2.VersionUtils
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationService

class NotificationDispatcher(
    private val context: Context,
    private val notificationDisplayer: PushNotificationHandler,
    private val jobRunnerProxy: DelegatingWorkRunner,
    private val appFeaturesHelper: FeatureConfig,
) {
    
    private fun dispatch(notificationParams: NotificationParams) {
        // Below S and with the feature disabled the thumbnail is loaded by a foreground service,
        // otherwise by a job
        if (!VersionUtils.isSOrLater() && !appFeaturesHelper.loadThumbWorkManager.isEnabled) {
            startThumbService(notificationParams)
        } else {
            enqueueJob(notificationParams)
        }
    }

    private fun startThumbService(notificationParams: NotificationParams) =
        Intent(context, LoadThumbNotificationService::class.java).let {
            LoadThumbNotificationService.putParams(notificationParams, it)
            // ContextCompat uses startForegroundService on API 26 and later and a plain
            // startService below it.
            ContextCompat.startForegroundService(context, it)
        }

    private fun enqueueJob(notificationParams: NotificationParams) {
        jobRunnerProxy.scheduleThumbNotification(notificationParams)
    }

    fun dismissChannel(channelUrl: String) {
        notificationDisplayer.cancelByChannel(channelUrl)
    }

    /**
     * A null or empty thumbUrl is shown at once through dispatchNotification, while any non-empty
     * URL goes through dispatch.
     */
    fun display(notificationParams: NotificationParams) {
        if (notificationParams.thumbUrl.isNullOrEmpty()) {
            notificationDisplayer.dispatchNotification(notificationParams)
        } else {
            dispatch(notificationParams)
        }
    }

    /**
     * On a SystemNotificationDisplayer, showNotificationWithAnalytics posts only the single
     * notification, without the chat group summary that dispatchNotification adds.
     */
    fun displayWithFallback(notificationParams: NotificationParams) {
        if (notificationParams.thumbUrl.isNullOrEmpty()) {
            notificationDisplayer.showNotificationWithAnalytics(notificationParams)
        } else {
            dispatch(notificationParams)
        }
    }
}
