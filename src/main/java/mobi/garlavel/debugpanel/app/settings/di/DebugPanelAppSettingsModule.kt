/*
 * Dagger module that builds two parallel debug-panel settings stacks, one qualified @Experiments
 * and one @Features. For each qualifier it creates a singleton mutable holder bound to the
 * matching Type and a singleton default snapshot provider. It then builds an unscoped test-params
 * provider from the qualifier's parser, facade and default provider plus shared request and
 * test-value providers. Two UI modules consume that holder and provider. Qualifiers on every
 * parameter keep the stacks apart, so a module for one type never edits the other type's holder.
 */
package mobi.garlavel.debugpanel.app.settings.di

import android.app.Application
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import mobi.garlavel.R
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsRequestProvider
import mobi.garlavel.app.settings.di.annotations.Experiments
import mobi.garlavel.app.settings.di.annotations.Features
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade
import mobi.garlavel.debugpanel.ads.DisableAdsPanelStateController
import mobi.garlavel.debugpanel.app.settings.DebugPanelMutableSnapshotHolder
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelCustomDefaultsProvider
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelDefaultSnapshotProvider
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelSettingsWithTestParamsProvider
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelTestValuesProvider
import mobi.garlavel.debugpanel.modules.AdsAppSettingsModule
import mobi.garlavel.debugpanel.modules.AppSettingsModule
import mobi.garlavel.jobs.configuration.JobRunnerProxy

@Module
class DebugPanelAppSettingsModule {
    /**
     * Singleton scope matters here: the holder's constructor blocks on editor init and reloads
     * stored settings, and every consumer must share the same in-memory set.
     */
    @Provides
    @Singleton
    @Experiments
    fun provideExperimentsDebugPanelMutableSnapshotHolder(application: Application, prefs: Prefs, gson: Gson) =
        DebugPanelMutableSnapshotHolder(application, DebugPanelMutableSnapshotHolder.Type.EXPERIMENTS, prefs, gson)

    /**
     * Wraps the experiments helper's default provider together with the shared custom defaults
     * provider.
     */
    @Provides
    @Singleton
    @Experiments
    fun provideExperimentsDebugPanelDefaultSnapshotProvider(customDefaultsProvider: DebugPanelCustomDefaultsProvider, appExperimentsHelper: GarlaVelAppExperimentsHelper) =
        DebugPanelDefaultSnapshotProvider(
            appExperimentsHelper.defaultSnapshotProvider,
            customDefaultsProvider
        )

    @Provides
    @Experiments
    fun provideExperimentsDebugPanelFeaturesWithTestParamsProvider(
        @Experiments parser: GarlaVelAppSettingsParser,
        @Experiments appSettingsManagerFacade: AppSettingsManagerFacade,
        @Experiments debugPanelDefaultSnapshotProvider: DebugPanelDefaultSnapshotProvider,
        requestProvider: GarlaVelAppSettingsRequestProvider,
        testValuesProvider: DebugPanelTestValuesProvider,
        appExperimentsHelper: GarlaVelAppExperimentsHelper
    ): DebugPanelSettingsWithTestParamsProvider =
        DebugPanelSettingsWithTestParamsProvider(
            parser,
            requestProvider,
            appExperimentsHelper,
            testValuesProvider,
            appSettingsManagerFacade,
            debugPanelDefaultSnapshotProvider
        )

    /**
     * Features counterpart of the experiments holder; Type.FEATURES gives it its own storage name
     * and flag keys.
     */
    @Singleton
    @Provides
    @Features
    fun provideFeaturesDebugPanelMutableSnapshotHolder(application: Application, prefs: Prefs, gson: Gson) =
        DebugPanelMutableSnapshotHolder(application, DebugPanelMutableSnapshotHolder.Type.FEATURES, prefs, gson)

    /**
     * Same wrapping as the experiments variant, but over the features helper's default provider.
     */
    @Singleton
    @Provides
    @Features
    fun provideFeaturesDebugPanelDefaultSnapshotProvider(customDefaultsProvider: DebugPanelCustomDefaultsProvider, appFeaturesHelper: GarlaVelAppFeaturesHelper) =
        DebugPanelDefaultSnapshotProvider(
            appFeaturesHelper.defaultSnapshotProvider,
            customDefaultsProvider
        )

    @Provides
    @Features
    fun provideFeaturesDebugPanelFeaturesWithTestParamsProvider(
        @Features parser: GarlaVelAppSettingsParser,
        @Features appSettingsManagerFacade: AppSettingsManagerFacade,
        @Features debugPanelDefaultSnapshotProvider: DebugPanelDefaultSnapshotProvider,
        requestProvider: GarlaVelAppSettingsRequestProvider,
        testValuesProvider: DebugPanelTestValuesProvider,
        appFeaturesHelper: GarlaVelAppFeaturesHelper
    ): DebugPanelSettingsWithTestParamsProvider =
        DebugPanelSettingsWithTestParamsProvider(
            parser,
            requestProvider,
            appFeaturesHelper,
            testValuesProvider,
            appSettingsManagerFacade,
            debugPanelDefaultSnapshotProvider
        )

    /**
     * Uses the features title and passes true for both trailing flags, where the experiments
     * counterpart passes false. The experiments helper is supplied even for features.
     */
    @Provides
    @Features
    fun provideFeaturesAdsSettingsModule(
        @Features debugPanelMutableSnapshotHolder: DebugPanelMutableSnapshotHolder,
        @Features debugPanelSettingsWithTestParamsProvider: DebugPanelSettingsWithTestParamsProvider,
        disableAdsPanelStateController: DisableAdsPanelStateController,
        appExperimentsHelper: GarlaVelAppExperimentsHelper
    ) =
        AdsAppSettingsModule(
            debugPanelMutableSnapshotHolder,
            debugPanelSettingsWithTestParamsProvider,
            disableAdsPanelStateController,
            appExperimentsHelper,
            R.string.features_module_title,
            true,
            true
        )

    /**
     * Supplies the features title, overridden-label and save-button strings; like the ads module,
     * it takes the experiments helper rather than the features one.
     */
    @Provides
    @Features
    fun provideFeaturesAppSettingsModule(
        @Features provider: DebugPanelSettingsWithTestParamsProvider,
        @Features holder: DebugPanelMutableSnapshotHolder,
        runner: JobRunnerProxy,
        appExperimentsHelper: GarlaVelAppExperimentsHelper
    ) =
        AppSettingsModule(
            holder,
            provider,
            runner,
            AppSettingsModule.AppSettingsModuleUI(
                R.string.features_module_title,
                R.string.are_features_overridden,
                R.string.save_features_button_text
            ),
            appExperimentsHelper
        )

    /**
     * Experiments counterpart of the features ads module, with the experiment title and both
     * trailing flags false.
     */
    @Provides
    @Experiments
    fun provideExperimentsAdsSettingsModule(
        @Experiments debugPanelMutableSnapshotHolder: DebugPanelMutableSnapshotHolder,
        @Experiments debugPanelSettingsWithTestParamsProvider: DebugPanelSettingsWithTestParamsProvider,
        disableAdsPanelStateController: DisableAdsPanelStateController,
        appExperimentsHelper: GarlaVelAppExperimentsHelper
    ) =
        AdsAppSettingsModule(
            debugPanelMutableSnapshotHolder,
            debugPanelSettingsWithTestParamsProvider,
            disableAdsPanelStateController,
            appExperimentsHelper,
            R.string.ab_experiment_module_title,
            false,
            false
        )

    /**
     * Experiments counterpart of the features settings module, differing only in qualifier and
     * string resources.
     */
    @Provides
    @Experiments
    fun provideExperimentsAppSettingsModule(
        @Experiments provider: DebugPanelSettingsWithTestParamsProvider,
        @Experiments holder: DebugPanelMutableSnapshotHolder,
        runner: JobRunnerProxy,
        appExperimentsHelper: GarlaVelAppExperimentsHelper
    ) =
        AppSettingsModule(
            holder,
            provider,
            runner,
            AppSettingsModule.AppSettingsModuleUI(
                R.string.ab_experiment_module_title,
                R.string.are_experiments_overridden,
                R.string.save_experiments_button_text
            ),
            appExperimentsHelper
        )
}
