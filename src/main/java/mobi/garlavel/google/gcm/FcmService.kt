/*
 * Receives Firebase Cloud Messaging callbacks and forwards them to a controller that lives from
 * onCreate to onDestroy. The controller is attached before super.onCreate and told of creation
 * after it. On destroy it is notified, detached and cleared before super.onDestroy. Messages or
 * tokens arriving with no controller go to Assert.fail and are not forwarded.
 */
package mobi.garlavel.google.gcm

import app.assertion.Assert
import dagger.Lazy
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import mobi.garlavel.notifications.PushNotificationHandler
import mobi.garlavel.push.register.PushRegisterManager

class FcmService : FirebaseMessagingService() {

    @Inject lateinit var pushNotificationHandler: Lazy<PushNotificationHandler>
    @Inject lateinit var pushRegisterManager: Lazy<PushRegisterManager>

    private var messageHandler: FcmServiceController? = null

    override fun onCreate() {
        val messageHandler = FcmServiceController(this)
        this.messageHandler = messageHandler
        messageHandler.attach()
        super.onCreate()
        messageHandler.serviceCreate()
    }

    override fun onDestroy() {
        // The non-null assertion throws if onDestroy arrives without a prior onCreate.
        messageHandler!!.serviceDestroy()
        messageHandler!!.detach()
        messageHandler = null
        super.onDestroy()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        messageHandler ?: Assert.fail("onMessageReceived called without create or after destroy")
        messageHandler?.messageReceived(message)
    }

    override fun onNewToken(token: String) {
        messageHandler ?: Assert.fail("onNewToken called without create or after destroy")
        messageHandler?.newToken(token)
    }
}
