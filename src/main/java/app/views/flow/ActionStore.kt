package app.views.flow

import mvi.util.createAtomic
import mvi.util.requireValue
import mvi.util.setOnce
import store.Bootstrapper

/**
 * Bootstrapper whose subclasses decide in invoke which actions to send to the store.
 */
abstract class ActionStore<Action : Any> : Bootstrapper<Action> {
    private val consumer = createAtomic<(Action) -> Unit>()

    override fun subscribe(actionConsumer: (Action) -> Unit) {
        consumer.setOnce(actionConsumer)
    }

    override fun dispose() {
    }

    protected fun dispatch(action: Action) {
        consumer.requireValue().invoke(action)
    }
}
