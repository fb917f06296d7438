/*
 * Reports the life of a MraidVideoPlayerActivity to the state machine it was given. Creating one
 * dispatches a fullscreen-video-shown action with true, and destroying it dispatches one with
 * false. Every other activity is ignored, and the adapter's base handlers still run first.
 */
package ads.state2

import android.app.Activity
import android.os.Bundle
import com.miteza.native_ad.MraidVideoPlayerActivity
import mobi.garlavel.analytics.appleft.Action
import mobi.garlavel.analytics.appleft.AppLeftStateMachine
import app.lifecycle.ActivityLifecycleCallbacksAdapter

class AppLeftActivityCallbacks(private val appLeftStateMachine: AppLeftStateMachine) : ActivityLifecycleCallbacksAdapter() {

    private fun isMraidPlayer(activity: Activity) = (activity is MraidVideoPlayerActivity)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        if (isMraidPlayer(activity))
            appLeftStateMachine.dispatchAction(Action.createFullscreenVideoAdShowedAction(true))
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        if (isMraidPlayer(activity))
            appLeftStateMachine.dispatchAction(Action.createFullscreenVideoAdShowedAction(false))
    }

}
