/*
 * Gathers the Provider for every app startup initializer into one holder, whose fields some
 * injector or caller must fill in. Each field stores only the Provider, so no initializer instance
 * is obtained until some code calls get() on it. Nothing here reads the fields or calls get().
 * Every field is a public var, so a later assignment replaces the earlier Provider.
 */
package app.startup

import javax.inject.Provider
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
 * Holds one Provider per startup initializer, told apart by its type argument. Every field is lateinit
 * with no default, so each must be assigned before its first read; reading an unassigned one
 * throws UninitializedPropertyAccessException. The class runs nothing itself, so field order here
 * sets no startup order.
 */
class StartupProviders {
    /**
     * Three providers hold types imported from the installation subpackage: this one and the
     * accepted and fetched installation ones. The rest come from the regular package.
     */
    lateinit var setupInstallationStartupInit: Provider<SetupInstallationStartup.Init>
    lateinit var authSessionManagerStartupInit: Provider<AuthSessionManagerStartup.Init>
    lateinit var commonManagersStartupInit: Provider<CommonManagersStartup.Init>
    lateinit var commonLifecycleObserversStartupInit: Provider<CommonLifecycleObserversStartup.Init>
    lateinit var afterFirstStartLifecycleStartupInit: Provider<AfterFirstStartLifecycleStartup.Init>
    lateinit var onAppCreatedStartupInit: Provider<OnAppCreatedStartup.Init>
    /**
     * The nested type here is LifecycleInit rather than Init, as in several fields below. When
     * assigning, match the exact nested class shown, not the field name.
     */
    lateinit var stableLifecycleObserverStartupInit: Provider<StableLifecycleObserverStartup.LifecycleInit>
    lateinit var versionManagerStartupInit: Provider<VersionManagerStartup.VersionManagerInit>
    lateinit var acceptedInstallationStartupInit: Provider<AcceptedInstallationStartup.Init>
    lateinit var fetchedInstallationStartupInit: Provider<FetchedInstallationStartup.Init>
    lateinit var regionStartupInit: Provider<RegionStartup.Init>
    lateinit var experimentsStartupInit: Provider<ExperimentsStartup.Init>
    /**
     * The field name says experiments swap, but the nested type is AppSettingsSwapInit. The same
     * holds for featuresStartupInit below, whose type is AppSettingsFeaturesInit.
     */
    lateinit var experimentsSwapStartupInit: Provider<ExperimentsSwapStartup.AppSettingsSwapInit>
    lateinit var afterExperimentsStartupInit: Provider<AfterExperimentsStartup.AfterExperimentsInit>
    lateinit var featuresStartupInit: Provider<FeaturesStartup.AppSettingsFeaturesInit>
    lateinit var featuresSwapStartupInit: Provider<FeaturesSwapStartup.FeaturesSwapInit>
    lateinit var afterFeaturesStartupInit: Provider<AfterFeaturesStartup.FeaturesInitializer>
    /**
     * Named for a WebView configurator but typed with WebConfiguratorStartup, so search by that
     * type, not the field name, to find its initializer.
     */
    lateinit var webViewConfiguratorStartupInit: Provider<WebConfiguratorStartup.WebConfiguratorInit>
    lateinit var privacyStartupInit: Provider<PrivacyStartup.Init>
    /**
     * Named after FirstStartLifecycleStartup, but its nested type is AppsFlyerInit, which differs
     * from the AppsFlyerLoggerStartup provider on the next line.
     */
    lateinit var firstStartLifecycleStartupInit: Provider<FirstStartLifecycleStartup.AppsFlyerInit>
    lateinit var appsFlyerLoggerStartupInit: Provider<AppsFlyerLoggerStartup.Init>
    /**
     * Unlike its neighbours, this name has no Init suffix, though it still holds a Provider of an
     * initializer type.
     */
    lateinit var afterAcceptedInstallationStartup: Provider<AfterAcceptedInstallationStartup.InstallationInitializer>
    lateinit var mediaCacheManagerStartupInit: Provider<MediaCacheManagerStartup.Init>
    lateinit var anrWatchdogManagerStartupInit: Provider<ANRWatchdogManagerStartup.AnrWatchdogInitializer>
    /**
     * The only field with an m prefix, so code that assigns it must use the name exactly as
     * written.
     */
    lateinit var mBitmapsStartupInit: Provider<BitmapsStartup.Init>
    lateinit var nativeCrashesStartupInit: Provider<NativeCrashesStartup.Init>
    lateinit var miteZaProductParamsStartupInit: Provider<MiteZaProductParamsStartup.Init>
    lateinit var systemInfoWatcherStartupInit: Provider<SystemInfoWatcherStartup.SystemInfoWatcherInit>
    lateinit var webViewLockFileCleanerStartupInit: Provider<WebViewLockFileCleanerStartup.LockFileCleanerInit>
    /**
     * Holds SplashStartup.AppControllerInit, so the splash provider yields that nested type.
     */
    lateinit var splashStartupInit: Provider<SplashStartup.AppControllerInit>
    lateinit var googleInstallReferrerStartupInit: Provider<GoogleInstallReferrerStartup.Init>
    lateinit var apStartupInit: Provider<APStartup.ApUrlInitializer>
    /**
     * Named strictModeManagerInit but typed with StrictModeStartup.StrictModeInit.
     */
    lateinit var strictModeManagerInit: Provider<StrictModeStartup.StrictModeInit>
}
