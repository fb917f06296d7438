package mobi.garlavel.google.gcm

import app.assertion.Assert
import javax.inject.Provider
import app.push.FcmMessageHandler
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import mobi.garlavel.notifications.PushNotifier
import push.token.PushTokenRegistrar

class FcmService : FirebaseMessagingService() {

    @Inject lateinit var pushNotificationHandler: Provider<PushNotifier>
    @Inject lateinit var pushRegisterManager: Provider<PushTokenRegistrar>

    private var messageHandler: FcmMessageHandler? = null

    /**
     * The handler starts before super.onCreate and is created after it.
     */
    override fun onCreate() {
        val messageHandler = FcmMessageHandler(this)
        this.messageHandler = messageHandler
        messageHandler.start()
        super.onCreate()
        messageHandler.create()
    }

    override fun onDestroy() {
        messageHandler!!.destroy()
        messageHandler!!.onStart()
        // Clearing the handler makes later callbacks reach Assert.fail.
        messageHandler = null
        super.onDestroy()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // If Assert.fail returns, the safe call below drops the message.
        messageHandler ?: Assert.fail("onMessageReceived called without create or after destroy")
        messageHandler?.onMessageReceived(message)
    }

    override fun onNewToken(token: String) {
        messageHandler ?: Assert.fail("onNewToken called without create or after destroy")
        messageHandler?.onNewToken(token)
    }
}
