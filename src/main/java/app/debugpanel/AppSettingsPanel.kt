package app.debugpanel

import debugsettings.Modules
import disposal.DisposableBag
import experiments.Experiments
import app.jobs.DelegatingWorkRunner
import panels.BasePanel
import snapshots.DebugPanelSettingPrefsHolder

class AppSettingsPanel(
        private val debugPanelMutableSnapshotHolder: DebugPanelSettingPrefsHolder,
        private val debugPanelSettingsWithTestParamsProvider: Modules,
        private val jobRunnerProxy: DelegatingWorkRunner,
        private val ui: AppSettingsModuleUI,
        private val appExperimentsHelper: Experiments
) : BasePanel() {

    /**
     * Click subscriptions and lifecycle subscriptions are kept in separate bags so each set can be
     * disposed on its own.
     */
    private val clickDisposables = DisposableBag()
    private val lifecycleDisposables = DisposableBag()

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Data class, so two configs with the same three ids compare equal.
     */
    data class AppSettingsModuleUI(val title: Int, val overrideFromBackendTitle: Int, val saveBtnTitle: Int)
}
