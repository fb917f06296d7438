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

    /**
     * The base reset runs before the panel check, so its effects happen even when this method then
     * throws.
     */
    override fun onReset() {
        super.onReset()
        // never assigned, so this always throws
        panel!!
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
