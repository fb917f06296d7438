/*
 * Memory pressure callbacks; both default to no-ops, so implementers override only what they need.
 */
package app.memory

interface MemoryListener {

    fun onTrimMemory(level: Int) {
    }

    fun onLowMemory() {
    }

}
