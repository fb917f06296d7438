/*
 * Keeps registered memory listeners in a list and forwards each low-memory or trim-memory event to
 * them in registration order; a listener added twice is called twice, and remove drops one
 * occurrence.
 */
package app.memory

class MemoryEventsDispatcher(

) : MemoryListenerRegistry, MemoryPressureNotifier {

    private val listeners = mutableListOf<MemoryListener>()

    override fun addListener(listener: MemoryListener) {
        listeners.add(listener)
    }

    override fun dispatchLowMemory() {
        listeners.forEach { listener ->
            listener.onLowMemory()
        }
    }

    override fun dispatchTrimMemory(level: Int) {
        listeners.forEach { listener ->
            listener.onTrimMemory(level)
        }
    }

    override fun removeListener(listener: MemoryListener) {
        listeners.remove(listener)
    }

}
