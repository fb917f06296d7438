/*
 * Wires two parallel app settings pipelines, experiments and features, told apart by the
 * Experiments and Features qualifiers. Each facade combines the helper's default snapshot
 * provider, a backend provider built on the one singleton GarlaVelAppSettingsRequestProvider with
 * its own parser, and an optional debug panel holder. It then adds the analytics, storage, helper
 * and logger of the same qualifier. In this module only the two facades are scoped as singletons;
 * the swapper, parser and storage are built anew for each injection.
 */
package mobi.garlavel.app.settings.di

import co.`milavia`.app_settings.analytics.AppSettingsAnalytics
import co.`milavia`.app_settings.snapshot.backend.BackendSettingsSnapshotProvider
import com.google.gson.Gson
import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics
import mobi.garlavel.app.settings.analytics.GarlaVelFeaturesAnalytics
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsRequestProvider
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsStorage
import mobi.garlavel.app.settings.di.annotations.Experiments
import mobi.garlavel.app.settings.di.annotations.Features
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade
import mobi.garlavel.app.settings.facade.AppSettingsSwapper
import mobi.garlavel.app.settings.facade.AppSettingsSwapperImpl
import mobi.garlavel.app.settings.facade.logger.AppSettingsLogger
import mobi.garlavel.app.settings.facade.logger.ExperimentAppSettingsLogger
import mobi.garlavel.app.settings.facade.logger.FeatureAppSettingsLogger
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.debugpanel.DebugPanelCriterion
import mobi.garlavel.debugpanel.app.settings.DebugPanelMutableSnapshotHolder
import javax.inject.Singleton

@Module(includes = [AppSettingsModule.Bindings::class])
class AppSettingsModule {
    @Module
    abstract class Bindings {
        @Binds
        @Experiments
        abstract fun bindExperimentsAppSettingsLogger(appSettingsLogger: ExperimentAppSettingsLogger): AppSettingsLogger

        @Binds
        @Experiments
        abstract fun bindExperimentsAppSettingsAnalytics(appSettingsAnalytics: GarlaVelExperimentsAnalytics): AppSettingsAnalytics

        @Binds
        @Features
        abstract fun bindFeaturesAppSettingsLogger(appSettingsLogger: FeatureAppSettingsLogger): AppSettingsLogger

        @Binds
        @Features
        abstract fun bindFeaturesAppSettingsAnalytics(appSettingsAnalytics: GarlaVelFeaturesAnalytics): AppSettingsAnalytics
    }

    /**
     * Because of the singleton scope, the experiments facade and the snapshot providers built
     * inside it are created once per component.
     */
    @Singleton
    @Provides
    @Experiments
    fun provideExperimentsAppSettingsManagerFacade(
            debugPanelCriterion: DebugPanelCriterion,
            requestProvider: GarlaVelAppSettingsRequestProvider,
            appExperimentsHelper: GarlaVelAppExperimentsHelper,
            @Experiments debug: Lazy<DebugPanelMutableSnapshotHolder>,
            @Experiments parser: GarlaVelAppSettingsParser,
            @Experiments processAppSettingsStorage: GarlaVelAppSettingsStorage,
            @Experiments appSettingsAnalytics: AppSettingsAnalytics,
            @Experiments appSettingsLogger: AppSettingsLogger
    ): AppSettingsManagerFacade {
        // requestProvider is the same singleton the features facade gets, so both backend
        // providers share one cached request and one connect counter.
        return AppSettingsManagerFacade(
                AppSettingsManagerFacade.createSnapshotProviders(
                        appExperimentsHelper.defaultSnapshotProvider,
                        BackendSettingsSnapshotProvider(
                                requestProvider,
                                parser
                        ),
                        debug.takeIf { debugPanelCriterion.isDebugPanelEnabled() }
                ),
                appSettingsAnalytics,
                processAppSettingsStorage,
                appExperimentsHelper,
                appSettingsLogger
        )
    }

    /**
     * Unscoped, so each injection gets a new AppSettingsSwapperImpl, and every one wraps the
     * single experiments facade.
     */
    @Provides
    @Experiments
    fun provideExperimentsAppSettingsSwapper(
            @Experiments facade: AppSettingsManagerFacade
    ): AppSettingsSwapper {
        return AppSettingsSwapperImpl(facade)
    }

    /**
     * This parser differs from the features one only in its helper, analytics and selector
     * constant; both take the unqualified Gson binding.
     */
    @Provides
    @Experiments
    fun provideExperimentsGarlaVelAppSettingsParser(
            gson: Gson,
            experimentsAnalytics: GarlaVelExperimentsAnalytics,
            appExperimentsHelper: GarlaVelAppExperimentsHelper
    ) = GarlaVelAppSettingsParser(
            appExperimentsHelper,
            experimentsAnalytics,
            gson,
            GarlaVelAppSettingsParser.EXPERIMENTS_SELECTOR
    )

    /**
     * Unscoped, so every injection builds a new storage whose canSwapChanges subject is seeded
     * from prefs at that moment, while all of them use the same experiments-prefixed keys.
     */
    @Provides
    @Experiments
    fun provideExperimentsGarlaVelAppSettingsStorage(prefs: Prefs) =
        GarlaVelAppSettingsStorage(GarlaVelAppSettingsStorage.EXPERIMENTS_PREFIX, prefs)

    /**
     * This facade has the same structure as the experiments one, with each qualified dependency
     * and the helper replaced by its features counterpart. Only the request provider is the same
     * instance in both.
     */
    @Singleton
    @Provides
    @Features
    fun provideFeaturesAppSettingsManagerFacade(
            debugPanelCriterion: DebugPanelCriterion,
            requestProvider: GarlaVelAppSettingsRequestProvider,
            appFeaturesHelper: GarlaVelAppFeaturesHelper,
            @Features debug: Lazy<DebugPanelMutableSnapshotHolder>,
            @Features parser: GarlaVelAppSettingsParser,
            @Features processAppSettingsStorage: GarlaVelAppSettingsStorage,
            @Features appSettingsAnalytics: AppSettingsAnalytics,
            @Features appSettingsLogger: AppSettingsLogger
    ): AppSettingsManagerFacade {
        return AppSettingsManagerFacade(
                AppSettingsManagerFacade.createSnapshotProviders(
                        appFeaturesHelper.defaultSnapshotProvider,
                        BackendSettingsSnapshotProvider(
                                requestProvider,
                                parser
                        ),
                        debug.takeIf { debugPanelCriterion.isDebugPanelEnabled() }
                ),
                appSettingsAnalytics,
                processAppSettingsStorage,
                appFeaturesHelper,
                appSettingsLogger
        )
    }

    /**
     * Unscoped like its experiments counterpart, this wraps the single features facade.
     */
    @Provides
    @Features
    fun provideFeaturesAppSettingsSwapper(
            @Features facade: AppSettingsManagerFacade
    ): AppSettingsSwapper {
        return AppSettingsSwapperImpl(facade)
    }

    /**
     * Built from the features helper and analytics with FEATURES_SELECTOR in place of the
     * experiments selector.
     */
    @Provides
    @Features
    fun provideFeaturesGarlaVelAppSettingsParser(
            gson: Gson,
            featuresAnalytics: GarlaVelFeaturesAnalytics,
            appFeaturesHelper: GarlaVelAppFeaturesHelper
    ) = GarlaVelAppSettingsParser(
            appFeaturesHelper,
            featuresAnalytics,
            gson,
            GarlaVelAppSettingsParser.FEATURES_SELECTOR
    )

    /**
     * The features prefix keeps these keys apart from the experiments storage in the same Prefs.
     */
    @Provides
    @Features
    fun provideFeaturesGarlaVelAppSettingsStorage(prefs: Prefs) =
            GarlaVelAppSettingsStorage(GarlaVelAppSettingsStorage.FEATURES_PREFIX, prefs)
}
