/*
 * Debug-panel controller whose reset switches off the Gravite mode of the TestModeManager; destroy
 * only defers to the base class.
 */
package app.debugpanel

import app.debug.ads.TestModeManager
import app.debug.ads.ElnoBexPanelState
import app.elnobex.BaseViewController
import io.reactivex.disposables.CompositeDisposable

class AdsTestModeResetPanel(
        private val disableAdsPanelStateController: ElnoBexPanelState,
        private val adsTestModeManager: TestModeManager
) : BaseViewController() {

    private val disposables = CompositeDisposable()

    override fun onReset() {
        // This runs before super.onReset, so the mode is already off when the base reset runs.
        adsTestModeManager.setGraviteEnabled(false)
        super.onReset()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
