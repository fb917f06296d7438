package ads.config2

import ads.state2.AdState
import ads.state2.AppLeftStateMachine

class AppLeftStateController(
    private val appLeftStateMachine: AppLeftStateMachine
) {
    /**
     * Returns the state machine to idle.
     */
    fun resetAppLeftState() {
        appLeftStateMachine.dispatch(AdState.idle(false))
    }

    /**
     * Dispatches the app-left state to the machine.
     */
    fun markAppLeft() {
        appLeftStateMachine.dispatch(AdState.appLeft())
    }
}
