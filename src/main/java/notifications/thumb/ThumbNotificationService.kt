/*
 * Runs as a foreground service that turns a start intent into a thumbnail notification. On
 * creation and on every start command it posts a placeholder foreground notification with id 853.
 * Processing an intent first posts a loading notification under the same id, then lets
 * ThumbNotificationLoader load the image and show the final notification. Processing always ends
 * by leaving the foreground and cancelling notification 853.
 */
package notifications.thumb

import android.app.Service
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.lifecycle.Lifecycle
import app.assertion.Assert
import app.fragment.components.Injector
import app.notifications.dispatch.PushNotificationHandler
import app.startup.StartupSignal
import app.startup2.AppServiceBase
import mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationService
import mobi.garlavel.notifications.readNotificationParams

internal class ThumbNotificationService(
    private val service: LoadThumbNotificationService
) : AppServiceBase() {

    /**
     * If the process is killed after a start, Android restarts the service and redelivers the last
     * intent.
     */
    override val startMode: Int = Service.START_REDELIVER_INTENT

    override fun onServiceCreated() {
        super.onServiceCreated()

        // This must come before startForegroundPlaceholder, which reads the loader and displayer
        // from providers on the injected service.
        Injector.getAppComponent().inject(service)

        // Show foreground placeholder
        startForegroundPlaceholder()
    }

    override fun onServiceDestroyed() {
        stopForegroundNotification()
        super.onServiceDestroyed()
    }

    /**
     * The placeholder is posted again on each start, so the service is back in the foreground
     * after an earlier intent's processing stopped it.
     */
    override fun handleStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // Show foreground placeholder
        startForegroundPlaceholder()

        service.onStart(intent, startId)

        // Delegate rest commands
        return super.handleStartCommand(intent, flags, startId)
    }

    fun processStart(intent: Intent?) {
        // Immediate processing needs both the startup signal and the CREATED state. Otherwise the
        // work is queued until CREATED is reached.
        if (StartupSignal.hasValue() && isStateAtLeast(Lifecycle.State.CREATED)) {
            // Process message immediately if state is at least CREATED
            processIntentSafely(intent)
        } else {
            // Otherwise delay action and execute it when state reached
            runOnStateReached(Lifecycle.State.CREATED) {
                processIntentSafely(intent)
            }
        }
    }

    private fun processIntentSafely(intent: Intent?) {
        try {
            processIntent(intent)
        } catch (error: Throwable) {
            Assert.logException(error)
        } finally {
            // This runs after success and failure alike, so every processed intent ends with the
            // foreground stopped and notification 853 removed.
            stopForegroundNotification()
        }
    }

    private fun processIntent(intent: Intent?) {
        val notificationParams =
            intent?.readNotificationParams("mobi.garlavel.notifications.handlers.featured.FeaturedNotificationService.NOTIFICATION_PARAMS_KEY")

        // Missing params are reported through Assert and the intent is dropped. The finally block
        // still removes the placeholder.
        if (notificationParams == null) {
            Assert.fail("notificationParams is empty")
            return
        }

        // =================================
        // Show notification with loading state;
        // =================================
        val loadingParams = getThumbLoader().createLoadingParams(notificationParams)
        // Posting under id 853 replaces the placeholder, which has no params, with a loading
        // notification that carries this push's content id and cause.
        NotificationManagerCompat.from(service)
            .notify(853, getDisplayer().buildNotification(loadingParams))

        // =================================
        // Show final state notification;
        // =================================
        getThumbLoader().show(notificationParams, service.applicationContext)
    }

    private fun getThumbLoader(): ThumbNotificationLoader =
        service.getLoadThumbNotificationControllerProvider().get() as ThumbNotificationLoader

    private fun getDisplayer(): PushNotificationHandler =
        service.getNotificationDisplayerProvider().get() as PushNotificationHandler

    private fun startForegroundPlaceholder() {
        val placeholder =
            getThumbLoader()
                .createLoadingParams(params = null)
                .let(getDisplayer()::buildNotification)
        service.startForeground(
            853,
            placeholder
        )
    }

    private fun stopForegroundNotification() {
        ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_REMOVE)
        NotificationManagerCompat.from(service)
            .cancel(853)
    }

}
