/*
 * Executor contract: it takes intents and actions, and reports back through bound Callbacks, which
 * expose the current state and receive messages and labels.
 */
package store

interface Store<Intent : Any, Action : Any, State, Message, Label> {
    fun processAction(action: Action)
    fun accept(intent: Intent)
    fun bind(callbacks: Callbacks<out State, in Message, in Action, in Label>)
    fun dispose()

    interface Callbacks<State, Message, Action, Label> {
        val state: State
        fun onMessage(message: Message)
        fun onLabel(label: Label)
    }
}
