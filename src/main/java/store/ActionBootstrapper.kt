/*
 * Replays a fixed list of actions, in the order given, to the one consumer stored by subscribe
 * whenever it is invoked. invoke relies on subscribe having run first, and dispose does nothing.
 */
package store

import mvi.util.createAtomic
import mvi.util.requireValue
import mvi.util.setOnce

class ActionBootstrapper<Action>(private vararg val actions: Action) : Bootstrapper<Action> {
    private val consumers = createAtomic<(Action) -> Unit>()

    override fun subscribe(actionConsumer: (Action) -> Unit) {
        consumers.setOnce(actionConsumer)
    }

    override fun dispose() {
    }

    override operator fun invoke() {
        val consumer = consumers.requireValue()

        for (a in actions) {
            consumer.invoke(a)
        }
    }
}
