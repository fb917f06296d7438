/*
 * Runs the thumbnail notification work inside a foreground service. Creating or starting the
 * service puts a loading notification in the foreground. handleIntent waits until the app and
 * lifecycle are ready, then reads the params from the intent, posts a loading notification built
 * from them, and loads and shows the real notice. The foreground notification is removed
 * afterwards, whether the work succeeds or fails.
 */
package mobi.garlavel.notifications.handlers.thumb

import android.content.Intent

import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.lifecycle.Lifecycle

import co.`milavia`.bricks.Assert

import mobi.garlavel.app.controllers.ServiceAppInitAwaitController
import mobi.garlavel.app.start.AppInitWatcher
import app.fragment.components.Injector
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.displayers.NotificationDisplayer
import mobi.garlavel.notifications.readNotificationParams

class LoadThumbNotificationServiceController(private val service: LoadThumbNotificationService) :
        ServiceAppInitAwaitController() {

    /**
     * Lazy, so the injected providers on the service are read only on first use, which must come
     * after injection in onServiceCreated.
     */
    private val controllerLazy = lazy { service.loadThumbNotificationController.get() }
    private val displayerLazy = lazy { service.notificationDisplayer.get() }
    private val retryLimit = 3

    override fun onServiceCreated() {
        super.onServiceCreated()
        // Injection must come before startForegroundLoading, whose first call resolves both
        // lazies.
        Injector.getAppComponent().injectLoadThumbNotificationService(service)
        startForegroundLoading()
    }

    override fun onServiceDestroyed() {
        stopForegroundNotification()
        super.onServiceDestroyed()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // Each start command re-enters the foreground with the loading notice before the intent is
        // handed to the service.
        startForegroundLoading()
        service.onStart(intent, startId)
        return super.onStartCommand(intent, flags, startId)
    }

    private fun processIntent(intent: Intent?) {
        val notificationParams: NotificationParams? = if (intent != null) {
            intent.readNotificationParams(
                    "mobi.garlavel.notifications.handlers.featured.FeaturedNotificationService.NOTIFICATION_PARAMS_KEY")
        } else {
            null
        }
        // A missing or unreadable params extra is asserted and dropped; the finally in
        // handleIntentSafely still removes the foreground notice.
        if (notificationParams == null) {
            Assert.fail("notificationParams is empty")
            return
        }
        val loadingParams = getThumbController().createLoadingNotificationParams(notificationParams)

        // 853 is the id of the loading notification shown in the foreground
        NotificationManagerCompat.from(service)
                .notify(
                        853,
                        getDisplayer().buildNotification(loadingParams)
                )
        getThumbController().showNotificationWithThumb(notificationParams, service.applicationContext)
    }

    private fun getThumbController(): LoadThumbNotificationController {
        return controllerLazy.value
    }

    private fun getDisplayer(): NotificationDisplayer {
        return displayerLazy.value
    }

    private fun handleIntentSafely(intent: Intent?) {
        try {
            processIntent(intent)
        } catch (e: Throwable) {
            Assert.fail(e)
        } finally {
            // Runs on both success and failure, so the loading notice is not left in the
            // foreground.
            stopForegroundNotification()
        }
    }

    private fun startForegroundLoading() {
        val loadingParams = getThumbController().createLoadingNotificationParams(null)
        service.startForeground(853, getDisplayer().buildNotification(loadingParams))
    }

    private fun stopForegroundNotification() {
        ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_REMOVE)
        // stopForeground removes the foreground notice, and cancel also clears the same id posted
        // directly in processIntent.
        NotificationManagerCompat.from(service).cancel(853)
    }

    override val defaultStartMode: Int
        get() = retryLimit

    fun handleIntent(intent: Intent?) {
        if (AppInitWatcher.isAppInited && isInitedAtLeast(Lifecycle.State.CREATED)) {
            handleIntentSafely(intent)
        } else {
            // Otherwise handling is deferred through subscribeWhenAtLeast with CREATED, and the
            // callback keeps the intent until it runs.
            subscribeWhenAtLeast(Lifecycle.State.CREATED) { handleIntentSafely(intent) }
        }
    }
}
