/*
 * Delivers incoming FCM messages and new tokens to the notifier and the token registrar. Work is
 * done immediately only when StartupSignal has a value and the lifecycle is at least CREATED;
 * otherwise it is queued through runOnStateReached for the CREATED state. Both collaborators are
 * fetched from fcmService on every access.
 */
package app.push

import androidx.lifecycle.Lifecycle
import app.assertion.Assert
import app.fragment.components.Injector
import app.startup.StartupSignal
import app.startup2.AppServiceBase
import com.google.firebase.messaging.RemoteMessage
import mobi.garlavel.google.gcm.FcmService
import mobi.garlavel.notifications.PushNotifier
import push.token.PushTokenRegistrar
import logging.LogManager2

class FcmMessageHandler(private val fcmService: FcmService) : AppServiceBase() {

    private val notifier: PushNotifier
        get() = fcmService.pushNotificationHandler.get()

    private val tokenRepository: PushTokenRegistrar
        get() = fcmService.pushRegisterManager.get()

    override fun onCreate() {
        // Injection happens before super.onCreate, so fcmService's providers are filled in before
        // the base class's creation step runs.
        Injector.getAppComponent().inject(fcmService)
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun onMessageReceived(message: RemoteMessage) {
        if (StartupSignal.hasValue() && isStateAtLeast(Lifecycle.State.CREATED)) {
            handleMessage(message)
        } else {
            runOnStateReached(Lifecycle.State.CREATED) {
                handleMessage(message)
            }
        }
    }

    fun onNewToken(token: String) {
        if (StartupSignal.hasValue() && isStateAtLeast(Lifecycle.State.CREATED)) {
            handleToken(token)
        } else {
            runOnStateReached(Lifecycle.State.CREATED) {
                handleToken(token)
            }
        }
    }

    private fun handleMessage(message: RemoteMessage) {
        LogManager2.tag("FCM").log("Received push: %s", message)
        val data = message.data
        // The message priority is added as a string under "priority" in the data map before it is
        // handed to the notifier.
        data["priority"] = message.priority.toString()
        try {
            notifier.handlePush(data, false)
        } catch (e: Exception) {
            // Any exception from the notifier is passed to Assert.fail instead of propagating to
            // the caller.
            Assert.fail(e)
        }
    }

    private fun handleToken(token: String) {
        tokenRepository.requestTokenUpdate(token)
    }

}
