/*
 * Adds a reset callback, onReset, to the base view lifecycle contract.
 */
package gallery.contentheader

import ui.view.ViewLifecycle

interface ExtendedViewLifecycleListener : ViewLifecycle {
    fun onReset()
}
