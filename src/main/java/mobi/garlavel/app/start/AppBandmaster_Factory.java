/*
 * Dagger factory that assembles an AppBandmaster from 51 injected providers. The constructor or
 * create() only stores the providers, and nothing is resolved until get() runs. get() pulls a
 * value from each provider and hands everything to the static newInstance(), which is the one
 * place that calls the AppBandmaster constructor. Forty-six dependencies are resolved at once. The
 * OkHttpClient and the four GarlaVel request types are wrapped with DoubleCheck.lazy and built
 * only when AppBandmaster first asks for them. The argument order of the constructor, create(),
 * get() and newInstance() must stay aligned with the AppBandmaster constructor.
 */
package mobi.garlavel.app.start;

import android.app.Application;

import androidx.lifecycle.Lifecycle;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.appleft.IntentInterceptorsObserver;
import mobi.garlavel.analytics.flyer.AppsFlyerLogger;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.analytics.inner.InnerStat;
import mobi.garlavel.analytics.inner.InnerStatIntervalManager;
import mobi.garlavel.analytics.logs.LogsManager;
import mobi.garlavel.analytics.logs.SaveBundleLogger;
import mobi.garlavel.analytics.logs.storage.StorageEventTracker;
import mobi.garlavel.analytics.logs.storage.StorageInformationController;
import mobi.garlavel.app.AppOpenSourceController;
import mobi.garlavel.app.AppOpenStateController;
import mobi.garlavel.app.ApplicationStateController;
import mobi.garlavel.app.WebViewConfigurator;
import mobi.garlavel.app.ab.ABExperimentsManager;
import mobi.garlavel.app.ab.ABExperimentsTracker;
import mobi.garlavel.app.controllers.BackgroundAppTimer;
import mobi.garlavel.app.controllers.VersionManager;
import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.app.stability.ANRWatchdogManager;
import mobi.garlavel.app.stability.GarlaVelExceptionHandler;
import mobi.garlavel.app.webview.WebViewLockFileCleaner;
import mobi.garlavel.audio.AudioController;
import mobi.garlavel.cache.MediaCacheManager;
import mobi.garlavel.international.manager.RegionManager;
import mobi.garlavel.jobs.configuration.JobConfigurationManager;
import mobi.garlavel.jobs.configuration.JobRunnerProxy;
import mobi.garlavel.main.menu.NotificationCounterManager;
import mobi.garlavel.map.GeoAnalyticsManager;
import mobi.garlavel.map.GeoCriterion;
import mobi.garlavel.map.GeoSender;
import mobi.garlavel.messenger.MessengerInitializer;
import mobi.garlavel.notifications.PushNotificationHandler;
import mobi.garlavel.notifications.badge.BadgesManager;
import mobi.garlavel.push.register.PushRegisterManager;
import mobi.garlavel.rest.otherside.GarlaVelThirdPartyRequest;
import mobi.garlavel.rest.retrofit.GarlaVelPrivacyRequest;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx;
import mobi.garlavel.safenet.SafetyNetManager;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.auth.WelcomeToastController;
import mobi.garlavel.timezone.TimezoneManager;
import mobi.garlavel.util.ActivityLifecycleReporter;

import okhttp3.OkHttpClient;

/**
 * Implements Dagger's Factory<AppBandmaster>, so the component can use it wherever a Provider is
 * expected. It keeps no AppBandmaster of its own, and every get() builds a fresh one. Any sharing
 * of that object or of its dependencies comes from the providers and wrapping supplied from
 * outside, not from this class.
 */
public final class AppBandmaster_Factory implements Factory<AppBandmaster> {
    /**
     * Resolved eagerly in get(). Java evaluates arguments left to right, so this is the first
     * provider queried; if it throws, no later provider is called and no AppBandmaster is built.
     */
    public final Provider<Application> application;
    public final Provider<InnerStat> innerStat;
    public final Provider<LogsManager> logsManager;
    public final Provider<SaveBundleLogger> saveBundleLogger;
    public final Provider<ActivityLifecycleReporter> activityLifecycleReporter;
    /**
     * ABExperimentsTracker, ABExperimentsManager and ABExperimentsSetter (further down) are three
     * separate eager dependencies. All of them are obtained during get(), before the AppBandmaster
     * constructor body runs.
     */
    public final Provider<ABExperimentsTracker> abExperimentsTracker;
    public final Provider<MessengerInitializer> messengerInitializer;
    public final Provider<AudioController> audioController;
    /**
     * Unlike its neighbours, this provider is never called directly in get(). It is wrapped in
     * DoubleCheck.lazy, so the OkHttpClient is created only on the first Lazy.get() from
     * AppBandmaster and is then reused through that same Lazy.
     */
    public final Provider<OkHttpClient> okHttpClient;
    public final Provider<SafetyNetManager> safetyNetManager;
    public final Provider<BackgroundAppTimer> backgroundAppTimer;
    public final Provider<AppOpenStateController> appOpenStateController;
    public final Provider<ApplicationStateController> applicationStateController;
    public final Provider<VersionManager> versionManager;
    public final Provider<PushNotificationHandler> pushNotificationHandler;
    public final Provider<AuthSessionManager> authSessionManager;
    public final Provider<AppOpenSourceController> appOpenSourceController;
    public final Provider<DebugPanelInitializer> debugPanelInitializer;
    public final Provider<InnerAnalytic> innerAnalytic;
    public final Provider<StorageInformationController> storageInformationController;
    public final Provider<StorageEventTracker> storageEventTracker;
    public final Provider<MediaCacheManager> mediaCacheManager;
    /**
     * Fetched eagerly like the others, so whatever Lifecycle this provider returns at get() time
     * is the one AppBandmaster is constructed with.
     */
    public final Provider<Lifecycle> lifecycle;
    public final Provider<FeaturesSetter> featuresSetter;
    public final Provider<InnerStatIntervalManager> innerStatIntervalManager;
    public final Provider<ABExperimentsManager> abExperimentsManager;
    public final Provider<RegionManager> regionManager;
    public final Provider<AppInstallationManager> appInstallationManager;
    /**
     * Obtained eagerly, so the exception handler instance exists by the time the AppBandmaster
     * constructor executes. A failure inside its provider aborts the whole get().
     */
    public final Provider<GarlaVelExceptionHandler> garlaVelExceptionHandler;
    public final Provider<JobRunnerProxy> jobRunnerProxy;
    public final Provider<PushRegisterManager> pushRegisterManager;
    public final Provider<BadgesManager> badgesManager;
    public final Provider<AppsFlyerLogger> appsFlyerLogger;
    public final Provider<FacebookInitializer> facebookInitializer;
    /**
     * This and the next three request providers are the remaining lazily wrapped dependencies;
     * together with okHttpClient they are the five Lazy arguments out of 51. Each get() creates
     * new Lazy wrappers, so two AppBandmasters built by this factory each trigger their own first
     * provider.get() for these types.
     */
    public final Provider<GarlaVelRestRequest> garlaVelRestRequest;
    public final Provider<GarlaVelRestRequestRx> garlaVelRestRequestRx;
    public final Provider<GarlaVelThirdPartyRequest> garlaVelThirdPartyRequest;
    public final Provider<GarlaVelPrivacyRequest> garlaVelPrivacyRequest;
    public final Provider<NotificationCounterManager> notificationCounterManager;
    public final Provider<WelcomeToastController> welcomeToastController;
    public final Provider<JobConfigurationManager> jobConfigurationManager;
    public final Provider<WebViewConfigurator> webViewConfigurator;
    public final Provider<GlideInitializer> glideInitializer;
    public final Provider<ABExperimentsSetter> abExperimentsSetter;
    public final Provider<IntentInterceptorsObserver> intentInterceptorsObserver;
    public final Provider<ANRWatchdogManager> anrWatchdogManager;
    public final Provider<WebViewLockFileCleaner> webViewLockFileCleaner;
    /**
     * The three geo providers are queried one after another near the end of get() and get no
     * special wrapping.
     */
    public final Provider<GeoSender> geoSender;
    public final Provider<GeoAnalyticsManager> geoAnalyticsManager;
    public final Provider<GeoCriterion> geoCriterion;
    /**
     * Last in the shared argument order, so it is resolved last in get(), after every other eager
     * dependency has already been obtained.
     */
    public final Provider<TimezoneManager> timezoneManager;

    /**
     * Stores each provider without calling it, so constructing the factory creates no dependency.
     * No null checks are made; a null provider only surfaces as a NullPointerException once get()
     * reaches it.
     */
    public AppBandmaster_Factory(Provider<Application> application, Provider<InnerStat> innerStat,
                                 Provider<LogsManager> logsManager, Provider<SaveBundleLogger> saveBundleLogger,
                                 Provider<ActivityLifecycleReporter> activityLifecycleReporter,
                                 Provider<ABExperimentsTracker> abExperimentsTracker,
                                 Provider<MessengerInitializer> messengerInitializer,
                                 Provider<AudioController> audioController, Provider<OkHttpClient> okHttpClient,
                                 Provider<SafetyNetManager> safetyNetManager,
                                 Provider<BackgroundAppTimer> backgroundAppTimer,
                                 Provider<AppOpenStateController> appOpenStateController,
                                 Provider<ApplicationStateController> applicationStateController,
                                 Provider<VersionManager> versionManager,
                                 Provider<PushNotificationHandler> pushNotificationHandler,
                                 Provider<AuthSessionManager> authSessionManager,
                                 Provider<AppOpenSourceController> appOpenSourceController,
                                 Provider<DebugPanelInitializer> debugPanelInitializer,
                                 Provider<InnerAnalytic> innerAnalytic,
                                 Provider<StorageInformationController> storageInformationController,
                                 Provider<StorageEventTracker> storageEventTracker,
                                 Provider<MediaCacheManager> mediaCacheManager,
                                 Provider<Lifecycle> lifecycle,
                                 Provider<FeaturesSetter> featuresSetter,
                                 Provider<InnerStatIntervalManager> innerStatIntervalManager,
                                 Provider<ABExperimentsManager> abExperimentsManager,
                                 Provider<RegionManager> regionManager,
                                 Provider<AppInstallationManager> appInstallationManager,
                                 Provider<GarlaVelExceptionHandler> garlaVelExceptionHandler,
                                 Provider<JobRunnerProxy> jobRunnerProxy,
                                 Provider<PushRegisterManager> pushRegisterManager,
                                 Provider<BadgesManager> badgesManager,
                                 Provider<AppsFlyerLogger> appsFlyerLogger,
                                 Provider<FacebookInitializer> facebookInitializer,
                                 Provider<GarlaVelRestRequest> garlaVelRestRequest,
                                 Provider<GarlaVelRestRequestRx> garlaVelRestRequestRx,
                                 Provider<GarlaVelThirdPartyRequest> garlaVelThirdPartyRequest,
                                 Provider<GarlaVelPrivacyRequest> garlaVelPrivacyRequest,
                                 Provider<NotificationCounterManager> notificationCounterManager,
                                 Provider<WelcomeToastController> welcomeToastController,
                                 Provider<JobConfigurationManager> jobConfigurationManager,
                                 Provider<WebViewConfigurator> webViewConfigurator,
                                 Provider<GlideInitializer> glideInitializer,
                                 Provider<ABExperimentsSetter> abExperimentsSetter,
                                 Provider<IntentInterceptorsObserver> intentInterceptorsObserver,
                                 Provider<ANRWatchdogManager> anrWatchdogManager,
                                 Provider<WebViewLockFileCleaner> webViewLockFileCleaner,
                                 Provider<GeoSender> geoSender, Provider<GeoAnalyticsManager> geoAnalyticsManager,
                                 Provider<GeoCriterion> geoCriterion, Provider<TimezoneManager> timezoneManager) {
        // Assignments follow the parameter order exactly. Each field is final, so the set of
        // providers cannot change after construction.
        this.application = application;
        this.innerStat = innerStat;
        this.logsManager = logsManager;
        this.saveBundleLogger = saveBundleLogger;
        this.activityLifecycleReporter = activityLifecycleReporter;
        this.abExperimentsTracker = abExperimentsTracker;
        this.messengerInitializer = messengerInitializer;
        this.audioController = audioController;
        // The raw Provider is kept here, and the Lazy wrapping happens anew on every get() rather
        // than once at construction. The memoized client therefore belongs to each built
        // AppBandmaster, not to the factory.
        this.okHttpClient = okHttpClient;
        this.safetyNetManager = safetyNetManager;
        this.backgroundAppTimer = backgroundAppTimer;
        this.appOpenStateController = appOpenStateController;
        this.applicationStateController = applicationStateController;
        this.versionManager = versionManager;
        this.pushNotificationHandler = pushNotificationHandler;
        this.authSessionManager = authSessionManager;
        this.appOpenSourceController = appOpenSourceController;
        this.debugPanelInitializer = debugPanelInitializer;
        this.innerAnalytic = innerAnalytic;
        this.storageInformationController = storageInformationController;
        this.storageEventTracker = storageEventTracker;
        this.mediaCacheManager = mediaCacheManager;
        this.lifecycle = lifecycle;
        this.featuresSetter = featuresSetter;
        this.innerStatIntervalManager = innerStatIntervalManager;
        this.abExperimentsManager = abExperimentsManager;
        this.regionManager = regionManager;
        this.appInstallationManager = appInstallationManager;
        this.garlaVelExceptionHandler = garlaVelExceptionHandler;
        this.jobRunnerProxy = jobRunnerProxy;
        this.pushRegisterManager = pushRegisterManager;
        this.badgesManager = badgesManager;
        this.appsFlyerLogger = appsFlyerLogger;
        this.facebookInitializer = facebookInitializer;
        // Same as okHttpClient: stored unwrapped, with this and the next three request providers
        // turned into Lazy values only inside get().
        this.garlaVelRestRequest = garlaVelRestRequest;
        this.garlaVelRestRequestRx = garlaVelRestRequestRx;
        this.garlaVelThirdPartyRequest = garlaVelThirdPartyRequest;
        this.garlaVelPrivacyRequest = garlaVelPrivacyRequest;
        this.notificationCounterManager = notificationCounterManager;
        this.welcomeToastController = welcomeToastController;
        this.jobConfigurationManager = jobConfigurationManager;
        this.webViewConfigurator = webViewConfigurator;
        this.glideInitializer = glideInitializer;
        this.abExperimentsSetter = abExperimentsSetter;
        this.intentInterceptorsObserver = intentInterceptorsObserver;
        this.anrWatchdogManager = anrWatchdogManager;
        this.webViewLockFileCleaner = webViewLockFileCleaner;
        this.geoSender = geoSender;
        this.geoAnalyticsManager = geoAnalyticsManager;
        this.geoCriterion = geoCriterion;
        // After this line the factory is fully usable; no further setup call is needed before
        // get().
        this.timezoneManager = timezoneManager;
    }

    /**
     * Returns a newly constructed AppBandmaster on each call. There is no memoization, so repeated
     * calls query all 46 eager providers again.
     */
    @Override
    public AppBandmaster get() {
        // One call performs 46 provider.get() calls right away, in declaration order from
        // application to timezoneManager. It also creates five DoubleCheck Lazy wrappers
        // (okHttpClient, garlaVelRestRequest, garlaVelRestRequestRx, garlaVelThirdPartyRequest,
        // garlaVelPrivacyRequest), each of which calls its provider at most once, later and only
        // if used. DoubleCheck uses double-checked locking, so concurrent first uses of one Lazy
        // still yield a single instance. Switching a dependency between eager and lazy means
        // changing this argument, the matching newInstance parameter type and the AppBandmaster
        // constructor together.
        return newInstance(application.get(), innerStat.get(), logsManager.get(), saveBundleLogger.get(), activityLifecycleReporter.get(), abExperimentsTracker.get(), messengerInitializer.get(), audioController.get(), DoubleCheck.lazy(okHttpClient), safetyNetManager.get(), backgroundAppTimer.get(), appOpenStateController.get(), applicationStateController.get(), versionManager.get(), pushNotificationHandler.get(), authSessionManager.get(), appOpenSourceController.get(), debugPanelInitializer.get(), innerAnalytic.get(), storageInformationController.get(), storageEventTracker.get(), mediaCacheManager.get(), lifecycle.get(), featuresSetter.get(), innerStatIntervalManager.get(), abExperimentsManager.get(), regionManager.get(), appInstallationManager.get(), garlaVelExceptionHandler.get(), jobRunnerProxy.get(), pushRegisterManager.get(), badgesManager.get(), appsFlyerLogger.get(), facebookInitializer.get(), DoubleCheck.lazy(garlaVelRestRequest), DoubleCheck.lazy(garlaVelRestRequestRx), DoubleCheck.lazy(garlaVelThirdPartyRequest), DoubleCheck.lazy(garlaVelPrivacyRequest), notificationCounterManager.get(), welcomeToastController.get(), jobConfigurationManager.get(), webViewConfigurator.get(), glideInitializer.get(), abExperimentsSetter.get(), intentInterceptorsObserver.get(), anrWatchdogManager.get(), webViewLockFileCleaner.get(), geoSender.get(), geoAnalyticsManager.get(), geoCriterion.get(), timezoneManager.get());
    }

    /**
     * Static way to obtain the factory. It forwards all 51 providers unchanged to the constructor,
     * so it likewise resolves nothing at creation time.
     */
    public static AppBandmaster_Factory create(Provider<Application> application,
                                               Provider<InnerStat> innerStat, Provider<LogsManager> logsManager,
                                               Provider<SaveBundleLogger> saveBundleLogger,
                                               Provider<ActivityLifecycleReporter> activityLifecycleReporter,
                                               Provider<ABExperimentsTracker> abExperimentsTracker,
                                               Provider<MessengerInitializer> messengerInitializer,
                                               Provider<AudioController> audioController,
                                               Provider<OkHttpClient> okHttpClient,
                                               Provider<SafetyNetManager> safetyNetManager,
                                               Provider<BackgroundAppTimer> backgroundAppTimer,
                                               Provider<AppOpenStateController> appOpenStateController,
                                               Provider<ApplicationStateController> applicationStateController,
                                               Provider<VersionManager> versionManager,
                                               Provider<PushNotificationHandler> pushNotificationHandler,
                                               Provider<AuthSessionManager> authSessionManager,
                                               Provider<AppOpenSourceController> appOpenSourceController,
                                               Provider<DebugPanelInitializer> debugPanelInitializer,
                                               Provider<InnerAnalytic> innerAnalytic,
                                               Provider<StorageInformationController> storageInformationController,
                                               Provider<StorageEventTracker> storageEventTracker,
                                               Provider<MediaCacheManager> mediaCacheManager,
                                               Provider<Lifecycle> lifecycle,
                                               Provider<FeaturesSetter> featuresSetter,
                                               Provider<InnerStatIntervalManager> innerStatIntervalManager,
                                               Provider<ABExperimentsManager> abExperimentsManager,
                                               Provider<RegionManager> regionManager,
                                               Provider<AppInstallationManager> appInstallationManager,
                                               Provider<GarlaVelExceptionHandler> garlaVelExceptionHandler,
                                               Provider<JobRunnerProxy> jobRunnerProxy,
                                               Provider<PushRegisterManager> pushRegisterManager,
                                               Provider<BadgesManager> badgesManager,
                                               Provider<AppsFlyerLogger> appsFlyerLogger,
                                               Provider<FacebookInitializer> facebookInitializer,
                                               Provider<GarlaVelRestRequest> garlaVelRestRequest,
                                               Provider<GarlaVelRestRequestRx> garlaVelRestRequestRx,
                                               Provider<GarlaVelThirdPartyRequest> garlaVelThirdPartyRequest,
                                               Provider<GarlaVelPrivacyRequest> garlaVelPrivacyRequest,
                                               Provider<NotificationCounterManager> notificationCounterManager,
                                               Provider<WelcomeToastController> welcomeToastController,
                                               Provider<JobConfigurationManager> jobConfigurationManager,
                                               Provider<WebViewConfigurator> webViewConfigurator,
                                               Provider<GlideInitializer> glideInitializer,
                                               Provider<ABExperimentsSetter> abExperimentsSetter,
                                               Provider<IntentInterceptorsObserver> intentInterceptorsObserver,
                                               Provider<ANRWatchdogManager> anrWatchdogManager,
                                               Provider<WebViewLockFileCleaner> webViewLockFileCleaner,
                                               Provider<GeoSender> geoSender,
                                               Provider<GeoAnalyticsManager> geoAnalyticsManager,
                                               Provider<GeoCriterion> geoCriterion,
                                               Provider<TimezoneManager> timezoneManager) {
        // Arguments are passed by position. Provider generics are invariant and every provided
        // type here is distinct, so passing them in the wrong order fails compilation rather than
        // binding the wrong provider.
        return new AppBandmaster_Factory(application, innerStat, logsManager, saveBundleLogger, activityLifecycleReporter, abExperimentsTracker, messengerInitializer, audioController, okHttpClient, safetyNetManager, backgroundAppTimer, appOpenStateController, applicationStateController, versionManager, pushNotificationHandler, authSessionManager, appOpenSourceController, debugPanelInitializer, innerAnalytic, storageInformationController, storageEventTracker, mediaCacheManager, lifecycle, featuresSetter, innerStatIntervalManager, abExperimentsManager, regionManager, appInstallationManager, garlaVelExceptionHandler, jobRunnerProxy, pushRegisterManager, badgesManager, appsFlyerLogger, facebookInitializer, garlaVelRestRequest, garlaVelRestRequestRx, garlaVelThirdPartyRequest, garlaVelPrivacyRequest, notificationCounterManager, welcomeToastController, jobConfigurationManager, webViewConfigurator, glideInitializer, abExperimentsSetter, intentInterceptorsObserver, anrWatchdogManager, webViewLockFileCleaner, geoSender, geoAnalyticsManager, geoCriterion, timezoneManager);
    }

    /**
     * Takes already-resolved values, so an AppBandmaster can be built from ready objects without
     * any Provider. The five Lazy parameters must still be supplied as Lazy instances.
     */
    public static AppBandmaster newInstance(Application application, InnerStat innerStat, LogsManager logsManager, SaveBundleLogger saveBundleLogger, ActivityLifecycleReporter activityLifecycleReporter, ABExperimentsTracker abExperimentsTracker, MessengerInitializer messengerInitializer, AudioController audioController, Lazy<OkHttpClient> okHttpClient, SafetyNetManager safetyNetManager, BackgroundAppTimer backgroundAppTimer, AppOpenStateController appOpenStateController, ApplicationStateController applicationStateController, VersionManager versionManager, PushNotificationHandler pushNotificationHandler, AuthSessionManager authSessionManager, AppOpenSourceController appOpenSourceController, DebugPanelInitializer debugPanelInitializer, InnerAnalytic innerAnalytic, StorageInformationController storageInformationController, StorageEventTracker storageEventTracker, MediaCacheManager mediaCacheManager, Lifecycle lifecycle, FeaturesSetter featuresSetter, InnerStatIntervalManager innerStatIntervalManager, ABExperimentsManager abExperimentsManager, RegionManager regionManager, AppInstallationManager appInstallationManager, GarlaVelExceptionHandler garlaVelExceptionHandler, JobRunnerProxy jobRunnerProxy, PushRegisterManager pushRegisterManager, BadgesManager badgesManager, AppsFlyerLogger appsFlyerLogger, FacebookInitializer facebookInitializer, Lazy<GarlaVelRestRequest> garlaVelRestRequest, Lazy<GarlaVelRestRequestRx> garlaVelRestRequestRx, Lazy<GarlaVelThirdPartyRequest> garlaVelThirdPartyRequest, Lazy<GarlaVelPrivacyRequest> garlaVelPrivacyRequest, NotificationCounterManager notificationCounterManager, WelcomeToastController welcomeToastController, JobConfigurationManager jobConfigurationManager, WebViewConfigurator webViewConfigurator, GlideInitializer glideInitializer, ABExperimentsSetter abExperimentsSetter, IntentInterceptorsObserver intentInterceptorsObserver, ANRWatchdogManager anrWatchdogManager, WebViewLockFileCleaner webViewLockFileCleaner, GeoSender geoSender, GeoAnalyticsManager geoAnalyticsManager, GeoCriterion geoCriterion, TimezoneManager timezoneManager) {
        // The single place that invokes the AppBandmaster constructor, so a change to that
        // constructor's signature needs matching edits here, in get(), in create() and in the
        // factory constructor.
        return new AppBandmaster(application, innerStat, logsManager, saveBundleLogger, activityLifecycleReporter, abExperimentsTracker, messengerInitializer, audioController, okHttpClient, safetyNetManager, backgroundAppTimer, appOpenStateController, applicationStateController, versionManager, pushNotificationHandler, authSessionManager, appOpenSourceController, debugPanelInitializer, innerAnalytic, storageInformationController, storageEventTracker, mediaCacheManager, lifecycle, featuresSetter, innerStatIntervalManager, abExperimentsManager, regionManager, appInstallationManager, garlaVelExceptionHandler, jobRunnerProxy, pushRegisterManager, badgesManager, appsFlyerLogger, facebookInitializer, garlaVelRestRequest, garlaVelRestRequestRx, garlaVelThirdPartyRequest, garlaVelPrivacyRequest, notificationCounterManager, welcomeToastController, jobConfigurationManager, webViewConfigurator, glideInitializer, abExperimentsSetter, intentInterceptorsObserver, anrWatchdogManager, webViewLockFileCleaner, geoSender, geoAnalyticsManager, geoCriterion, timezoneManager);
    }
}
