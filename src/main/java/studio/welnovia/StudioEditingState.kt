/*
 * A view lifecycle that also reports whether editing mode is active.
 */
package studio.welnovia

import ui.view.ViewLifecycle

interface StudioEditingState : ViewLifecycle {
    val isInEditMode: Boolean
}
