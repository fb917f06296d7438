/*
 * Assembles two lists of debug panels from injected managers, preferences and providers:
 * adsModules yields BaseViewController panels for ad settings, and debugModules yields
 * DebugDrawerItem panels for endpoints, region, logs, caches and crash tools. Both are computed
 * properties, so every read builds fresh panel objects and calls each Provider's get() again. Only
 * adsStateHolder is made once per registry and reused across reads. Several ads panels receive the
 * same disableAdsPanelStateController and adsTestModeManager instances, so those panels all act on
 * one shared object rather than on copies.
 */
package app.debug

import androidx.appcompat.app.AppCompatActivity
import ads.initializers.AdMobInitializer
import app.elnobex.BaseViewController
import app.crash.NativeCrashReporter
import app.debug.ads.ElnoBexPanelManager
import app.debug.ads.ElnoBexPanelState
import app.debug.ads.DebugPanelNoop
import app.debug.ads.DebugPanelPreferences
import app.debug.ads.TestModeManager
import app.debugpanel.ElnoBexPanel
import app.debugpanel.AdsManagerPanel
import app.debugpanel.AdsTestModePanel
import app.debugpanel.AdsTestModePanel2
import app.debugpanel.AdsTestModeResetPanel
import app.debugpanel.AppSettingsPanel
import app.debugpanel.ButtonResetPanel
import app.debugpanel.ChuckButtonPanel
import app.debugpanel.ClickListenersPanel
import app.debugpanel.DebugLogsPanel
import app.debugpanel.ExperimentsDebugPanel
import app.debugpanel.GoogleInitializerPanel
import app.debugpanel.GoogleTestIdPanel
import app.debugpanel.InputPanel
import app.debugpanel.InstantProductParamsPanel
import app.debugpanel.LeakCanaryPanel
import app.debugpanel.MainDebugPanel
import app.debugpanel.PrefsDebugPanel
import app.debugpanel.PrefsSettingsPanel
import app.debugpanel.QuadClickListenersPanel
import app.debugpanel.RegionSwitchPanel
import app.debugpanel.ServerEndpointsPanel
import app.jobs.DelegatingWorkRunner
import f00.DebugDrawerItem
import g00.ClearCachePanel
import g00.ClearDataPanel
import http.HttpClientProvider
import javax.inject.Provider
import libversion.UserAgentProvider
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.rest.retrofit.RestDecoratorFactory
import mobi.garlavel.rest.retrofit.ServerEndpoints
import mobi.garlavel.app.prefs.Prefs
import region.RegionManager

/**
 * Every constructor argument is used by at least one panel below; the Provider arguments are only
 * queried when one of the lists is read.
 */
class AdsModuleRegistry(
    private val activity: AppCompatActivity,
    private val breakpadManager: NativeCrashReporter,
    private val restDecoratorFactory: RestDecoratorFactory,
    private val serverEndpoints: ServerEndpoints,
    private val regionManager: RegionManager,
    private val elnoBexPanelManager: ElnoBexPanelManager,
    private val facebookNativeAdTypeManager: DebugPanelPreferences,
    private val adsTestModeManager: TestModeManager,
    private val instantProductParamsController: PrefsHolder,
    private val jobRunnerProxy: DelegatingWorkRunner,
    private val application: GarlaVelApplication,
    private val logsModuleProvider: Provider<DebugLogsPanel>,
    private val experimentsModuleProvider: Provider<AppSettingsPanel>,
    private val featuresModuleProvider: Provider<AppSettingsPanel>,
    private val experimentsAdsModuleProvider: Provider<ExperimentsDebugPanel>,
    private val featuresAdsModuleProvider: Provider<ExperimentsDebugPanel>,
    private val disableAdsPanelStateController: ElnoBexPanelState,
    private val debugParams: WebViewCrashParams,
    private val chuckManager: HttpClientProvider,
    private val googleInitializer: AdMobInitializer,
    private val userAgentProvider: UserAgentProvider,
    private val prefs: Prefs
) {

    /**
     * Built once with the registry, so every AdsTestModePanel created by repeated adsModules reads
     * gets this same instance.
     */
    private val adsStateHolder = DebugPanelNoop()

    /**
     * Thirteen entries in the written order; featuresAdsModuleProvider and
     * experimentsAdsModuleProvider must supply BaseViewController subtypes to fit in this list.
     */
    val adsModules: List<BaseViewController>
        get() {
            // disableAdsPanelStateController goes to six of these panels and prefs to three, so
            // changes made through one panel are visible to the others that hold the same object.
            return listOf(
                ElnoBexPanel(elnoBexPanelManager, disableAdsPanelStateController),
                AdsTestModePanel(adsTestModeManager, adsStateHolder, disableAdsPanelStateController),
                GoogleTestIdPanel(disableAdsPanelStateController, prefs, adsTestModeManager),
                AdsTestModePanel2(disableAdsPanelStateController, adsTestModeManager),
                AdsTestModeResetPanel(disableAdsPanelStateController, adsTestModeManager),
                ButtonResetPanel(),
                AdsManagerPanel(facebookNativeAdTypeManager),
                GoogleInitializerPanel(googleInitializer),
                PrefsSettingsPanel(prefs),
                PrefsDebugPanel(prefs),
                InstantProductParamsPanel(instantProductParamsController, disableAdsPanelStateController),
                featuresAdsModuleProvider.get(),
                experimentsAdsModuleProvider.get()
            )
        }

    /**
     * Also thirteen entries; the logs, experiments and features providers must return
     * DebugDrawerItem subtypes to fit in this list.
     */
    val debugModules: List<DebugDrawerItem>
        get() {
            // application.appComponent().leakWatcher() is looked up again on each read, and
            // jobRunnerProxy is handed to both ServerEndpointsPanel and ClickListenersPanel.
            return listOf(
                ServerEndpointsPanel(restDecoratorFactory, serverEndpoints, jobRunnerProxy, userAgentProvider),
                RegionSwitchPanel(activity, regionManager),
                LeakCanaryPanel(application.appComponent().leakWatcher()),
                ChuckButtonPanel(chuckManager),
                logsModuleProvider.get(),
                experimentsModuleProvider.get(),
                featuresModuleProvider.get(),
                ClickListenersPanel(jobRunnerProxy),
                ClearDataPanel(),
                ClearCachePanel(),
                InputPanel(),
                QuadClickListenersPanel(activity),
                MainDebugPanel(activity, breakpadManager, debugParams)
            )
        }
}
