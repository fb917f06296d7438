/*
 * Forwards app-left state changes to the state machine.
 */
package ads.config2

import mobi.garlavel.analytics.appleft.Action
import mobi.garlavel.analytics.appleft.AppLeftStateMachine
import javax.inject.Inject

class AppLeftStateController @Inject constructor(
    private val appLeftStateMachine: AppLeftStateMachine
) {
    /**
     * Both methods dispatch the same action and differ only in its flag: false here, true in
     * markAppLeft.
     */
    fun resetAppLeftState() {
        appLeftStateMachine.dispatchAction(Action.createRewardedVideoAdShowedAction(false))
    }

    fun markAppLeft() {
        appLeftStateMachine.dispatchAction(Action.createRewardedVideoAdShowedAction(true))
    }
}
