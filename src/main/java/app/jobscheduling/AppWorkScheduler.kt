/*
 * Declares the background-work operations the app relies on: paired schedule and cancel calls for
 * several jobs, one-shot schedules, and the sending of app status events. Callers depend only on
 * this contract, and the implementation decides how each request is queued, delayed and retried.
 */
package app.jobscheduling

import mobi.garlavel.jobs.work.status.AppStatusWork
import mobi.garlavel.notifications.NotificationParams

public interface AppWorkScheduler {
    public fun cancelDynamicIcon()

    public fun cancelLoadFileAP()

    public fun cancelPushRegister()

    public fun cancelUnreadContent()

    public fun cancelVacuumRunner()

    public fun scheduleAttestation()

    public fun scheduleCheckNativeCrashes()

    public fun scheduleDefaultDynamicIcon(defaultTimeMin: Long)

    /**
     * Takes four delays in minutes, one for each icon stage, and a flag that leaves out the first
     * stage.
     */
    public fun scheduleDynamicIcon(
        defaultTimeMin: Long,
        neutralTimeMin: Long,
        sadTimeMin: Long,
        maxSadTimeMin: Long,
        skipDefaultIcon: Boolean
    )

    public fun scheduleGaidUpdate()

    public fun scheduleLoadFileAP()

    public fun schedulePushRegister(token: String?, keepThread: Boolean, fromFCM: Boolean)

    public fun scheduleSendTimezone(timezone: String)

    public fun scheduleThumbNotification(notificationParams: NotificationParams)

    public fun scheduleUnreadContent()

    public fun scheduleVacuumRunner()

    /**
     * withDelay postpones the send, and async decides whether the caller returns at once or waits
     * for the enqueue.
     */
    public fun sendAppStatus(stats: List<AppStatusWork.Event>, withDelay: Boolean, async: Boolean)
}
