/*
 * Gathers, as injectable fields, a deferred source for the Init object of each app startup step,
 * so that one object can hand all of them to whatever code runs the startup sequence. Each field
 * is a javax.inject Provider, so no Init object is obtained until get() is called, and each call
 * asks the injector again rather than reading a value stored here. The class has no injectable
 * constructor, so an injector must perform member injection on an instance before any field is
 * read. The order in which the fields are declared has no effect on when a step runs; that is
 * decided by whichever code calls get().
 */
package mobi.garlavel.app.start

import javax.inject.Inject
import javax.inject.Provider
import mobi.garlavel.app.start.regular.ANRWatchdogManagerStartup
import mobi.garlavel.app.start.regular.APStartup
import mobi.garlavel.app.start.regular.AfterAcceptedInstallationStartup
import mobi.garlavel.app.start.regular.AfterExperimentsStartup
import mobi.garlavel.app.start.regular.AfterFeaturesStartup
import mobi.garlavel.app.start.regular.AfterFirstStartLifecycleStartup
import mobi.garlavel.app.start.regular.AppSigningStartup
import mobi.garlavel.app.start.regular.AppsFlyerLoggerStartup
import mobi.garlavel.app.start.regular.AuthSessionManagerStartup
import mobi.garlavel.app.start.regular.BitmapsStartup
import mobi.garlavel.app.start.regular.CommonLifecycleObserversStartup
import mobi.garlavel.app.start.regular.CommonManagersStartup
import mobi.garlavel.app.start.regular.ExperimentsStartup
import mobi.garlavel.app.start.regular.ExperimentsSwapStartup
import mobi.garlavel.app.start.regular.FeaturesStartup
import mobi.garlavel.app.start.regular.FeaturesSwapStartup
import mobi.garlavel.app.start.regular.FirebasePerformanceStartup
import mobi.garlavel.app.start.regular.FirstStartLifecycleStartup
import mobi.garlavel.app.start.regular.MiteZaProductParamsStartup
import mobi.garlavel.app.start.regular.GoogleInstallReferrerStartup
import mobi.garlavel.app.start.regular.JobsStartup
import mobi.garlavel.app.start.regular.LocalRegionStartup
import mobi.garlavel.app.start.regular.MediaCacheManagerStartup
import mobi.garlavel.app.start.regular.NativeCrashesStartup
import mobi.garlavel.app.start.regular.OnAppCreatedStartup
import mobi.garlavel.app.start.regular.PrivacyStartup
import mobi.garlavel.app.start.regular.RegionStartup
import mobi.garlavel.app.start.regular.RootCheckerStartup
import mobi.garlavel.app.start.regular.SplashStartup
import mobi.garlavel.app.start.regular.StableLifecycleObserverStartup
import mobi.garlavel.app.start.regular.SystemInfoWatcherStartup
import mobi.garlavel.app.start.regular.VersionManagerStartup
import mobi.garlavel.app.start.regular.WalletMediatorsInitStartup
import mobi.garlavel.app.start.regular.WebConfiguratorStartup
import mobi.garlavel.app.start.regular.WebViewInitStartup
import mobi.garlavel.app.start.regular.WebViewLockFileCleanerStartup
import mobi.garlavel.app.start.regular.installation.AcceptedInstallationStartup
import mobi.garlavel.app.start.regular.installation.FetchedInstallationStartup
import mobi.garlavel.app.start.regular.installation.SetupInstallationStartup

/**
 * Built with the default constructor and then filled by member injection. Until that injection
 * runs, reading any field throws UninitializedPropertyAccessException, because lateinit properties
 * have no default value.
 */
class StartupsInjectablesHolder {
    /**
     * Whether repeated get() calls return the same AcceptedInstallationStartup.Init or a new one
     * depends on how that type is scoped in the injector's bindings, not on this field. The same
     * holds for every Provider field in this class.
     */
    @Inject
    lateinit var acceptedInstallationStartupInit: Provider<AcceptedInstallationStartup.Init>

    /**
     * The field name has no Init suffix, unlike its neighbours, but the type it provides is still
     * AfterAcceptedInstallationStartup.Init. Code that reads it has to use this exact name.
     */
    @Inject
    lateinit var afterAcceptedInstallationStartup: Provider<AfterAcceptedInstallationStartup.Init>

    @Inject
    lateinit var afterExperimentsStartupInit: Provider<AfterExperimentsStartup.Init>

    @Inject
    lateinit var afterFeaturesStartupInit: Provider<AfterFeaturesStartup.Init>

    @Inject
    lateinit var afterFirstStartLifecycleStartupInit: Provider<AfterFirstStartLifecycleStartup.Init>

    @Inject
    lateinit var anrWatchdogManagerStartupInit: Provider<ANRWatchdogManagerStartup.Init>

    /**
     * Wrapping each dependency in a Provider means that injecting this holder does not build any
     * of the Init objects. This holds even when a step's construction is costly or needs state
     * that other steps prepare first.
     */
    @Inject
    lateinit var apStartupInit: Provider<APStartup.Init>

    @Inject
    lateinit var appSigningStartupInit: Provider<AppSigningStartup.Init>

    @Inject
    lateinit var appsFlyerLoggerStartupInit: Provider<AppsFlyerLoggerStartup.Init>

    @Inject
    lateinit var authSessionManagerStartupInit: Provider<AuthSessionManagerStartup.Init>

    @Inject
    lateinit var commonLifecycleObserversStartupInit: Provider<CommonLifecycleObserversStartup.Init>

    @Inject
    lateinit var commonManagersStartupInit: Provider<CommonManagersStartup.Init>

    @Inject
    lateinit var experimentsStartupInit: Provider<ExperimentsStartup.Init>

    @Inject
    lateinit var experimentsSwapStartupInit: Provider<ExperimentsSwapStartup.Init>

    @Inject
    lateinit var featuresStartupInit: Provider<FeaturesStartup.Init>

    @Inject
    lateinit var featuresSwapStartupInit: Provider<FeaturesSwapStartup.Init>

    @Inject
    lateinit var fetchedInstallationStartupInit: Provider<FetchedInstallationStartup.Init>

    @Inject
    lateinit var firebasePerformanceStartupInit: Provider<FirebasePerformanceStartup.Init>

    @Inject
    lateinit var firstStartLifecycleStartupInit: Provider<FirstStartLifecycleStartup.Init>

    @Inject
    lateinit var miteZaProductParamsStartupInit: Provider<MiteZaProductParamsStartup.Init>

    @Inject
    lateinit var googleInstallReferrerStartupInit: Provider<GoogleInstallReferrerStartup.Init>

    @Inject
    lateinit var jobsStartupInit: Provider<JobsStartup.Init>

    /**
     * This is the only field whose provided type is LocalRegionStartup.InitializationImpl rather
     * than a nested Init type. The injector must therefore be able to supply that exact class; a
     * binding for some other type would not satisfy this field.
     */
    @Inject
    lateinit var localRegionStartupInit: Provider<LocalRegionStartup.InitializationImpl>

    @Inject
    lateinit var mBitmapsStartupInit: Provider<BitmapsStartup.Init>

    @Inject
    lateinit var mediaCacheManagerStartupInit: Provider<MediaCacheManagerStartup.Init>

    @Inject
    lateinit var nativeCrashesStartupInit: Provider<NativeCrashesStartup.Init>

    @Inject
    lateinit var onAppCreatedStartupInit: Provider<OnAppCreatedStartup.Init>

    @Inject
    lateinit var privacyStartupInit: Provider<PrivacyStartup.Init>

    @Inject
    lateinit var regionStartupInit: Provider<RegionStartup.Init>

    @Inject
    lateinit var rootCheckerStartupInit: Provider<RootCheckerStartup.Init>

    @Inject
    lateinit var setupInstallationStartupInit: Provider<SetupInstallationStartup.Init>

    @Inject
    lateinit var splashStartupInit: Provider<SplashStartup.Init>

    @Inject
    lateinit var stableLifecycleObserverStartupInit: Provider<StableLifecycleObserverStartup.Init>

    @Inject
    lateinit var systemInfoWatcherStartupInit: Provider<SystemInfoWatcherStartup.Init>

    @Inject
    lateinit var versionManagerStartupInit: Provider<VersionManagerStartup.Init>

    @Inject
    lateinit var walletMediatorsInitStartupInit: Provider<WalletMediatorsInitStartup.Init>

    /**
     * The provided type is WebConfiguratorStartup.Init, which is separate from the
     * WebViewInitStartup.Init provided by the next field. Despite the webView prefix in its name,
     * this field does not supply the WebView init step.
     */
    @Inject
    lateinit var webViewConfiguratorStartupInit: Provider<WebConfiguratorStartup.Init>

    @Inject
    lateinit var webViewInitStartupInit: Provider<WebViewInitStartup.Init>

    /**
     * Every field is a public var, so tests or other code can assign a replacement Provider after
     * injection. Later get() calls then go to whichever Provider was assigned last.
     */
    @Inject
    lateinit var webViewLockFileCleanerStartupInit: Provider<WebViewLockFileCleanerStartup.Init>
}
