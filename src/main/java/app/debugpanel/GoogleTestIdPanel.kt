/*
 * Debug-panel controller whose reset clears a stored test id in Prefs, switches off the Google
 * mode of the TestModeManager and then runs the base reset; destroy only defers to the base class.
 */
package app.debugpanel

import app.debug.ads.TestModeManager
import app.debug.ads.ElnoBexPanelState
import app.elnobex.BaseViewController
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.app.prefs.Prefs

class GoogleTestIdPanel(
        private val disableAdsPanelStateController: ElnoBexPanelState,
        private val prefs: Prefs,
        private val adsTestModeManager: TestModeManager
) : BaseViewController() {

    private val disposables = CompositeDisposable()

    override fun onReset() {
        // The test id is cleared by storing null.
        prefs.putString(
                "prefs.debug_panel.adsDeubgPanel.google.testId",
                null)
        // The mode is switched off after the id is cleared and before super.onReset, so both are
        // done when the base reset runs.
        adsTestModeManager.setGoogleEnabled(false)
        super.onReset()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
