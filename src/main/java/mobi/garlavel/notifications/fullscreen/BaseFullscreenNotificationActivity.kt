/*
 * Shared base for the full-screen notification activities, which hands each Android lifecycle
 * callback to a controller object that subclasses keep through getController and setController.
 * Subclasses build the controller in onCreate. This class then relays start, resume, pause, stop,
 * new intent, back press and destroy to it. The controller is told after super for start, resume
 * and new intent, and before super for pause and stop. onDestroy uses safe calls because a
 * subclass may finish from onCreate before any controller is set.
 */
package mobi.garlavel.notifications.fullscreen

import app.analytics.AnalyticsEventSender
import javax.inject.Provider
import mobi.garlavel.analytics.inner.InnerAnalyticsHelper
import android.content.Intent
import app.volume.VolumeKeyController
import numeric.NonNegativeChecker
import app.experiments3.FeatureConfig
import app.ui.fullscreen.AbstractFullscreenPushActivity
import app.launch.LaunchTracker
import androidx.annotation.Keep
import mobi.garlavel.app.GarlaVelActivity
import app.notifications.dispatch.PushNotificationHandler
import app.pushnotifications.PushNotificationsManager
import push.token.PushTokenRegistrar

abstract class BaseFullscreenNotificationActivity : GarlaVelActivity() {
    /**
     * Each injected Provider is lateinit, so reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    lateinit var audioController: Provider<VolumeKeyController>
    lateinit var innerEventsTracker: Provider<AnalyticsEventSender>
    lateinit var innerAnalyticsHelper: Provider<InnerAnalyticsHelper>
    lateinit var appFeaturesHelper: Provider<FeatureConfig>
    lateinit var notificationBadgeCriterion: Provider<NonNegativeChecker>
    lateinit var notificationDisplayer: Provider<PushNotificationHandler>
    lateinit var appOpenSourceController: Provider<LaunchTracker>
    lateinit var pushNotificationsManager: Provider<PushNotificationsManager>
    lateinit var pushRegisterManager: Provider<PushTokenRegistrar>

    /**
     * Subclasses must back this pair with their own field, since every callback below reaches the
     * controller only through these two methods.
     */
    abstract fun getController(): AbstractFullscreenPushActivity?
    abstract fun setController(controller: AbstractFullscreenPushActivity?)
    @Keep
    override fun onBackPressed() {
        // The !! throws if no controller was set, so back presses rely on onCreate having
        // completed.
        getController()!!.close()
    }

    /**
     * An activity that calls finish() inside onCreate skips onStart and onResume and reaches
     * onDestroy with no controller, so only safe calls are used here.
     */
    override fun onDestroy() {
        getController()?.dispatchDestroy()
        getController()?.onStart()
        // Clearing the controller drops the activity's reference to it once it is destroyed.
        setController(null)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        getController()!!.dispatchNewIntent(intent)
    }

    /**
     * The controller is paused before the framework pause, the reverse of the order used for
     * resume.
     */
    override fun onPause() {
        getController()!!.dispatchPause()
        super.onPause()
    }

    override fun onResume() {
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
