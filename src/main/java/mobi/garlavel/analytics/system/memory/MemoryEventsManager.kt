/*
 * Acts as a single shared hub that passes memory events to every subscribed listener in
 * subscription order. The same instance serves both sides: callers notify through
 * IMemoryEventsNotifier, and watchers register through IMemoryEventsObserver.
 */
package mobi.garlavel.analytics.system.memory

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MemoryEventsManager @Inject constructor() : IMemoryEventsObserver, IMemoryEventsNotifier {

    private val listeners = ArrayList<OnMemoryEventsListener>()

    override fun notifyOnLowMemory() {
        for (listener in listeners) {
            listener.onLowMemory()
        }
    }

    override fun notifyOnTrimMemory(level: Int) {
        for (listener in listeners) {
            listener.onTrimMemory(level)
        }
    }

    override fun subscribe(listener: OnMemoryEventsListener) {
        // Duplicates are kept, so a listener added twice is called twice per event; unsubscribe
        // removes one occurrence.
        listeners += listener
    }

    override fun unsubscribe(listener: OnMemoryEventsListener) {
        listeners -= listener
    }
}
