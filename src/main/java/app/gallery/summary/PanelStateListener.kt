/*
 * Receives each panel state change with the previous and the new state.
 */
package app.gallery.summary

interface PanelStateListener {
    fun onStateChanged(lastState: PanelState, newState: PanelState)
}
