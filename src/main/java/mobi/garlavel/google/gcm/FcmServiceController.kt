/*
 * Routes incoming FCM push messages and new registration tokens from the service to the push
 * notification handler and the push register manager, running them at once when the app is
 * initialised and the controller's lifecycle is at least CREATED, and otherwise queuing them with
 * subscribeWhenAtLeast until CREATED is reached. Both collaborators are taken from fields of
 * fcmService that onServiceCreated fills through the app component.
 */
package mobi.garlavel.google.gcm

import androidx.annotation.WorkerThread
import androidx.lifecycle.Lifecycle
import co.`milavia`.bricks.Assert
import com.google.firebase.messaging.RemoteMessage
import mobi.garlavel.app.controllers.ServiceAppInitAwaitController
import mobi.garlavel.app.start.AppInitWatcher
import app.fragment.components.Injector
import mobi.garlavel.notifications.PushNotificationHandler
import mobi.garlavel.push.register.PushRegisterManager
import timber.log.Timber

class FcmServiceController(private val fcmService: FcmService) : ServiceAppInitAwaitController() {

    /**
     * The lazy wrapper delays the get() call until a handler first runs, and handlers run only
     * after the CREATED check, by which point onServiceCreated has injected fcmService.
     */
    private val pushNotificationHandlerLazy = lazy { fcmService.pushNotificationHandler.get() }
    private val pushNotificationHandler: PushNotificationHandler get() = pushNotificationHandlerLazy.value

    private val pushRegisterManagerLazy = lazy { fcmService.pushRegisterManager.get() }
    private val pushRegisterManager: PushRegisterManager get() = pushRegisterManagerLazy.value

    @WorkerThread
    private fun handlePushMessage(message: RemoteMessage) {
        Timber.tag("FCM").d("Received push: %s", message)
        // The map returned by message.data is changed in place, gaining the numeric priority as
        // its decimal string under the "priority" key.
        val messageData = message.data.apply {
            put("priority", message.priority.toString())
        }
        try {
            pushNotificationHandler.handlePushMessage(messageData, false)
        } catch (exception: Exception) {
            Assert.fail(exception)
        }
    }

    @WorkerThread
    private fun handleNewToken(token: String) {
        pushRegisterManager.onNewToken(token)
    }

    @WorkerThread
    fun messageReceived(message: RemoteMessage) {
        // Handle right away once the app is initialized, otherwise wait for the service to be created
        if (AppInitWatcher.isAppInited && isInitedAtLeast(Lifecycle.State.CREATED)) {
            handlePushMessage(message)
            return
        }
        // Reached when either the app is not yet initialised or the lifecycle is below CREATED;
        // the queued callback waits only on the lifecycle state.
        subscribeWhenAtLeast(Lifecycle.State.CREATED) {
            handlePushMessage(message)
        }
    }

    @WorkerThread
    fun newToken(token: String) {
        if (AppInitWatcher.isAppInited && isInitedAtLeast(Lifecycle.State.CREATED)) {
            handleNewToken(token)
            return
        }
        subscribeWhenAtLeast(Lifecycle.State.CREATED) {
            handleNewToken(token)
        }
    }

    override fun onServiceCreated() {
        // The superclass step runs first, and injection follows it.
        super.onServiceCreated()
        val appComponent = Injector.getAppComponent()
        appComponent.injectFcmService(fcmService)
    }
}
