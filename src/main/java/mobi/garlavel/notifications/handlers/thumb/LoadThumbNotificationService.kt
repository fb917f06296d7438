/*
 * An IntentService that forwards each lifecycle callback to a
 * LoadThumbNotificationServiceController, which is created in onCreate and released in onDestroy.
 * The delegate is detached and cleared before super.onDestroy(). Every callback in between
 * dereferences it with !!, so a call after onDestroy throws. The companion stores
 * NotificationParams in an Intent under a fixed key.
 */
package mobi.garlavel.notifications.handlers.thumb

import android.app.IntentService
import android.content.Intent
import androidx.annotation.Keep
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.displayers.NotificationDisplayer
import mobi.garlavel.notifications.putNotificationParams
import dagger.Lazy

class LoadThumbNotificationService : IntentService("FeaturedNotificationService") {

    private var delegate: LoadThumbNotificationServiceController? = null

    lateinit var loadThumbNotificationController: Lazy<LoadThumbNotificationController>

    lateinit var notificationDisplayer: Lazy<NotificationDisplayer>

    @Keep
    override fun onCreate() {
        // The delegate is made before super.onCreate() and started after it.
        delegate = LoadThumbNotificationServiceController(this)
        delegate!!.attach()
        super.onCreate()
        delegate!!.serviceCreate()
    }

    @Keep
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // The restart mode returned to the system is whatever the controller chooses.
        return delegate!!.startCommand(intent, flags, startId)
    }

    @Keep
    override fun onHandleIntent(intent: Intent?) {
        delegate!!.handleIntent(intent)
    }

    @Keep
    override fun onDestroy() {
        delegate!!.serviceDestroy()
        delegate!!.detach()
        // Clearing the reference lets go of the controller, and any later callback fails on !!
        // instead of reaching a detached delegate.
        delegate = null
        super.onDestroy()
    }

    companion object IntentFactory {
        private const val NOTIFICATION_PARAMS_KEY =
            "mobi.garlavel.notifications.handlers.featured.FeaturedNotificationService.NOTIFICATION_PARAMS_KEY"
        /**
         * Returns the same intent it was given, so the call can be chained while building the
         * intent.
         */
        fun putParams(params: NotificationParams, intent: Intent): Intent {
            intent.putNotificationParams(NOTIFICATION_PARAMS_KEY, params)
            return intent
        }
    }
}
