/*
 * Memory event callbacks with no-op defaults, so implementers override only what they need.
 */
package mobi.garlavel.analytics.system.memory

interface OnMemoryEventsListener {
    fun onLowMemory() = Unit
    fun onTrimMemory(level: Int) = Unit
}
