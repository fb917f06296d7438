/*
 * Implements AppWorkScheduler by passing each call, with the same arguments, to one scheduler
 * taken from a JobConfigurator. That scheduler is read once, while this object is built, so
 * anything the configurator's getter does happens then; with ProviderJobConfigurator,
 * Provider.get() runs once here instead of on every call. No method adds logic, ordering or error
 * handling, so exceptions come straight from the delegate.
 */
package app.jobs

import app.jobscheduling.AppWorkScheduler
import mobi.garlavel.jobs.work.status.AppStatusWork
import mobi.garlavel.notifications.NotificationParams

class DelegatingWorkRunner(jobConfigurator: JobConfigurator) : AppWorkScheduler {

    /**
     * Fixed for the life of this runner; a different scheduler returned by workRunner later is
     * never used here.
     */
    private val delegate: AppWorkScheduler = jobConfigurator.workRunner

    override fun cancelVacuumRunner() {
        delegate.cancelVacuumRunner()
    }

    override fun cancelLoadFileAP() {
        delegate.cancelLoadFileAP()
    }

    /**
     * The four times and the flag are passed through untouched; their order or sign is not checked
     * here.
     */
    override fun scheduleDynamicIcon(defaultTimeMin: Long, neutralTimeMin: Long, sadTimeMin: Long, maxSadTimeMin: Long, skipDefaultIcon: Boolean) {
        delegate.scheduleDynamicIcon(defaultTimeMin, neutralTimeMin, sadTimeMin, maxSadTimeMin, skipDefaultIcon)
    }

    override fun schedulePushRegister(token: String?, keepThread: Boolean, fromFCM: Boolean) {
        delegate.schedulePushRegister(token, keepThread, fromFCM)
    }

    override fun scheduleLoadFileAP() {
        delegate.scheduleLoadFileAP()
    }

    override fun scheduleThumbNotification(notificationParams: NotificationParams) {
        delegate.scheduleThumbNotification(notificationParams)
    }

    override fun scheduleUnreadContent() {
        delegate.scheduleUnreadContent()
    }

    override fun cancelPushRegister() {
        delegate.cancelPushRegister()
    }

    override fun scheduleVacuumRunner() {
        delegate.scheduleVacuumRunner()
    }

    override fun scheduleAttestation() {
        delegate.scheduleAttestation()
    }

    override fun sendAppStatus(stats: List<AppStatusWork.Event>, withDelay: Boolean, async: Boolean) {
        delegate.sendAppStatus(stats, withDelay, async)
    }

    override fun cancelDynamicIcon() {
        delegate.cancelDynamicIcon()
    }

    override fun scheduleDefaultDynamicIcon(defaultTimeMin: Long) {
        delegate.scheduleDefaultDynamicIcon(defaultTimeMin)
    }

    override fun scheduleSendTimezone(timezone: String) {
        delegate.scheduleSendTimezone(timezone)
    }

    override fun cancelUnreadContent() {
        delegate.cancelUnreadContent()
    }

    override fun scheduleGaidUpdate() {
        delegate.scheduleGaidUpdate()
    }

    override fun scheduleCheckNativeCrashes() {
        delegate.scheduleCheckNativeCrashes()
    }
}
