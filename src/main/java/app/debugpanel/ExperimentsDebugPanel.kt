/*
 * Debug-panel controller for experiments. It is configured with a title Int and two flags, one for
 * forcing test parameters and one for grouping by type. Reset goes through requireNonNullPanel
 * instead of the base reset, and destroy defers to the base class.
 */
package app.debugpanel

import app.debug.ads.ElnoBexPanelState
import app.elnobex.BaseViewController
import ads.config4.AppSettingsRepositoryModule
import io.reactivex.disposables.CompositeDisposable
import app.experiments3.Experiments2
import panelcallbacks.PanelCallback
import app.debugpanel2.DebugPanelSettingsHolder

class ExperimentsDebugPanel(
        private val debugPanelMutableSnapshotHolder: DebugPanelSettingsHolder,
        private val debugPanelSettingsWithTestParamsProvider: AppSettingsRepositoryModule,
        private val disableAdsPanelStateController: ElnoBexPanelState,
        private val appExperimentsHelper: Experiments2,
        private val titleResId: Int,
        private val isSupportForceTestParams: Boolean,
        private val isNeedGroupByType: Boolean
) : BaseViewController() {

    private val disposables = CompositeDisposable()

    // no controller is ever set, so this always throws
    private fun requireNonNullPanel(): TestParamController {
        throw IllegalArgumentException("Required value was null.")
    }

    override fun onReset() {
        requireNonNullPanel()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The callback type that requireNonNullPanel is declared to return; it declares no members of
     * its own beyond implementing PanelCallback.
     */
    private class TestParamController : PanelCallback
}
