/*
 * A debug-panel module backed by its own layout. Two click handlers start a debug notification
 * through the job runner, one with the flag false and one with it true. The third handler opens
 * the debug notifications activity.
 */
package mobi.garlavel.debugpanel.modules

import android.view.View
import butterknife.OnClick
import com.americasbestpics.R
import debugmodules.DebugModule
import mobi.garlavel.jobs.configuration.JobRunnerProxy
import mobi.garlavel.notifications.handlers.debug.DebugNotificationsActivity

/**
 * Debug panel actions for featured notifications and the notification history.
 */

class NotificationsModule(private val jobRunnerProxy: JobRunnerProxy) : DebugModule() {

    override fun getLayoutId(): Int = R.layout.dp_notifications_module

    @OnClick(2131363612)
    fun fireFeatured() {
        jobRunnerProxy.getJobRunner().runDebugNotification(false)
    }

    @OnClick(2131363613)
    fun fireFeaturedDelay() {
        // This is the same call as fireFeatured, with the flag set to true.
        jobRunnerProxy.getJobRunner().runDebugNotification(true)
    }

    @OnClick(2131363614)
    fun notificationHistory(view: View) {
        // The activity is started from the clicked view's context.
        view.context.startActivity(DebugNotificationsActivity.createIntent(view.context))
    }
}
