/*
 * Reports full-screen video ad visibility to the app-left state machine by watching activity
 * lifecycle events. Creating a MraidVideoPlayerActivity dispatches showed=true, and destroying one
 * dispatches showed=false. All other activities are ignored. The instance only sees these events
 * once it is registered as application lifecycle callbacks.
 */
package mobi.garlavel.analytics.appleft

import android.app.Activity
import android.os.Bundle

import app.lifecycle.ActivityLifecycleCallbacksAdapter

import com.miteza.native_ad.MraidVideoPlayerActivity

import javax.inject.Inject

class FullscreenVideoAdActivityLifecycleCallbacks @Inject constructor(
    private val appLeftStateMachine: AppLeftStateMachine
) : ActivityLifecycleCallbacksAdapter() {
    /**
     * The is check also matches subclasses of the player activity.
     */
    private fun isVideoPlayerActivity(activity: Activity): Boolean {
        return activity is MraidVideoPlayerActivity
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        if (isVideoPlayerActivity(activity)) {
            appLeftStateMachine.dispatchAction(Action.createFullscreenVideoAdShowedAction(true))
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        if (isVideoPlayerActivity(activity)) {
            appLeftStateMachine.dispatchAction(Action.createFullscreenVideoAdShowedAction(false))
        }
    }
}
