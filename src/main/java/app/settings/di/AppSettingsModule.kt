/*
 * Assembles two pipelines, experiments and features, in the same way. Each has a parser that knows
 * the settings declared by two helpers, and a manager whose sources are a provider filled by
 * blocking reads, a remote SettingsLoader and, when the debug flags allow it, the debug panel.
 * Each also has a storage named for its pipeline and a swapper built around the manager. The
 * facade methods take the parser and storage as arguments, so the results of the parser and
 * storage factories reach them only through the caller, and the facade in turn feeds the tracker
 * methods.
 */
package app.settings.di

import app.debug.BaseDebugFlags
import app.debugpanel2.DebugPanelSettingsHolder
import app.experiments3.Experiments2
import app.experiments3.FeatureConfig
import app.settings.AppSettingsProvider
import app.settings.manager.AppSettingsManager
import app.settings.manager.AppSettingsSwapper
import app.settings.manager.TimeoutAwaiter
import com.google.gson.Gson
import javax.inject.Provider
import remote.SettingsLoader
import mobi.garlavel.app.settings.facade.logger.AppSettingsLogger
import mobi.garlavel.app.settings.backend.AppSettingsStorage
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsRequestProvider
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics
import mobi.garlavel.app.settings.analytics.GarlaVelFeaturesAnalytics
import mobi.garlavel.app.settings.utils.BaseAppSettingsHelper
import settingstracking.SettingsTracker
import snapshot.listeners.SnapshotsListener

class AppSettingsModule {

    /**
     * Combines the settings of two helper types into one helper by adding first's settings map
     * onto second's helpers map. On a shared key the entry from first wins, because in a map plus
     * the right operand replaces the left. Each value that remains is then registered once through
     * appSetting.
     */
    private class DeclaredInEither(first: BaseAppSettingsHelper, second: settings.helper.BaseAppSettingsHelper) : BaseAppSettingsHelper() {
        init {
            (second.helpers + first.settings).values.forEach { appSetting(it) }
        }
    }

    /**
     * The parser knows every experiment declared in either GarlaVelAppExperimentsHelper or
     * Experiments2, and it carries EXPERIMENTS_SELECTOR where the features parser carries
     * FEATURES_SELECTOR.
     */
    fun createExperimentsParser(
        gson: Gson, experimentsAnalytics: GarlaVelExperimentsAnalytics, appExperimentsHelper: GarlaVelAppExperimentsHelper, experiments2: Experiments2
    ): GarlaVelAppSettingsParser = GarlaVelAppSettingsParser(
        DeclaredInEither(appExperimentsHelper, experiments2), experimentsAnalytics, gson, GarlaVelAppSettingsParser.EXPERIMENTS_SELECTOR
    )

    fun createExperimentsFacade(
        debugPanelCriterion: BaseDebugFlags,
        requestProvider: GarlaVelAppSettingsRequestProvider,
        appExperimentsHelper: Experiments2,
        parserHelper: GarlaVelAppExperimentsHelper,
        debug: Provider<DebugPanelSettingsHolder>,
        parser: GarlaVelAppSettingsParser,
        processAppSettingsStorage: AppSettingsStorage,
        appSettingsAnalytics: SnapshotsListener,
        appSettingsLogger: AppSettingsLogger,
    ): AppSettingsManager {
        // blockingFirst blocks the calling thread until both the raw fetch and the default
        // snapshot emit; if either completes without emitting, it throws and no manager is built.
        // The two appSettings maps are merged with the default snapshot winning on shared keys,
        // and only the values go into the provider. The debug panel provider is included only when
        // debugPanelCriterion.isEnabled; otherwise null is passed in its place.
        val sources = AppSettingsManager.createSnapshotProviders(
            AppSettingsProvider((appExperimentsHelper.rawHelper.fetchItems(false).blockingFirst().appSettings + parserHelper.defaultSnapshotProvider.getSnapshot(false).blockingFirst().appSettings).values.toList()),
            SettingsLoader(requestProvider, parser),
            debug.takeIf { debugPanelCriterion.isEnabled }
        )
        // The manager receives the Experiments2 instance, while GarlaVelAppExperimentsHelper is
        // used above only for its default snapshot.
        return AppSettingsManager(
            sources, appSettingsAnalytics, processAppSettingsStorage, appExperimentsHelper, appSettingsLogger
        )
    }

    fun createFeaturesParser(
        gson: Gson, featuresAnalytics: GarlaVelFeaturesAnalytics, appFeaturesHelper: GarlaVelAppFeaturesHelper, featureConfig: FeatureConfig
    ): GarlaVelAppSettingsParser = GarlaVelAppSettingsParser(
        DeclaredInEither(appFeaturesHelper, featureConfig), featuresAnalytics, gson, GarlaVelAppSettingsParser.FEATURES_SELECTOR
    )

    /**
     * Follows the same steps as createExperimentsFacade, with FeatureConfig and
     * GarlaVelAppFeaturesHelper in place of the experiment types, so the same blocking reads and
     * merge order apply.
     */
    fun createFeaturesFacade(
        debugPanelCriterion: BaseDebugFlags,
        requestProvider: GarlaVelAppSettingsRequestProvider,
        appFeaturesHelper: FeatureConfig,
        parserHelper: GarlaVelAppFeaturesHelper,
        debug: Provider<DebugPanelSettingsHolder>,
        parser: GarlaVelAppSettingsParser,
        processAppSettingsStorage: AppSettingsStorage,
        appSettingsAnalytics: SnapshotsListener,
        appSettingsLogger: AppSettingsLogger,
    ): AppSettingsManager {
        val sources = AppSettingsManager.createSnapshotProviders(
            AppSettingsProvider((appFeaturesHelper.rawHelper.fetchItems(false).blockingFirst().appSettings + parserHelper.defaultSnapshotProvider.getSnapshot(false).blockingFirst().appSettings).values.toList()),
            SettingsLoader(requestProvider, parser),
            debug.takeIf { debugPanelCriterion.isEnabled }
        )
        return AppSettingsManager(
            sources, appSettingsAnalytics, processAppSettingsStorage, appFeaturesHelper, appSettingsLogger
        )
    }

    /**
     * The two storages differ only in the name passed alongside the shared Prefs.
     */
    fun createExperimentsStorage(prefs: Prefs): AppSettingsStorage =
        AppSettingsStorage("experiments", prefs)

    fun createFeaturesStorage(prefs: Prefs): AppSettingsStorage =
        AppSettingsStorage("features", prefs)

    fun createExperimentsActivatedTracker(
        facade: AppSettingsManager,
        experimentsActivatedAnalytics: SettingsTracker
    ): TimeoutAwaiter = AppSettingsSwapper(facade, experimentsActivatedAnalytics)

    /**
     * Passes an empty lambda where the experiments tracker passes a SettingsTracker, so the
     * swapper's second argument does nothing for features.
     */
    fun createFeaturesActivatedTracker(facade: AppSettingsManager): TimeoutAwaiter =
        AppSettingsSwapper(facade) { }
}
