/*
 * Factory methods that build the debug panel parts for two kinds of remote settings, features and
 * A/B experiments. Each kind needs a defaults provider, an AppSettingsRepositoryModule, a settings
 * holder, a panel and a screen. The defaults provider has to be built first, because the
 * repository module takes it as an argument. The caller then passes the holder and the module to
 * the panel and screen methods. Nothing here checks that a holder and a module passed in belong to
 * the same kind, so the caller must pair them.
 */
package app.di.providers

import android.app.Application
import app.debug.ads.ElnoBexPanelState
import app.debugpanel.AppSettingsPanel
import app.debugpanel.ExperimentsDebugPanel
import app.debugpanel2.DebugPanelSettingsHolder
import app.experiments3.Experiments2
import app.experiments3.FeatureConfig
import app.jobs.DelegatingWorkRunner
import mobi.garlavel.app.prefs.Prefs
import app.settings.manager.AppSettingsManager
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelCustomDefaultsProvider
import ads.config4.AppSettingsRepositoryModule
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelTestValuesProvider
import ads.config4.SettingsSnapshotProvider
import com.americasbestpics.R
import com.google.gson.Gson
import mobi.garlavel.app.settings.backend.AppSettingsRepository
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser

class DebugPanelModule {
    /**
     * Builds the features repository module from the parser, the settings repository, the feature
     * config, test values, the settings manager and the features defaults.
     */
    fun createFeaturesProvider(
        parser: GarlaVelAppSettingsParser,
        appSettingsManagerFacade: AppSettingsManager,
        debugPanelDefaultSnapshotProvider: SettingsSnapshotProvider,
        requestProvider: AppSettingsRepository,
        testValuesProvider: DebugPanelTestValuesProvider,
        appFeaturesHelper: FeatureConfig
    ): AppSettingsRepositoryModule = AppSettingsRepositoryModule(
        parser,
        requestProvider,
        appFeaturesHelper,
        testValuesProvider,
        appSettingsManagerFacade,
        debugPanelDefaultSnapshotProvider
    )

    /**
     * Starts the default features snapshot from the feature config's rawHelper and adds the custom
     * defaults.
     */
    fun createFeaturesDefaults(
        customDefaultsProvider: DebugPanelCustomDefaultsProvider,
        appFeaturesHelper: FeatureConfig
    ): SettingsSnapshotProvider = SettingsSnapshotProvider(appFeaturesHelper.rawHelper, customDefaultsProvider)

    /**
     * Builds the experiments repository module from the same inputs as for features, but with the
     * Experiments2 helper.
     */
    fun createExperimentsProvider(
        parser: GarlaVelAppSettingsParser,
        appSettingsManagerFacade: AppSettingsManager,
        debugPanelDefaultSnapshotProvider: SettingsSnapshotProvider,
        requestProvider: AppSettingsRepository,
        testValuesProvider: DebugPanelTestValuesProvider,
        appExperimentsHelper: Experiments2
    ): AppSettingsRepositoryModule = AppSettingsRepositoryModule(
        parser,
        requestProvider,
        appExperimentsHelper,
        testValuesProvider,
        appSettingsManagerFacade,
        debugPanelDefaultSnapshotProvider
    )

    /**
     * Starts the default experiments snapshot from the Experiments2 rawHelper and adds the custom
     * defaults.
     */
    fun createExperimentsDefaults(
        customDefaultsProvider: DebugPanelCustomDefaultsProvider,
        appExperimentsHelper: Experiments2
    ): SettingsSnapshotProvider = SettingsSnapshotProvider(appExperimentsHelper.rawHelper, customDefaultsProvider)

    /**
     * Builds a holder tagged FEATURES, which uses the prefs and Gson given to it.
     */
    fun createFeaturesSnapshotHolder(
        application: Application,
        prefs: Prefs,
        gson: Gson
    ) = DebugPanelSettingsHolder(
        application,
        DebugPanelSettingsHolder.SettingType.FEATURES,
        prefs,
        gson
    )

    /**
     * Builds a holder tagged EXPERIMENTS, so it stays apart from the features holder.
     */
    fun createExperimentsSnapshotHolder(
        application: Application,
        prefs: Prefs,
        gson: Gson
    ) = DebugPanelSettingsHolder(
        application,
        DebugPanelSettingsHolder.SettingType.EXPERIMENTS,
        prefs,
        gson
    )

    /**
     * The features panel supports forcing test params and groups its entries by type. The
     * experiments panel below turns both options off.
     */
    fun createFeaturesPanel(
        debugPanelMutableSnapshotHolder: DebugPanelSettingsHolder,
        debugPanelSettingsWithTestParamsProvider: AppSettingsRepositoryModule,
        disableAdsPanelStateController: ElnoBexPanelState,
        appExperimentsHelper: Experiments2
    ) = ExperimentsDebugPanel(
        debugPanelMutableSnapshotHolder,
        debugPanelSettingsWithTestParamsProvider,
        disableAdsPanelStateController,
        appExperimentsHelper,
        R.string.features_module_title,
        isSupportForceTestParams = true,
        isNeedGroupByType = true
    )

    /**
     * Takes the Experiments2 helper, just as the experiments screen does. The three strings give
     * the title, the notice that features are overridden and the save button text.
     */
    fun createFeaturesScreen(
        provider: AppSettingsRepositoryModule,
        holder: DebugPanelSettingsHolder,
        runner: DelegatingWorkRunner,
        appExperimentsHelper: Experiments2
    ): AppSettingsPanel = AppSettingsPanel(
        holder,
        provider,
        runner,
        AppSettingsPanel.AppSettingsModuleUI(
            R.string.features_module_title,
            R.string.are_features_overridden,
            R.string.save_features_button_text
        ),
        appExperimentsHelper
    )

    /**
     * Builds the experiments panel, which has both flags off, so entries are not grouped and test
     * params cannot be forced.
     */
    fun createExperimentsPanel(
        debugPanelMutableSnapshotHolder: DebugPanelSettingsHolder,
        debugPanelSettingsWithTestParamsProvider: AppSettingsRepositoryModule,
        disableAdsPanelStateController: ElnoBexPanelState,
        appExperimentsHelper: Experiments2
    ) = ExperimentsDebugPanel(
        debugPanelMutableSnapshotHolder,
        debugPanelSettingsWithTestParamsProvider,
        disableAdsPanelStateController,
        appExperimentsHelper,
        R.string.ab_experiment_module_title,
        isSupportForceTestParams = false,
        isNeedGroupByType = false
    )

    /**
     * Builds the experiments screen with its own title, overridden notice and save button strings.
     */
    fun createExperimentsScreen(
        provider: AppSettingsRepositoryModule,
        holder: DebugPanelSettingsHolder,
        runner: DelegatingWorkRunner,
        appExperimentsHelper: Experiments2
    ): AppSettingsPanel = AppSettingsPanel(
        holder,
        provider,
        runner,
        AppSettingsPanel.AppSettingsModuleUI(
            R.string.ab_experiment_module_title,
            R.string.are_experiments_overridden,
            R.string.save_experiments_button_text
        ),
        appExperimentsHelper
    )
}
