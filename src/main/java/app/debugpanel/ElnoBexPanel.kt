/*
 * Debug-panel controller holding an ElnoBexPanelManager and an ElnoBexPanelState. Reset runs the
 * base reset and then returns while no panel view is held; destroy only defers to the base class.
 */
package app.debugpanel

import app.debug.ads.ElnoBexPanelManager
import app.debug.ads.ElnoBexPanelState
import android.view.View
import app.elnobex.BaseViewController

class ElnoBexPanel(
        private val elnoBexPanelManager: ElnoBexPanelManager,
        private val disableAdsPanelStateHolder: ElnoBexPanelState
) : BaseViewController() {

    private var panel: View? = null

    override fun onReset() {
        super.onReset()
        // never assigned, so this always returns here
        panel ?: return
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
