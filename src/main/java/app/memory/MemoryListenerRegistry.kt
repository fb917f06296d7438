/*
 * Lets components subscribe to and unsubscribe from memory pressure events.
 */
package app.memory

interface MemoryListenerRegistry {

    fun addListener(listener: MemoryListener)

    fun removeListener(listener: MemoryListener)

}
