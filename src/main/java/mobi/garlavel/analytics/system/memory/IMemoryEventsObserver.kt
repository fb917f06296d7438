/*
 * Lets listeners register for memory events and unregister from them.
 */
package mobi.garlavel.analytics.system.memory

interface IMemoryEventsObserver {
    fun subscribe(listener: OnMemoryEventsListener)
    fun unsubscribe(listener: OnMemoryEventsListener)
}
