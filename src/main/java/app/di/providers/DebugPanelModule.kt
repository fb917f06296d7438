package app.di.providers

import android.app.Application
import app.debug.ads.ElnoBexPanelState
import app.debugpanel.AppSettingsPanel
import app.debugpanel.ExperimentsDebugPanel
import app.debugpanel2.DebugPanelSettingsHolder
import app.experiments3.Experiments2 as ExperimentsHelper
import app.experiments3.FeatureConfig as FeatureHelper
import app.jobs.DelegatingWorkRunner
import mobi.garlavel.app.prefs.Prefs
import app.settings.manager.AppSettingsManager
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelCustomDefaultsProvider as AdConfigProvider
import ads.config4.AppSettingsRepositoryModule as AppSettingsModule
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelTestValuesProvider as BidConfigRepository
import ads.config4.SettingsSnapshotProvider as DefaultSettingSnapshotProvider
import com.americasbestpics.R
import com.google.gson.Gson
import mobi.garlavel.app.settings.backend.AppSettingsRepository
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser

/**
 * Features and experiments are built from the same classes and differ only in the helper, the
 * setting type, the flags and the string resources passed in.
 */
class DebugPanelModule {
    fun createFeaturesProvider(
        parser: GarlaVelAppSettingsParser,
        appSettingsManagerFacade: AppSettingsManager,
        debugPanelDefaultSnapshotProvider: DefaultSettingSnapshotProvider,
        requestProvider: AppSettingsRepository,
        testValuesProvider: BidConfigRepository,
        appFeaturesHelper: FeatureHelper
    ): AppSettingsModule = AppSettingsModule(
        parser,
        requestProvider,
        appFeaturesHelper,
        testValuesProvider,
        appSettingsManagerFacade,
        debugPanelDefaultSnapshotProvider
    )

    /**
     * The defaults cover the features that the features helper requests, with
     * customDefaultsProvider supplying the overrides.
     */
    fun createFeaturesDefaults(
        customDefaultsProvider: AdConfigProvider,
        appFeaturesHelper: FeatureHelper
    ): DefaultSettingSnapshotProvider = DefaultSettingSnapshotProvider(appFeaturesHelper.rawHelper, customDefaultsProvider)

    /**
     * Identical to createFeaturesProvider except that the experiments helper is the source of
     * requested settings.
     */
    fun createExperimentsProvider(
        parser: GarlaVelAppSettingsParser,
        appSettingsManagerFacade: AppSettingsManager,
        debugPanelDefaultSnapshotProvider: DefaultSettingSnapshotProvider,
        requestProvider: AppSettingsRepository,
        testValuesProvider: BidConfigRepository,
        appExperimentsHelper: ExperimentsHelper
    ): AppSettingsModule = AppSettingsModule(
        parser,
        requestProvider,
        appExperimentsHelper,
        testValuesProvider,
        appSettingsManagerFacade,
        debugPanelDefaultSnapshotProvider
    )

    fun createExperimentsDefaults(
        customDefaultsProvider: AdConfigProvider,
        appExperimentsHelper: ExperimentsHelper
    ): DefaultSettingSnapshotProvider = DefaultSettingSnapshotProvider(appExperimentsHelper.rawHelper, customDefaultsProvider)

    /**
     * The FEATURES and EXPERIMENTS setting types keep the two holders' overrides apart, even
     * though they share prefs and gson.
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
     * Features use showAsFeatures and are shown even with no entries. The experiments panel below
     * sets both flags to false, so it is hidden when empty.
     */
    fun createFeaturesPanel(
        debugPanelMutableSnapshotHolder: DebugPanelSettingsHolder,
        debugPanelSettingsWithTestParamsProvider: AppSettingsModule,
        disableAdsPanelStateController: ElnoBexPanelState,
        appExperimentsHelper: ExperimentsHelper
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
     * The title string matches createFeaturesPanel, so the panel and its screen are labelled the
     * same.
     */
    fun createFeaturesScreen(
        provider: AppSettingsModule,
        holder: DebugPanelSettingsHolder,
        runner: DelegatingWorkRunner,
        appExperimentsHelper: ExperimentsHelper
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
     * Hidden when there are no experiments to show (showPanelIfEmpty = false).
     */
    fun createExperimentsPanel(
        debugPanelMutableSnapshotHolder: DebugPanelSettingsHolder,
        debugPanelSettingsWithTestParamsProvider: AppSettingsModule,
        disableAdsPanelStateController: ElnoBexPanelState,
        appExperimentsHelper: ExperimentsHelper
    ) = ExperimentsDebugPanel(
        debugPanelMutableSnapshotHolder,
        debugPanelSettingsWithTestParamsProvider,
        disableAdsPanelStateController,
        appExperimentsHelper,
        R.string.ab_experiment_module_title,
        isSupportForceTestParams = false,
        isNeedGroupByType = false
    )

    fun createExperimentsScreen(
        provider: AppSettingsModule,
        holder: DebugPanelSettingsHolder,
        runner: DelegatingWorkRunner,
        appExperimentsHelper: ExperimentsHelper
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
