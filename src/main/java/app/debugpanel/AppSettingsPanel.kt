/*
 * Debug panel for app settings. It holds a settings snapshot holder, a settings provider with test
 * parameters, a work runner and an experiments helper, plus the titles for its UI; destroy defers
 * to the base panel.
 */
package app.debugpanel

import ads.config4.AppSettingsRepositoryModule
import io.reactivex.disposables.CompositeDisposable
import app.experiments3.Experiments2
import app.jobs.DelegatingWorkRunner
import panel.BasePanel
import app.debugpanel2.DebugPanelSettingsHolder

class AppSettingsPanel(
        private val debugPanelMutableSnapshotHolder: DebugPanelSettingsHolder,
        private val debugPanelSettingsWithTestParamsProvider: AppSettingsRepositoryModule,
        private val jobRunnerProxy: DelegatingWorkRunner,
        private val ui: AppSettingsModuleUI,
        private val appExperimentsHelper: Experiments2
) : BasePanel() {

    private val clickDisposables = CompositeDisposable()
    private val lifecycleDisposables = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Groups three Int values: the panel title, the override-from-backend title and the save
     * button title.
     */
    data class AppSettingsModuleUI(val title: Int, val overrideFromBackendTitle: Int, val saveBtnTitle: Int)
}
