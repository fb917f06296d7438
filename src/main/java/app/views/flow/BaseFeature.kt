package app.views.flow

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlin.coroutines.CoroutineContext

/**
 * Store executor on coroutines: subclasses handle each intent and action and read the state the
 * store holds at that moment.
 */
abstract class BaseFeature<Intent : Any, Action : Any, State : Any, Message : Any, Label : Any>(
    mainContext: CoroutineContext
) : CoroutineExecutor<Intent, Action, State, Message, Label>(mainContext) {

    private var stateProvider: (() -> State)? = null

    protected val state: State
        @JvmName("currentStateValue") get() = getState()

    protected fun getState(): State =
        checkNotNull(stateProvider) { "State is read before the store ran the executor" }.invoke()

    protected fun state(): State = getState()

    protected open fun handleIntent(intent: Intent) {
    }

    protected open fun handleAction(action: Action) {
    }

    override fun executeIntent(intent: Intent, getState: () -> State) {
        stateProvider = getState
        handleIntent(intent)
    }

    override fun executeAction(action: Action, getState: () -> State) {
        stateProvider = getState
        handleAction(action)
    }
}
