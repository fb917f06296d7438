package mobi.garlavel.notifications.handlers.thumb

import android.app.IntentService
import android.content.Intent
import app.notifications.dispatch.PushNotificationHandler
import androidx.annotation.Keep
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.putNotificationParams
import notifications.thumb.ThumbNotificationLoader
import notifications.thumb.ThumbNotificationService
import yy.a_2

class LoadThumbNotificationService : IntentService("FeaturedNotificationService") {

    private var delegate: ThumbNotificationService? = null

    lateinit var loadThumbNotificationController: a_2<ThumbNotificationLoader>

    lateinit var notificationDisplayer: a_2<PushNotificationHandler>

    @Keep
    override fun onCreate() {
        // The order is kept as is: create() runs before super.onCreate() and onCreated() after it.
        delegate = ThumbNotificationService(this)
        delegate!!.create()
        super.onCreate()
        delegate!!.onCreated()
    }

    @Keep
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // Every override dereferences delegate with !!, so it must be set in onCreate before any
        // other callback and throws if called after onDestroy.
        return delegate!!.startCommand(intent, flags, startId)
    }

    @Keep
    override fun onHandleIntent(intent: Intent?) {
        delegate!!.processStart(intent)
    }

    @Keep
    override fun onDestroy() {
        delegate!!.destroy()
        delegate!!.onStart()
        // Cleared before super.onDestroy(), so nothing past this point may touch delegate.
        delegate = null
        super.onDestroy()
    }

    companion object IntentFactory {
        /**
         * Extras written by putParams are keyed by this exact string, not by this class's name.
         */
        private const val NOTIFICATION_PARAMS_KEY =
            "mobi.garlavel.notifications.handlers.featured.FeaturedNotificationService.NOTIFICATION_PARAMS_KEY"
        fun putParams(params: NotificationParams, intent: Intent): Intent {
            intent.putNotificationParams(NOTIFICATION_PARAMS_KEY, params)
            return intent
        }
    }
}
