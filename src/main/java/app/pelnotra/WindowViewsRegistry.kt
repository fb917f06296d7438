/*
 * Replaces the window manager's view list with an ArrayList subclass that reports adds and
 * removals to registered listeners, after copying in the views already present.
 */
package app.pelnotra

import android.view.View
import java.util.concurrent.CopyOnWriteArrayList
import viewtracking.ViewAttachmentListener

class WindowViewsRegistry private constructor() {

    val listeners = CopyOnWriteArrayList<ViewAttachmentListener>()

    // Notifies the listeners whenever a view is added to or removed from the window list.
    inner class ObservableViewList internal constructor() : ArrayList<View>() {

        // Listeners are told before the view is stored, whereas removeAt tells them only after
        // removal.
        override fun add(element: View): Boolean {
            listeners.forEach {
                it.onAttachmentChanged(element, added = true)
            }
            return super.add(element)
        }

        override fun removeAt(index: Int): View {
            val view = super.removeAt(index)
            listeners.forEach {
                it.onAttachmentChanged(view, added = false)
            }
            return view
        }
    }

    private val views = ObservableViewList()

    companion object {
        fun create(): WindowViewsRegistry {
            val registry = WindowViewsRegistry()
            // addAll is not overridden, so views already open are copied in without notifying
            // anyone.
            WindowManagerSpy.swapViews { mViews ->
                registry.views.addAll(mViews)
                registry.views
            }
            return registry
        }
    }
}
