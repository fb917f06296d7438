package app.events

import j20.q_2
import j20.s_2
import kotlinx.coroutines.DisposableHandle

class EventBus {
    private val handlersByKey = sz.a_2<TypedKey<*>, q_2>()

    /**
     * Invokes every handler registered for the key. Handler failures are rethrown after all handlers ran,
     * later failures are added as suppressed to the first one.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> raise(definition: TypedKey<T>, value: T) {
        var error: Throwable? = null
        // A key with no registered handlers runs nothing and throws nothing.
        val head = handlersByKey.a(definition)
        if (head != null) {
            var current = head.j() as s_2
            // The walk ends when it arrives back at head, so head itself is never invoked.
            while (current != head) {
                if (current is EventHandlerNode) {
                    try {
                        (current.getHandler() as (T) -> Unit)(value)
                    } catch (e: Throwable) {
                        // addSuppressed returns Unit, so run executes only for the first failure,
                        // which becomes the one rethrown.
                        error?.addSuppressed(e) ?: run { error = e }
                    }
                }
                current = current.k()
            }
        }
        error?.let { throw it }
    }

    private class EventHandlerNode(private var handler: Function1<*, Unit>) : s_2(), DisposableHandle {

        override fun dispose() {
            q()
        }

        fun getHandler(): Function1<*, Unit> {
            return handler
        }
    }
}
