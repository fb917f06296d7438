/*
 * Debug view controller holding ad test-mode collaborators; resetting it first turns the Nimbus
 * setting off, then runs the base reset.
 */
package app.debugpanel

import app.elnobex.BaseViewController
import app.debug.ads.ElnoBexPanelState
import app.debug.ads.TestModeManager
import io.reactivex.disposables.CompositeDisposable

class AdsTestModePanel2(
        private val disableAdsPanelStateController: ElnoBexPanelState,
        private val adsTestModeManager: TestModeManager
) : BaseViewController() {

    private val disposables = CompositeDisposable()

    override fun onReset() {
        // Runs before super.onReset, so the base reset sees the flag already off.
        adsTestModeManager.setNimbusEnabled(false)
        super.onReset()
    }

    override fun release() {
        super.release()
    }
}
