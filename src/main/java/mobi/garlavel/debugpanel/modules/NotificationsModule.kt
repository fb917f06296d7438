package mobi.garlavel.debugpanel.modules

import android.view.View
import butterknife.OnClick
import debugmodules.DebugModule
import mobi.garlavel.jobs.configuration.JobRunnerProxy
import mobi.garlavel.notifications.handlers.debug.DebugNotificationsActivity

/**
 * Debug panel actions for featured notifications and the notification history.
 */

class NotificationsModule(private val jobRunnerProxy: JobRunnerProxy) : DebugModule() {

    /**
     * The click ids are integer literals, so they must match the button ids in the panel layout.
     */
    @OnClick(2131363612)
    fun fireFeatured() {
        jobRunnerProxy.getJobRunner().runFeaturedNotification(false)
    }

    @OnClick(2131363613)
    fun fireFeaturedDelay() {
        // Same call as fireFeatured, but with true passed instead of false.
        jobRunnerProxy.getJobRunner().runFeaturedNotification(true)
    }

    @OnClick(2131363614)
    fun notificationHistory(view: View) {
        // The activity is started from the clicked view's own context.
        view.context.startActivity(DebugNotificationsActivity.createIntent(view.context))
    }
}
