/*
 * Reports full-screen ad lifecycle steps to the AppLeftStateMachine from a single injected
 * instance. onAdShowing dispatches the showing action. onAdShowed and onAdHidden both dispatch the
 * rewarded showed action, with true and false.
 */
package mobi.garlavel.ads

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.appleft.Action
import mobi.garlavel.analytics.appleft.AppLeftStateMachine

@Singleton
class WatchdogInterstitialAndRewardedAdManager @Inject constructor(private val appLeftStateMachine: AppLeftStateMachine) {

    fun onAdShowing() {
        appLeftStateMachine.dispatchAction(Action.createRewardedVideoAdShowingAction())
    }

    fun onAdShowed() {
        appLeftStateMachine.dispatchAction(Action.createRewardedVideoAdShowedAction(true))
    }

    fun onAdHidden() {
        // Hiding reuses the showed action with false rather than a separate hidden action.
        appLeftStateMachine.dispatchAction(Action.createRewardedVideoAdShowedAction(false))
    }
}
