/*
 * Broadcasts low-memory and trim-memory events, with the trim level, to subscribers.
 */
package app.memory

interface MemoryPressureNotifier {

    fun dispatchLowMemory()

    fun dispatchTrimMemory(level: Int)

}
