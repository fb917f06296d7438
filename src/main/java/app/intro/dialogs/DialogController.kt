/*
 * Lifecycle listener that also reports whether its dialog should show.
 */
package app.intro.dialogs

import lifecycle.listener.LifecycleListener

interface DialogController : LifecycleListener {
    fun shouldShow(): Boolean
}
