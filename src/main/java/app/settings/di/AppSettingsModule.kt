package app.settings.di

import activation.ExperimentsActivatedAnalytics
import analytics.AppSettingsAnalytics
import app.debug.BaseDebugFlags
import app.debugpanel2.DebugPanelSettingsHolder
import app.experiments3.Experiments2
import app.experiments3.FeatureConfig
import app.settings.manager.AppSettingsManager
import app.settings.manager.AppSettingsSwapper
import app.settings.manager.TimeoutAwaiter
import com.google.gson.Gson
import javax.inject.Provider
import loader.SettingsLoader
import mobi.garlavel.app.settings.facade.logger.AppSettingsLogger
import mobi.garlavel.app.settings.backend.AppSettingsStorage
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser
import mobi.garlavel.app.settings.backend.SettingsRequestProvider
import mobi.garlavel.app.prefs.Prefs

/**
 * Builds two parallel settings stacks, experiments and features, each with its own parser,
 * storage, manager and tracker. Passing one stack's parser or storage to the other's manager mixes
 * their data.
 */
class AppSettingsModule {

    fun createExperimentsParser(
        gson: Gson, appExperimentsHelper: Experiments2
    ): GarlaVelAppSettingsParser = GarlaVelAppSettingsParser(
        appExperimentsHelper, gson, GarlaVelAppSettingsParser.createExperimentsSelector()
    )

    fun createExperimentsFacade(
        debugPanelCriterion: BaseDebugFlags,
        requestProvider: SettingsRequestProvider,
        appExperimentsHelper: Experiments2,
        debug: Provider<DebugPanelSettingsHolder>,
        parser: GarlaVelAppSettingsParser,
        processAppSettingsStorage: AppSettingsStorage,
        appSettingsAnalytics: AppSettingsAnalytics,
        appSettingsLogger: AppSettingsLogger,
    ): AppSettingsManager {
        // The debug panel source is included only when the flag is enabled at creation time;
        // otherwise takeIf passes null and later toggling does not add it.
        val sources = AppSettingsManager.createSources(
            appExperimentsHelper.getRawHelper(),
            SettingsLoader(requestProvider, parser),
            debug.takeIf { debugPanelCriterion.isEnabled }
        )
        return AppSettingsManager(
            sources, appSettingsAnalytics, processAppSettingsStorage, appExperimentsHelper, appSettingsLogger
        )
    }

    fun createFeaturesParser(
        gson: Gson, appFeaturesHelper: FeatureConfig
    ): GarlaVelAppSettingsParser = GarlaVelAppSettingsParser(
        appFeaturesHelper, gson, GarlaVelAppSettingsParser.createFeaturesSelector()
    )

    fun createFeaturesFacade(
        debugPanelCriterion: BaseDebugFlags,
        requestProvider: SettingsRequestProvider,
        appFeaturesHelper: FeatureConfig,
        debug: Provider<DebugPanelSettingsHolder>,
        parser: GarlaVelAppSettingsParser,
        processAppSettingsStorage: AppSettingsStorage,
        appSettingsAnalytics: AppSettingsAnalytics,
        appSettingsLogger: AppSettingsLogger,
    ): AppSettingsManager {
        // Same source order as the experiments stack, so both managers resolve sources alike.
        val sources = AppSettingsManager.createSources(
            appFeaturesHelper.rawHelper,
            SettingsLoader(requestProvider, parser),
            debug.takeIf { debugPanelCriterion.isEnabled }
        )
        return AppSettingsManager(
            sources, appSettingsAnalytics, processAppSettingsStorage, appFeaturesHelper, appSettingsLogger
        )
    }

    /**
     * The name is the only thing that differs between the two storages on the same prefs, so the
     * two names must stay distinct.
     */
    fun createExperimentsStorage(prefs: Prefs): AppSettingsStorage =
        AppSettingsStorage("experiments", prefs)

    fun createFeaturesStorage(prefs: Prefs): AppSettingsStorage =
        AppSettingsStorage("features", prefs)

    fun createExperimentsActivatedTracker(
        facade: AppSettingsManager,
        experimentsActivatedAnalytics: ExperimentsActivatedAnalytics
    ): TimeoutAwaiter = AppSettingsSwapper(facade, experimentsActivatedAnalytics)

    /**
     * The features tracker gets an empty callback where the experiments tracker gets activation
     * analytics.
     */
    fun createFeaturesActivatedTracker(facade: AppSettingsManager): TimeoutAwaiter =
        AppSettingsSwapper(facade) { }
}
