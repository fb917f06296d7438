package mobi.garlavel.notifications.fullscreen

import app.analytics.AnalyticsEventSender
import mobi.garlavel.analytics.inner.InnerAnalyticsHelper
import android.content.Intent
import app.volume.VolumeKeyController
import numeric.NonNegativeChecker
import app.experiments3.FeatureConfig
import app.ui.fullscreen.AbstractFullscreenPushActivity
import app.launch.LaunchTracker
import androidx.annotation.Keep as Keep2
import mobi.garlavel.app.GarlaVelActivity
import app.notifications.dispatch.PushNotificationHandler
import app.pushnotifications.PushNotificationsManager
import push.token.PushTokenRegistrar
import yy.a_2

/**
 * Holds one controller per screen and forwards each lifecycle callback to it. Subclasses create
 * the controller in onCreate and store it through setController.
 */
abstract class BaseFullscreenNotificationActivity : GarlaVelActivity() {
    lateinit var audioController: a_2<VolumeKeyController>
    lateinit var innerEventsTracker: a_2<AnalyticsEventSender>
    lateinit var innerAnalyticsHelper: a_2<InnerAnalyticsHelper>
    lateinit var appFeaturesHelper: a_2<FeatureConfig>
    lateinit var notificationBadgeCriterion: a_2<NonNegativeChecker>
    lateinit var notificationDisplayer: a_2<PushNotificationHandler>
    lateinit var appOpenSourceController: a_2<LaunchTracker>
    lateinit var pushNotificationsManager: a_2<PushNotificationsManager>
    lateinit var pushRegisterManager: a_2<PushTokenRegistrar>

    abstract fun getController(): AbstractFullscreenPushActivity?
    abstract fun setController(controller: AbstractFullscreenPushActivity?)
    @Keep2
    override fun onBackPressed() {
        // These callbacks use !! and throw if onCreate stored no controller. onDestroy tolerates
        // null, because onCreate may finish before setting one.
        getController()!!.close()
    }

    override fun onDestroy() {
        getController()?.dispatchDestroy()
        getController()?.onStart()
        // Cleared before super.onDestroy, so the activity stops referencing the controller once
        // destroyed.
        setController(null)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        getController()!!.dispatchNewIntent(intent)
    }

    override fun onPause() {
        // Pause and stop reach the controller before the platform callback, while the activity is
        // still resumed or started.
        getController()!!.dispatchPause()
        super.onPause()
    }

    override fun onResume() {
        // Start and resume reach the controller after the platform callback, once the activity is
        // in that state.
        super.onResume()
        getController()!!.dispatchResume()
    }

    override fun onStart() {
        super.onStart()
        getController()!!.dispatchStart()
    }

    override fun onStop() {
        getController()!!.dispatchStop()
        super.onStop()
    }
}
