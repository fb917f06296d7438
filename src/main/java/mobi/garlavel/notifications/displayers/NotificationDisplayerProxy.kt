/*
 * Routes chat and notice notifications either straight to the injected NotificationDisplayer or to
 * thumbnail loading first. When thumbUrl is null or empty the params go directly to the displayer.
 * Otherwise they are handed off as a job when SdkUtil.geSnowCone() is true or the
 * loadThumbWorkManager feature is enabled, and to LoadThumbNotificationService as a foreground
 * service in every other case. Cancellation is passed straight through.
 */
package mobi.garlavel.notifications.displayers

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import co.`milavia`.bricks.utils.SdkUtil
import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.jobs.configuration.JobRunnerProxy
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationService

class NotificationDisplayerProxy @Inject constructor(
    private val context: Context,
    private val notificationDisplayer: NotificationDisplayer,
    private val jobRunnerProxy: JobRunnerProxy,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) {

    fun cancelNotification(channelUrl: String) {
        notificationDisplayer.cancelNotification(channelUrl)
    }

    fun showNewChatMessageNotification(notificationParams: NotificationParams) {
        // An empty thumbUrl counts the same as null, so "" takes the direct path.
        val isCustomThumbRequired = !notificationParams.thumbUrl.isNullOrEmpty()
        if (isCustomThumbRequired) {
            showWithThumb(notificationParams)
        } else {
            notificationDisplayer.showNewChatMessageNotification(notificationParams)
        }
    }

    fun showNotices(notificationParams: NotificationParams) {
        val isCustomThumbRequired = !notificationParams.thumbUrl.isNullOrEmpty()
        if (isCustomThumbRequired) {
            showWithThumb(notificationParams)
        } else {
            notificationDisplayer.showNotices(notificationParams)
        }
    }

    private fun showWithThumb(notificationParams: NotificationParams) {
        if (SdkUtil.geSnowCone() || appFeaturesHelper.loadThumbWorkManager.isEnabled) {
            scheduleLoadThumbJob(notificationParams)
        } else {
            startLoadThumbService(notificationParams)
        }
    }

    private fun startLoadThumbService(notificationParams: NotificationParams) {
        val intent = Intent(context, LoadThumbNotificationService::class.java)
        LoadThumbNotificationService.putParams(notificationParams, intent)
        // ContextCompat.startForegroundService calls startForegroundService on API 26 and above,
        // where the started service must move itself to the foreground soon after it starts.
        ContextCompat.startForegroundService(context, intent)
    }

    private fun scheduleLoadThumbJob(notificationParams: NotificationParams) {
        jobRunnerProxy.jobRunner.runLoadThumbNotification(notificationParams)
    }
}
