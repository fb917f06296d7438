/*
 * Injects a provider for each startup step into a StartupProviders holder, with one static setter
 * per field. Each setter stores the javax.inject.Provider itself and nothing here calls get(), so
 * this class never asks a provider for an init object. All 33 setters write distinct fields, so
 * they can run in any order. Calling a setter again replaces the provider it stored before, and a
 * null argument is stored as given.
 */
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
 * Holds no state; every method takes the target holder as its first argument, so several holders
 * could be filled independently.
 */
public final class StartupInjector {

    /**
     * The field is named after SplashStartup, but the provider's type is its nested
     * AppControllerInit, so the two names share no word.
     */
    public static void setSplashStartup(StartupProviders startupProviders, javax.inject.Provider<SplashStartup.AppControllerInit> splashStartupInitProvider) {
        startupProviders.splashStartupInit = splashStartupInitProvider;
    }

    public static void setStableLifecycleObserverStartup(StartupProviders startupProviders, javax.inject.Provider<StableLifecycleObserverStartup.LifecycleInit> initProvider) {
        startupProviders.stableLifecycleObserverStartupInit = initProvider;
    }

    /**
     * The target field is strictModeManagerInit, not strictModeStartupInit, so searching for the
     * startup name alone will not find where this provider is kept.
     */
    public static void setStrictModeStartup(StartupProviders startupProviders, javax.inject.Provider<StrictModeStartup.StrictModeInit> strictModeStartupInitProvider) {
        startupProviders.strictModeManagerInit = strictModeStartupInitProvider;
    }

    public static void setSystemInfoWatcherStartup(StartupProviders startupProviders, javax.inject.Provider<SystemInfoWatcherStartup.SystemInfoWatcherInit> systemInfoWatcherStartupInitProvider) {
        startupProviders.systemInfoWatcherStartupInit = systemInfoWatcherStartupInitProvider;
    }

    public static void setVersionManagerStartup(StartupProviders startupProviders, javax.inject.Provider<VersionManagerStartup.VersionManagerInit> versionManagerStartupInitProvider) {
        startupProviders.versionManagerStartupInit = versionManagerStartupInitProvider;
    }

    /**
     * The method and the type say WebConfigurator, while the field written says
     * webViewConfigurator.
     */
    public static void setWebConfiguratorStartup(StartupProviders startupProviders, javax.inject.Provider<WebConfiguratorStartup.WebConfiguratorInit> webConfiguratorStartupInitProvider) {
        startupProviders.webViewConfiguratorStartupInit = webConfiguratorStartupInitProvider;
    }

    public static void setWebViewLockFileCleanerStartup(StartupProviders startupProviders, javax.inject.Provider<WebViewLockFileCleanerStartup.LockFileCleanerInit> lockFileCleanerStartupInitProvider) {
        startupProviders.webViewLockFileCleanerStartupInit = lockFileCleanerStartupInitProvider;
    }

    /**
     * AcceptedInstallationStartup comes from the installation subpackage, like the fetched and
     * setup installation startups, and its init type has the plain name Init.
     */
    public static void setAcceptedInstallationStartup(StartupProviders startupProviders, javax.inject.Provider<AcceptedInstallationStartup.Init> acceptedInstallationStartupInitProvider) {
        startupProviders.acceptedInstallationStartupInit = acceptedInstallationStartupInitProvider;
    }

    /**
     * An InstallationInitializer provider goes into afterAcceptedInstallationStartup.
     */
    public static void setAfterAcceptedInstallationStartup(StartupProviders startupProviders, javax.inject.Provider<AfterAcceptedInstallationStartup.InstallationInitializer> installationInitializerProvider) {
        // Unlike almost every other field here, this one has no Init suffix.
        startupProviders.afterAcceptedInstallationStartup = installationInitializerProvider;
    }

    /**
     * The after-experiments step has its own field, separate from experimentsStartupInit, so the
     * two steps hold separate providers.
     */
    public static void setAfterExperimentsStartup(StartupProviders startupProviders, javax.inject.Provider<AfterExperimentsStartup.AfterExperimentsInit> afterExperimentsInitProvider) {
        startupProviders.afterExperimentsStartupInit = afterExperimentsInitProvider;
    }

    /**
     * The parameter name speaks of an index page updater, yet the value is the
     * AfterFeaturesStartup.FeaturesInitializer provider and it lands in afterFeaturesStartupInit.
     */
    public static void setAfterFeaturesStartup(StartupProviders startupProviders, javax.inject.Provider<AfterFeaturesStartup.FeaturesInitializer> indexPageUpdaterStartupInitProvider) {
        startupProviders.afterFeaturesStartupInit = indexPageUpdaterStartupInitProvider;
    }

    public static void setAfterFirstStartLifecycleStartup(StartupProviders startupProviders, javax.inject.Provider<AfterFirstStartLifecycleStartup.Init> afterFirstStartLifecycleStartupInitProvider) {
        startupProviders.afterFirstStartLifecycleStartupInit = afterFirstStartLifecycleStartupInitProvider;
    }

    /**
     * The upper-case ANR in the method name becomes anr in the field, and the init type is spelled
     * AnrWatchdogInitializer.
     */
    public static void setANRWatchdogManagerStartup(StartupProviders startupProviders, javax.inject.Provider<ANRWatchdogManagerStartup.AnrWatchdogInitializer> anrWatchdogInitializerProvider) {
        startupProviders.anrWatchdogManagerStartupInit = anrWatchdogInitializerProvider;
    }

    public static void setAPStartup(StartupProviders startupProviders, javax.inject.Provider<APStartup.ApUrlInitializer> apUrlInitializerProvider) {
        startupProviders.apStartupInit = apUrlInitializerProvider;
    }

    public static void setAppsFlyerLoggerStartup(StartupProviders startupProviders, javax.inject.Provider<AppsFlyerLoggerStartup.Init> appsFlyerLoggerStartupInitProvider) {
        startupProviders.appsFlyerLoggerStartupInit = appsFlyerLoggerStartupInitProvider;
    }

    /**
     * Many startups name their nested init type just Init, so the outer class in the generic
     * argument is the only thing that stops the compiler from accepting a provider meant for
     * another step.
     */
    public static void setAuthSessionManagerStartup(StartupProviders startupProviders, javax.inject.Provider<AuthSessionManagerStartup.Init> authSessionManagerStartupInitProvider) {
        startupProviders.authSessionManagerStartupInit = authSessionManagerStartupInitProvider;
    }

    /**
     * The common lifecycle observers step is separate from the stable lifecycle observer step set
     * by setStableLifecycleObserverStartup, and the two use different fields.
     */
    public static void setCommonLifecycleObserversStartup(StartupProviders startupProviders, javax.inject.Provider<CommonLifecycleObserversStartup.Init> commonLifecycleObserversStartupInitProvider) {
        startupProviders.commonLifecycleObserversStartupInit = commonLifecycleObserversStartupInitProvider;
    }

    public static void setCommonManagersStartup(StartupProviders startupProviders, javax.inject.Provider<CommonManagersStartup.Init> commonManagersStartupInitProvider) {
        startupProviders.commonManagersStartupInit = commonManagersStartupInitProvider;
    }

    public static void setExperimentsStartup(StartupProviders startupProviders, javax.inject.Provider<ExperimentsStartup.Init> experimentsStartupInitProvider) {
        startupProviders.experimentsStartupInit = experimentsStartupInitProvider;
    }

    /**
     * ExperimentsSwapStartup's init type is named AppSettingsSwapInit, so looking for an
     * ExperimentsSwap init type finds nothing.
     */
    public static void setExperimentsSwapStartup(StartupProviders startupProviders, javax.inject.Provider<ExperimentsSwapStartup.AppSettingsSwapInit> appSettingsSwapInitProvider) {
        startupProviders.experimentsSwapStartupInit = appSettingsSwapInitProvider;
    }

    /**
     * FeaturesStartup's init type is AppSettingsFeaturesInit, while FeaturesSwapStartup below uses
     * FeaturesSwapInit.
     */
    public static void setFeaturesStartup(StartupProviders startupProviders, javax.inject.Provider<FeaturesStartup.AppSettingsFeaturesInit> appSettingsFeaturesInitProvider) {
        startupProviders.featuresStartupInit = appSettingsFeaturesInitProvider;
    }

    public static void setFeaturesSwapStartup(StartupProviders startupProviders, javax.inject.Provider<FeaturesSwapStartup.FeaturesSwapInit> featuresSwapInitProvider) {
        startupProviders.featuresSwapStartupInit = featuresSwapInitProvider;
    }

    public static void setFetchedInstallationStartup(StartupProviders startupProviders, javax.inject.Provider<FetchedInstallationStartup.Init> fetchedInstallationStartupInitProvider) {
        startupProviders.fetchedInstallationStartupInit = fetchedInstallationStartupInitProvider;
    }

    /**
     * FirstStartLifecycleStartup's init type is AppsFlyerInit, which is distinct from the
     * AppsFlyerLoggerStartup.Init that setAppsFlyerLoggerStartup stores in
     * appsFlyerLoggerStartupInit.
     */
    public static void setFirstStartLifecycleStartup(StartupProviders startupProviders, javax.inject.Provider<FirstStartLifecycleStartup.AppsFlyerInit> appsFlyerInitProvider) {
        startupProviders.firstStartLifecycleStartupInit = appsFlyerInitProvider;
    }

    /**
     * The parameter is named miteZa, but the field written is miteZaProductParamsStartupInit.
     */
    public static void setMiteZaProductParamsStartup(StartupProviders startupProviders, javax.inject.Provider<MiteZaProductParamsStartup.Init> miteZaStartupInitProvider) {
        startupProviders.miteZaProductParamsStartupInit = miteZaStartupInitProvider;
    }

    public static void setGoogleInstallReferrerStartup(StartupProviders startupProviders, javax.inject.Provider<GoogleInstallReferrerStartup.Init> googleInstallReferrerStartupInitProvider) {
        startupProviders.googleInstallReferrerStartupInit = googleInstallReferrerStartupInitProvider;
    }

    /**
     * This is the only field with an m prefix, so the bitmaps provider is kept in
     * mBitmapsStartupInit.
     */
    public static void setBitmapsStartup(StartupProviders startupProviders, javax.inject.Provider<BitmapsStartup.Init> bitmapsStartupInitProvider) {
        startupProviders.mBitmapsStartupInit = bitmapsStartupInitProvider;
    }

    public static void setMediaCacheManagerStartup(StartupProviders startupProviders, javax.inject.Provider<MediaCacheManagerStartup.Init> mediaCacheManagerStartupInitProvider) {
        startupProviders.mediaCacheManagerStartupInit = mediaCacheManagerStartupInitProvider;
    }

    public static void setNativeCrashesStartup(StartupProviders startupProviders, javax.inject.Provider<NativeCrashesStartup.Init> nativeCrashesStartupInitProvider) {
        startupProviders.nativeCrashesStartupInit = nativeCrashesStartupInitProvider;
    }

    public static void setOnAppCreatedStartup(StartupProviders startupProviders, javax.inject.Provider<OnAppCreatedStartup.Init> onAppCreatedStartupInitProvider) {
        startupProviders.onAppCreatedStartupInit = onAppCreatedStartupInitProvider;
    }

    public static void setPrivacyStartup(StartupProviders startupProviders, javax.inject.Provider<PrivacyStartup.Init> privacyStartupInitProvider) {
        startupProviders.privacyStartupInit = privacyStartupInitProvider;
    }

    public static void setRegionStartup(StartupProviders startupProviders, javax.inject.Provider<RegionStartup.Init> regionStartupInitProvider) {
        startupProviders.regionStartupInit = regionStartupInitProvider;
    }

    /**
     * SetupInstallationStartup is the third step from the installation subpackage, and its
     * provider goes to setupInstallationStartupInit.
     */
    public static void setSetupInstallationStartup(StartupProviders startupProviders, javax.inject.Provider<SetupInstallationStartup.Init> setupInstallationStartupInitProvider) {
        startupProviders.setupInstallationStartupInit = setupInstallationStartupInitProvider;
    }
}
