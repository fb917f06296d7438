/*
 * Debug-panel controller holding a TestModeManager, a DebugPanelItem and an ElnoBexPanelState.
 * Reset runs the base reset first and returns early while no panel view is held; destroy only
 * defers to the base class.
 */
package app.debugpanel

import app.debug.ads.TestModeManager
import app.debug.ads.ElnoBexPanelState
import app.debug.ads.DebugPanelItem
import android.view.View
import app.elnobex.BaseViewController
import io.reactivex.disposables.CompositeDisposable

class AdsTestModePanel(
        private val adsTestModeManager: TestModeManager,
        private val testModeChangeController: DebugPanelItem,
        private val disableAdsPanelStateController: ElnoBexPanelState
) : BaseViewController() {

    private var panel: View? = null

    private val disposables = CompositeDisposable()

    override fun onReset() {
        super.onReset()
        // never assigned, so this always returns here
        panel ?: return
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
