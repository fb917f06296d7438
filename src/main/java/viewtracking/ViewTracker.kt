/*
 * Singleton exposing the listeners of one WindowViewsRegistry, created on first access without
 * thread synchronization.
 */
package viewtracking

import app.pelnotra.WindowViewsRegistry

object ViewTracker {

    private val trackerLazy = lazy(LazyThreadSafetyMode.NONE) {
        WindowViewsRegistry.create()
    }

    private val tracker: WindowViewsRegistry
        get() = trackerLazy.value

    @JvmStatic
    fun getListeners(): List<ViewAttachmentListener> = tracker.listeners
}
