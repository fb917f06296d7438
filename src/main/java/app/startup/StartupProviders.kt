package app.startup

import m10.a_2
import mobi.garlavel.app.start.regular.ANRWatchdogManagerStartup
import mobi.garlavel.app.start.regular.APStartup
import mobi.garlavel.app.start.regular.AfterAcceptedInstallationStartup
import mobi.garlavel.app.start.regular.AfterExperimentsStartup
import mobi.garlavel.app.start.regular.AfterFeaturesStartup
import mobi.garlavel.app.start.regular.AfterFirstStartLifecycleStartup
import mobi.garlavel.app.start.regular.AppsFlyerLoggerStartup
import mobi.garlavel.app.start.regular.AuthSessionManagerStartup
import mobi.garlavel.app.start.regular.BitmapsStartup
import mobi.garlavel.app.start.regular.CommonLifecycleObserversStartup
import mobi.garlavel.app.start.regular.CommonManagersStartup
import mobi.garlavel.app.start.regular.ExperimentsStartup
import mobi.garlavel.app.start.regular.ExperimentsSwapStartup
import mobi.garlavel.app.start.regular.FeaturesStartup
import mobi.garlavel.app.start.regular.FeaturesSwapStartup
import mobi.garlavel.app.start.regular.FirstStartLifecycleStartup
import mobi.garlavel.app.start.regular.MiteZaProductParamsStartup
import mobi.garlavel.app.start.regular.GoogleInstallReferrerStartup
import mobi.garlavel.app.start.regular.MediaCacheManagerStartup
import mobi.garlavel.app.start.regular.NativeCrashesStartup
import mobi.garlavel.app.start.regular.OnAppCreatedStartup
import mobi.garlavel.app.start.regular.PrivacyStartup
import mobi.garlavel.app.start.regular.RegionStartup
import mobi.garlavel.app.start.regular.SplashStartup
import mobi.garlavel.app.start.regular.StableLifecycleObserverStartup
import mobi.garlavel.app.start.regular.StrictModeStartup
import mobi.garlavel.app.start.regular.SystemInfoWatcherStartup
import mobi.garlavel.app.start.regular.VersionManagerStartup
import mobi.garlavel.app.start.regular.WebConfiguratorStartup
import mobi.garlavel.app.start.regular.WebViewLockFileCleanerStartup
import mobi.garlavel.app.start.regular.installation.AcceptedInstallationStartup
import mobi.garlavel.app.start.regular.installation.FetchedInstallationStartup
import mobi.garlavel.app.start.regular.installation.SetupInstallationStartup

/**
 * Holds one a_2 per startup initializer, told apart by its type argument. Every field is lateinit
 * with no default, so each must be assigned before its first read; reading an unassigned one
 * throws UninitializedPropertyAccessException. The class runs nothing itself, so field order here
 * sets no startup order.
 */
class StartupProviders {
    lateinit var setupInstallationStartupInit: a_2<SetupInstallationStartup.Init>
    lateinit var authSessionManagerStartupInit: a_2<AuthSessionManagerStartup.Init>
    lateinit var commonManagersStartupInit: a_2<CommonManagersStartup.Init>
    lateinit var commonLifecycleObserversStartupInit: a_2<CommonLifecycleObserversStartup.Init>
    lateinit var afterFirstStartLifecycleStartupInit: a_2<AfterFirstStartLifecycleStartup.Init>
    lateinit var onAppCreatedStartupInit: a_2<OnAppCreatedStartup.Init>
    /**
     * Several fields take nested types not named Init; the type argument, not the field name, says
     * which step it holds.
     */
    lateinit var stableLifecycleObserverStartupInit: a_2<StableLifecycleObserverStartup.LifecycleInit>
    lateinit var versionManagerStartupInit: a_2<VersionManagerStartup.VersionManagerInit>
    lateinit var acceptedInstallationStartupInit: a_2<AcceptedInstallationStartup.Init>
    lateinit var fetchedInstallationStartupInit: a_2<FetchedInstallationStartup.Init>
    lateinit var regionStartupInit: a_2<RegionStartup.Init>
    lateinit var experimentsStartupInit: a_2<ExperimentsStartup.Init>
    lateinit var experimentsSwapStartupInit: a_2<ExperimentsSwapStartup.AppSettingsSwapInit>
    lateinit var afterExperimentsStartupInit: a_2<AfterExperimentsStartup.AfterExperimentsInit>
    lateinit var featuresStartupInit: a_2<FeaturesStartup.AppSettingsFeaturesInit>
    lateinit var featuresSwapStartupInit: a_2<FeaturesSwapStartup.FeaturesSwapInit>
    lateinit var afterFeaturesStartupInit: a_2<AfterFeaturesStartup.FeaturesInitializer>
    /**
     * Holds WebConfiguratorStartup's initializer despite the WebView in the field name.
     */
    lateinit var webViewConfiguratorStartupInit: a_2<WebConfiguratorStartup.WebConfiguratorInit>
    lateinit var privacyStartupInit: a_2<PrivacyStartup.Init>
    /**
     * Named after FirstStartLifecycleStartup but typed to its AppsFlyerInit.
     */
    lateinit var firstStartLifecycleStartupInit: a_2<FirstStartLifecycleStartup.AppsFlyerInit>
    lateinit var appsFlyerLoggerStartupInit: a_2<AppsFlyerLoggerStartup.Init>
    /**
     * No Init suffix in the name; it holds the InstallationInitializer type.
     */
    lateinit var afterAcceptedInstallationStartup: a_2<AfterAcceptedInstallationStartup.InstallationInitializer>
    lateinit var mediaCacheManagerStartupInit: a_2<MediaCacheManagerStartup.Init>
    lateinit var anrWatchdogManagerStartupInit: a_2<ANRWatchdogManagerStartup.AnrWatchdogInitializer>
    /**
     * The m prefix is only naming; it is a public property like the rest.
     */
    lateinit var mBitmapsStartupInit: a_2<BitmapsStartup.Init>
    lateinit var nativeCrashesStartupInit: a_2<NativeCrashesStartup.Init>
    lateinit var miteZaProductParamsStartupInit: a_2<MiteZaProductParamsStartup.Init>
    lateinit var systemInfoWatcherStartupInit: a_2<SystemInfoWatcherStartup.SystemInfoWatcherInit>
    lateinit var webViewLockFileCleanerStartupInit: a_2<WebViewLockFileCleanerStartup.LockFileCleanerInit>
    lateinit var splashStartupInit: a_2<SplashStartup.AppControllerInit>
    lateinit var googleInstallReferrerStartupInit: a_2<GoogleInstallReferrerStartup.Init>
    lateinit var apStartupInit: a_2<APStartup.ApUrlInitializer>
    /**
     * Typed to StrictModeStartup.StrictModeInit, not to a manager type.
     */
    lateinit var strictModeManagerInit: a_2<StrictModeStartup.StrictModeInit>
}
