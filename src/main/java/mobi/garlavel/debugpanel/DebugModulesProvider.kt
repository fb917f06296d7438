/*
 * Assembles the lists of debug drawer modules for one activity from injected collaborators.
 * getAdsModules builds the advertising-related modules and getModules the general ones. Each call
 * constructs new instances of the directly built modules and calls get() on the relevant
 * Providers, while several modules receive the same controller, preferences or job runner held in
 * this object's fields. DeviceModule and BuildModule come from the debug drawer library and sit
 * alongside the app's own modules.
 */
package mobi.garlavel.debugpanel

import androidx.appcompat.app.AppCompatActivity

import cn.zalrilin.breakpad.BreakpadManager

import co.`milavia`.bricks.ads.util.init.lazy.GoogleInitializer

import io.palaima.debugdrawer.base.DebugModule
import io.palaima.debugdrawer.commons.BuildModule
import io.palaima.debugdrawer.commons.DeviceModule

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

import mobi.garlavel.analytics.inner.InnerStat
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.di.annotations.Experiments
import mobi.garlavel.app.settings.di.annotations.Features
import mobi.garlavel.debugpanel.ads.ElnoBexPanelManager
import mobi.garlavel.debugpanel.ads.AdsTestModeManager
import mobi.garlavel.debugpanel.ads.DisableAdsPanelStateController
import mobi.garlavel.debugpanel.ads.FacebookNativeAdTypeManager
import mobi.garlavel.debugpanel.ads.TestModeChangeController
import http.HttpClientProvider
import mobi.garlavel.debugpanel.modules.AdmobMediationTestSuite
import mobi.garlavel.debugpanel.modules.AdsAppSettingsModule
import mobi.garlavel.debugpanel.modules.AdsDisablePanelModule
import mobi.garlavel.debugpanel.modules.AdsTestModeModule
import mobi.garlavel.debugpanel.modules.AnalyticsModule
import mobi.garlavel.debugpanel.modules.ApiSettingModule
import mobi.garlavel.debugpanel.modules.AppSettingsModule
import mobi.garlavel.debugpanel.modules.ApplovinMediationModule
import mobi.garlavel.debugpanel.modules.ChuckModule
import mobi.garlavel.debugpanel.modules.CrashTestModule
import mobi.garlavel.debugpanel.modules.DebugModeModule
import mobi.garlavel.debugpanel.modules.DebugViewModule
import mobi.garlavel.debugpanel.modules.FacebookNativeAdTypeModule
import mobi.garlavel.debugpanel.modules.GoogleTestModeModule
import mobi.garlavel.debugpanel.modules.InstantProductParamsModule
import mobi.garlavel.debugpanel.modules.LeakCanaryModule
import mobi.garlavel.debugpanel.modules.LogsModule
import mobi.garlavel.debugpanel.modules.NotificationsModule
import mobi.garlavel.debugpanel.modules.RegionChooseModule
import mobi.garlavel.debugpanel.modules.SettingsModule
import mobi.garlavel.debugpanel.modules.VersionNameModule
import mobi.garlavel.debugpanel.view.GarlaVelDebugModule
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.di.service.AppServiceLocator
import libversion.UserAgentProvider
import mobi.garlavel.international.manager.RegionManager
import mobi.garlavel.jobs.configuration.JobRunnerProxy
import mobi.garlavel.rest.retrofit.RestDecoratorFactory
import mobi.garlavel.rest.retrofit.ServerEndpoints

@ActivityScope
class DebugModulesProvider @Inject constructor(
    private val activity: AppCompatActivity,
    private val eventFilterController: EventFilterController,
    private val eventsNotificationController: EventsNotificationController,
    private val breakpadManager: BreakpadManager,
    private val restDecoratorFactory: RestDecoratorFactory,
    private val serverEndpoints: ServerEndpoints,
    private val regionManager: RegionManager,
    private val elnoBexPanelManager: ElnoBexPanelManager,
    private val facebookNativeAdTypeManager: FacebookNativeAdTypeManager,
    private val adsTestModeManager: AdsTestModeManager,
    private val instantProductParamsController: InstantProductParamsController,
    private val jobRunnerProxy: JobRunnerProxy,
    private val appServiceLocator: AppServiceLocator,
    private val logsModuleProvider: Provider<LogsModule>,
    @Experiments private val experimentsModuleProvider: Provider<AppSettingsModule>,
    @Features private val featuresModuleProvider: Provider<AppSettingsModule>,
    @Experiments private val experimentsAdsModuleProvider: Provider<AdsAppSettingsModule>,
    @Features private val featuresAdsModuleProvider: Provider<AdsAppSettingsModule>,
    private val disableAdsPanelStateController: DisableAdsPanelStateController,
    private val debugParams: DebugParams,
    private val chuckManager: HttpClientProvider,
    @Named("app_google_initializer") private val googleInitializer: GoogleInitializer,
    private val userAgentProvider: UserAgentProvider,
    private val prefs: Prefs,
    private val innerStat: InnerStat
) {
    // Built here rather than injected and handed only to AdsTestModeModule; because it lives in
    // this field, every getAdsModules call gives its AdsTestModeModule the same controller.
    private val testModeChangeController = TestModeChangeController()
    // Returns eleven modules in a fixed order. disableAdsPanelStateController is shared by four of
    // them (disable panel, ads test mode, Google test mode, instant product params) and prefs by
    // three (Google test mode, debug view, debug mode), so they all work on the same instances.
    // The features ads settings module comes before the experiments one here, the reverse of the
    // order in getModules.
    fun getAdsModules(): List<GarlaVelDebugModule> {
        return listOf(
            AdsDisablePanelModule(
                elnoBexPanelManager, disableAdsPanelStateController
            ), AdsTestModeModule(
                adsTestModeManager, testModeChangeController, disableAdsPanelStateController
            ), GoogleTestModeModule(disableAdsPanelStateController, prefs, adsTestModeManager), ApplovinMediationModule(),
            FacebookNativeAdTypeModule(facebookNativeAdTypeManager), AdmobMediationTestSuite(googleInitializer),
            DebugViewModule(prefs), DebugModeModule(prefs), InstantProductParamsModule(instantProductParamsController, disableAdsPanelStateController),
            featuresAdsModuleProvider.get(), experimentsAdsModuleProvider.get()
        )
    }

    // Returns fourteen modules typed as the drawer library's DebugModule. The activity itself goes
    // to RegionChooseModule, SettingsModule and CrashTestModule, while AnalyticsModule gets its
    // supportFragmentManager; jobRunnerProxy is shared by ApiSettingModule and
    // NotificationsModule.
    fun getModules(): List<DebugModule> {
        return listOf(
            ApiSettingModule(restDecoratorFactory, serverEndpoints, jobRunnerProxy, userAgentProvider),
            RegionChooseModule(activity, regionManager),
            LeakCanaryModule(appServiceLocator.leakCanaryManager),
            ChuckModule(chuckManager),
            logsModuleProvider.get(),
            experimentsModuleProvider.get(),
            featuresModuleProvider.get(),
            AnalyticsModule(activity.supportFragmentManager, eventFilterController, eventsNotificationController, innerStat),
            NotificationsModule(jobRunnerProxy),
            DeviceModule(),
            BuildModule(),
            VersionNameModule(),
            SettingsModule(activity),
            CrashTestModule(activity, breakpadManager, debugParams)
        )
    }

}
