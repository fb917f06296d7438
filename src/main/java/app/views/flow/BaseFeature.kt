/*
 * Executor side of a store: the store binds its callbacks, then passes intents and actions to the
 * overridable handlers, which read the current state and send messages and labels back on the main
 * thread. dispose cancels the work of both scopes.
 */
package app.views.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import store.Store
import kotlin.coroutines.CoroutineContext

/**
 * Store executor on coroutines: subclasses handle each intent and action and read the state the
 * store holds at that moment.
 */
abstract class BaseFeature<Intent : Any, Action : Any, State : Any, Message : Any, Label : Any>(
    mainContext: CoroutineContext
) : Store<Intent, Action, State, Message, Label> {

    /**
     * Shared by both scopes, so dispose cancels every coroutine either one started; as a
     * supervisor, a failed child does not cancel the others.
     */
    private val job = SupervisorJob()

    protected val scope: CoroutineScope = CoroutineScope(mainContext + job)

    /**
     * Main.immediate runs a callback at once when already on the main thread and queues it
     * otherwise.
     */
    private val mainScope: CoroutineScope = CoroutineScope(Dispatchers.Main.immediate + job)

    private var callbacks: Store.Callbacks<out State, in Message, in Action, in Label>? = null

    protected val state: State
        @JvmName("currentStateValue") get() = getState()

    /**
     * Throws IllegalStateException if read before bind; the state property and state() return the
     * same value.
     */
    protected fun getState(): State =
        checkNotNull(callbacks) { "State is read before the store ran the executor" }.state

    protected fun state(): State = getState()

    protected open fun handleIntent(intent: Intent) {
    }

    protected open fun handleAction(action: Action) {
    }

    override fun bind(callbacks: Store.Callbacks<out State, in Message, in Action, in Label>) {
        this.callbacks = callbacks
    }

    override fun accept(intent: Intent) {
        handleIntent(intent)
    }

    override fun processAction(action: Action) {
        handleAction(action)
    }

    protected fun dispatch(message: Message) {
        // The callbacks are checked on the calling thread, so an unbound store fails here rather
        // than inside the coroutine.
        val target = checkNotNull(callbacks) { "Message is sent before the store ran the executor" }
        mainScope.launch { target.onMessage(message) }
    }

    protected fun publish(label: Label) {
        val target = checkNotNull(callbacks) { "Label is sent before the store ran the executor" }
        mainScope.launch { target.onLabel(label) }
    }

    override fun dispose() {
        job.cancel()
    }
}
