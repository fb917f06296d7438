/*
 * Sending side for pushing low-memory and trim-memory events out to listeners.
 */
package mobi.garlavel.analytics.system.memory

interface IMemoryEventsNotifier {
    fun notifyOnLowMemory()
    fun notifyOnTrimMemory(level: Int)
}
