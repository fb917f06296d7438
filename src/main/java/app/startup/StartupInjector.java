package app.startup;

import mobi.garlavel.app.start.regular.ANRWatchdogManagerStartup;
import mobi.garlavel.app.start.regular.APStartup;
import mobi.garlavel.app.start.regular.AfterAcceptedInstallationStartup;
import mobi.garlavel.app.start.regular.AfterExperimentsStartup;
import mobi.garlavel.app.start.regular.AfterFeaturesStartup;
import mobi.garlavel.app.start.regular.AfterFirstStartLifecycleStartup;
import mobi.garlavel.app.start.regular.AppsFlyerLoggerStartup;
import mobi.garlavel.app.start.regular.AuthSessionManagerStartup;
import mobi.garlavel.app.start.regular.BitmapsStartup;
import mobi.garlavel.app.start.regular.CommonLifecycleObserversStartup;
import mobi.garlavel.app.start.regular.CommonManagersStartup;
import mobi.garlavel.app.start.regular.ExperimentsStartup;
import mobi.garlavel.app.start.regular.ExperimentsSwapStartup;
import mobi.garlavel.app.start.regular.FeaturesStartup;
import mobi.garlavel.app.start.regular.FeaturesSwapStartup;
import mobi.garlavel.app.start.regular.FirstStartLifecycleStartup;
import mobi.garlavel.app.start.regular.MiteZaProductParamsStartup;
import mobi.garlavel.app.start.regular.GoogleInstallReferrerStartup;
import mobi.garlavel.app.start.regular.MediaCacheManagerStartup;
import mobi.garlavel.app.start.regular.NativeCrashesStartup;
import mobi.garlavel.app.start.regular.OnAppCreatedStartup;
import mobi.garlavel.app.start.regular.PrivacyStartup;
import mobi.garlavel.app.start.regular.RegionStartup;
import mobi.garlavel.app.start.regular.SplashStartup;
import mobi.garlavel.app.start.regular.StableLifecycleObserverStartup;
import mobi.garlavel.app.start.regular.StrictModeStartup;
import mobi.garlavel.app.start.regular.SystemInfoWatcherStartup;
import mobi.garlavel.app.start.regular.VersionManagerStartup;
import mobi.garlavel.app.start.regular.WebConfiguratorStartup;
import mobi.garlavel.app.start.regular.WebViewLockFileCleanerStartup;
import mobi.garlavel.app.start.regular.installation.AcceptedInstallationStartup;
import mobi.garlavel.app.start.regular.installation.FetchedInstallationStartup;
import mobi.garlavel.app.start.regular.installation.SetupInstallationStartup;

/**
 * Static setters for StartupProviders. Each writes one provider into a public field and overwrites
 * any earlier value. None reads the provider or checks for null, so call order does not matter and
 * nothing starts here.
 */
public final class StartupInjector {

    /**
     * The provider's type is SplashStartup.AppControllerInit, and it is stored in
     * splashStartupInit.
     */
    public static void setSplashStartup(StartupProviders startupProviders, m10.a_2<SplashStartup.AppControllerInit> splashStartupInitProvider) {
        startupProviders.splashStartupInit = splashStartupInitProvider;
    }

    /**
     * Stores a StableLifecycleObserverStartup.LifecycleInit provider in
     * stableLifecycleObserverStartupInit.
     */
    public static void setStableLifecycleObserverStartup(StartupProviders startupProviders, m10.a_2<StableLifecycleObserverStartup.LifecycleInit> initProvider) {
        startupProviders.stableLifecycleObserverStartupInit = initProvider;
    }

    public static void setStrictModeStartup(StartupProviders startupProviders, m10.a_2<StrictModeStartup.StrictModeInit> strictModeStartupInitProvider) {
        startupProviders.strictModeStartupInit = strictModeStartupInitProvider;
    }

    public static void setSystemInfoWatcherStartup(StartupProviders startupProviders, m10.a_2<SystemInfoWatcherStartup.SystemInfoWatcherInit> systemInfoWatcherStartupInitProvider) {
        startupProviders.systemInfoWatcherStartupInit = systemInfoWatcherStartupInitProvider;
    }

    public static void setVersionManagerStartup(StartupProviders startupProviders, m10.a_2<VersionManagerStartup.VersionManagerInit> versionManagerStartupInitProvider) {
        startupProviders.versionManagerStartupInit = versionManagerStartupInitProvider;
    }

    /**
     * The field written is webViewConfiguratorStartupInit, whose name differs from this setter's.
     */
    public static void setWebConfiguratorStartup(StartupProviders startupProviders, m10.a_2<WebConfiguratorStartup.WebConfiguratorInit> webConfiguratorStartupInitProvider) {
        startupProviders.webViewConfiguratorStartupInit = webConfiguratorStartupInitProvider;
    }

    /**
     * The field written is webViewLockFileCleanerStartupInit and holds a LockFileCleanerInit
     * provider.
     */
    public static void setWebViewLockFileCleanerStartup(StartupProviders startupProviders, m10.a_2<WebViewLockFileCleanerStartup.LockFileCleanerInit> lockFileCleanerStartupInitProvider) {
        startupProviders.webViewLockFileCleanerStartupInit = lockFileCleanerStartupInitProvider;
    }

    /**
     * AcceptedInstallationStartup comes from the installation subpackage, unlike most types here.
     */
    public static void setAcceptedInstallationStartup(StartupProviders startupProviders, m10.a_2<AcceptedInstallationStartup.Init> acceptedInstallationStartupInitProvider) {
        startupProviders.acceptedInstallationStartupInit = acceptedInstallationStartupInitProvider;
    }

    /**
     * An InstallationInitializer provider goes into afterAcceptedInstallationStartupInit.
     */
    public static void setAfterAcceptedInstallationStartup(StartupProviders startupProviders, m10.a_2<AfterAcceptedInstallationStartup.InstallationInitializer> installationInitializerProvider) {
        startupProviders.afterAcceptedInstallationStartupInit = installationInitializerProvider;
    }

    public static void setAfterExperimentsStartup(StartupProviders startupProviders, m10.a_2<AfterExperimentsStartup.AfterExperimentsInit> afterExperimentsInitProvider) {
        startupProviders.afterExperimentsStartupInit = afterExperimentsInitProvider;
    }

    /**
     * Despite the parameter name, this writes afterFeaturesStartupInit with a FeaturesInitializer
     * provider.
     */
    public static void setAfterFeaturesStartup(StartupProviders startupProviders, m10.a_2<AfterFeaturesStartup.FeaturesInitializer> indexPageUpdaterStartupInitProvider) {
        startupProviders.afterFeaturesStartupInit = indexPageUpdaterStartupInitProvider;
    }

    public static void setAfterFirstStartLifecycleStartup(StartupProviders startupProviders, m10.a_2<AfterFirstStartLifecycleStartup.Init> afterFirstStartLifecycleStartupInitProvider) {
        startupProviders.afterFirstStartLifecycleStartupInit = afterFirstStartLifecycleStartupInitProvider;
    }

    /**
     * An AnrWatchdogInitializer provider goes into anrWatchdogManagerStartupInit.
     */
    public static void setANRWatchdogManagerStartup(StartupProviders startupProviders, m10.a_2<ANRWatchdogManagerStartup.AnrWatchdogInitializer> anrWatchdogInitializerProvider) {
        startupProviders.anrWatchdogManagerStartupInit = anrWatchdogInitializerProvider;
    }

    /**
     * An ApUrlInitializer provider goes into apStartupInit.
     */
    public static void setAPStartup(StartupProviders startupProviders, m10.a_2<APStartup.ApUrlInitializer> apUrlInitializerProvider) {
        startupProviders.apStartupInit = apUrlInitializerProvider;
    }

    /**
     * This is separate from firstStartLifecycleStartupInit, which holds
     * FirstStartLifecycleStartup.AppsFlyerInit.
     */
    public static void setAppsFlyerLoggerStartup(StartupProviders startupProviders, m10.a_2<AppsFlyerLoggerStartup.Init> appsFlyerLoggerStartupInitProvider) {
        startupProviders.appsFlyerLoggerStartupInit = appsFlyerLoggerStartupInitProvider;
    }

    public static void setAuthSessionManagerStartup(StartupProviders startupProviders, m10.a_2<AuthSessionManagerStartup.Init> authSessionManagerStartupInitProvider) {
        startupProviders.authSessionManagerStartupInit = authSessionManagerStartupInitProvider;
    }

    public static void setCommonLifecycleObserversStartup(StartupProviders startupProviders, m10.a_2<CommonLifecycleObserversStartup.Init> commonLifecycleObserversStartupInitProvider) {
        startupProviders.commonLifecycleObserversStartupInit = commonLifecycleObserversStartupInitProvider;
    }

    public static void setCommonManagersStartup(StartupProviders startupProviders, m10.a_2<CommonManagersStartup.Init> commonManagersStartupInitProvider) {
        startupProviders.commonManagersStartupInit = commonManagersStartupInitProvider;
    }

    public static void setExperimentsStartup(StartupProviders startupProviders, m10.a_2<ExperimentsStartup.Init> experimentsStartupInitProvider) {
        startupProviders.experimentsStartupInit = experimentsStartupInitProvider;
    }

    /**
     * An AppSettingsSwapInit provider goes into experimentsSwapStartupInit.
     */
    public static void setExperimentsSwapStartup(StartupProviders startupProviders, m10.a_2<ExperimentsSwapStartup.AppSettingsSwapInit> appSettingsSwapInitProvider) {
        startupProviders.experimentsSwapStartupInit = appSettingsSwapInitProvider;
    }

    /**
     * An AppSettingsFeaturesInit provider goes into featuresStartupInit.
     */
    public static void setFeaturesStartup(StartupProviders startupProviders, m10.a_2<FeaturesStartup.AppSettingsFeaturesInit> appSettingsFeaturesInitProvider) {
        startupProviders.featuresStartupInit = appSettingsFeaturesInitProvider;
    }

    public static void setFeaturesSwapStartup(StartupProviders startupProviders, m10.a_2<FeaturesSwapStartup.FeaturesSwapInit> featuresSwapInitProvider) {
        startupProviders.featuresSwapStartupInit = featuresSwapInitProvider;
    }

    /**
     * FetchedInstallationStartup comes from the installation subpackage.
     */
    public static void setFetchedInstallationStartup(StartupProviders startupProviders, m10.a_2<FetchedInstallationStartup.Init> fetchedInstallationStartupInitProvider) {
        startupProviders.fetchedInstallationStartupInit = fetchedInstallationStartupInitProvider;
    }

    /**
     * The field is firstStartLifecycleStartupInit, but the provider type is AppsFlyerInit.
     */
    public static void setFirstStartLifecycleStartup(StartupProviders startupProviders, m10.a_2<FirstStartLifecycleStartup.AppsFlyerInit> appsFlyerInitProvider) {
        startupProviders.firstStartLifecycleStartupInit = appsFlyerInitProvider;
    }

    /**
     * The parameter is named miteZa, but the field written is miteZaProductParamsStartupInit.
     */
    public static void setMiteZaProductParamsStartup(StartupProviders startupProviders, m10.a_2<MiteZaProductParamsStartup.Init> miteZaStartupInitProvider) {
        startupProviders.miteZaProductParamsStartupInit = miteZaStartupInitProvider;
    }

    public static void setGoogleInstallReferrerStartup(StartupProviders startupProviders, m10.a_2<GoogleInstallReferrerStartup.Init> googleInstallReferrerStartupInitProvider) {
        startupProviders.googleInstallReferrerStartupInit = googleInstallReferrerStartupInitProvider;
    }

    public static void setBitmapsStartup(StartupProviders startupProviders, m10.a_2<BitmapsStartup.Init> bitmapsStartupInitProvider) {
        startupProviders.bitmapsStartupInit = bitmapsStartupInitProvider;
    }

    public static void setMediaCacheManagerStartup(StartupProviders startupProviders, m10.a_2<MediaCacheManagerStartup.Init> mediaCacheManagerStartupInitProvider) {
        startupProviders.mediaCacheManagerStartupInit = mediaCacheManagerStartupInitProvider;
    }

    public static void setNativeCrashesStartup(StartupProviders startupProviders, m10.a_2<NativeCrashesStartup.Init> nativeCrashesStartupInitProvider) {
        startupProviders.nativeCrashesStartupInit = nativeCrashesStartupInitProvider;
    }

    public static void setOnAppCreatedStartup(StartupProviders startupProviders, m10.a_2<OnAppCreatedStartup.Init> onAppCreatedStartupInitProvider) {
        startupProviders.onAppCreatedStartupInit = onAppCreatedStartupInitProvider;
    }

    public static void setPrivacyStartup(StartupProviders startupProviders, m10.a_2<PrivacyStartup.Init> privacyStartupInitProvider) {
        startupProviders.privacyStartupInit = privacyStartupInitProvider;
    }

    public static void setRegionStartup(StartupProviders startupProviders, m10.a_2<RegionStartup.Init> regionStartupInitProvider) {
        startupProviders.regionStartupInit = regionStartupInitProvider;
    }

    /**
     * SetupInstallationStartup comes from the installation subpackage.
     */
    public static void setSetupInstallationStartup(StartupProviders startupProviders, m10.a_2<SetupInstallationStartup.Init> setupInstallationStartupInitProvider) {
        startupProviders.setupInstallationStartupInit = setupInstallationStartupInitProvider;
    }
}
