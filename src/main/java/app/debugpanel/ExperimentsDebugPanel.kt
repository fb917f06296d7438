package app.debugpanel

import app.debug.ads.ElnoBexPanelState
import app.elnobex.BaseViewController
import debugsettings.Modules
import disposal.DisposableBag
import experiments.Experiments
import panelcallbacks.PanelCallback
import snapshots.DebugPanelSettingPrefsHolder

/**
 * Holds settings, experiments and the force-test-params and group-by-type flags for this panel.
 */
class ExperimentsDebugPanel(
        private val debugPanelMutableSnapshotHolder: DebugPanelSettingPrefsHolder,
        private val debugPanelSettingsWithTestParamsProvider: Modules,
        private val disableAdsPanelStateController: ElnoBexPanelState,
        private val appExperimentsHelper: Experiments,
        private val titleResId: Int,
        private val isSupportForceTestParams: Boolean,
        private val isNeedGroupByType: Boolean
) : BaseViewController() {

    private val disposables = DisposableBag()

    // no controller is ever set, so this always throws
    private fun requireNonNullPanel(): TestParamController {
        throw IllegalArgumentException("Required value was null.")
    }

    /**
     * Reset does nothing besides requireNonNullPanel, so callers get its IllegalArgumentException.
     */
    override fun onReset() {
        requireNonNullPanel()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private class TestParamController : PanelCallback
}
