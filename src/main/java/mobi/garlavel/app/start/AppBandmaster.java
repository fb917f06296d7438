/*
 * Coordinates application startup by holding the app-wide collaborators and exposing one method
 * per startup or process phase: installation, pre-create, common managers, UI managers,
 * experiments, features, UI session and app visibility. Each phase method only forwards to the
 * relevant managers in a fixed order, and the constructor stores references without doing any
 * work. The four REST clients and the content OkHttpClient are held as Lazy, so they are built
 * only when onPreAppCreated or initAnalyticsAndHttp first asks for them. observeAuthSession keeps
 * the crash reporter's user identifier and the welcome toast in step with auth session updates.
 */
package mobi.garlavel.app.start;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.AnyThread;
import androidx.annotation.Nullable;
import androidx.emoji.bundled.BundledEmojiCompatConfig;
import androidx.emoji.text.EmojiCompat;
import androidx.lifecycle.Lifecycle;

import co.milavia.bricks.Assert;
import co.milavia.bricks.nets.client.BricksHttpClient;
import co.milavia.bricks.note.controller.NoteController;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import mobi.garlavel.analytics.answers.AnalyticsWrapper;
import mobi.garlavel.analytics.appleft.IntentInterceptorsObserver;
import mobi.garlavel.analytics.flyer.AppsFlyerLogger;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.analytics.inner.InnerStat;
import mobi.garlavel.analytics.inner.InnerStatIntervalManager;
import mobi.garlavel.analytics.logs.LogsManager;
import mobi.garlavel.analytics.logs.SaveBundleLogger;
import mobi.garlavel.analytics.logs.storage.StorageEventTracker;
import mobi.garlavel.analytics.logs.storage.StorageInformationController;
import mobi.garlavel.analytics.logs.storage.StorageInformationSender;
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
import mobi.garlavel.privacy.AppPrivacyHelper;
import mobi.garlavel.push.register.PushRegisterManager;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.otherside.GarlaVelThirdPartyRequest;
import mobi.garlavel.rest.retrofit.GarlaVelPrivacyRequest;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx;
import mobi.garlavel.safenet.SafetyNetManager;
import mobi.garlavel.social.auth.AbstractAuthSession;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.auth.WelcomeToastController;
import mobi.garlavel.timezone.TimezoneManager;
import mobi.garlavel.util.ActivityLifecycleReporter;
import mobi.garlavel.util.LifecycleUtils;
import mobi.garlavel.util.crashlytics.CrashesTrackers;
import mobi.garlavel.util.google.PlayServicesAvailabilityController;

import okhttp3.OkHttpClient;

/**
 * A single instance per component means the listeners and lifecycle observers registered by
 * initCommonManagers come from one object. No flag in this class prevents that method from running
 * twice, and a second run would register them again.
 */
@Singleton
public class AppBandmaster {
    public final Application application;
    public final LogsManager logsManager;
    public final InnerStat innerStat;
    public final ActivityLifecycleReporter activityLifecycleReporter;
    public final ApplicationStateController applicationStateController;
    public final ABExperimentsTracker abExperimentsTracker;
    public final MediaCacheManager mediaCacheManager;
    public final BackgroundAppTimer backgroundAppTimer;
    public final MessengerInitializer messengerInitializer;
    public final SafetyNetManager safetyNetManager;
    public final AudioController audioController;
    public final SaveBundleLogger saveBundleLogger;
    /**
     * Named "content_okhttp_client". It is resolved only in initAnalyticsAndHttp, where it becomes
     * the BricksHttpClient client.
     */
    public final Lazy<OkHttpClient> okHttpClient;
    public final AppOpenStateController appOpenStateController;
    public final DebugPanelInitializer debugPanelInitializer;
    public final VersionManager versionManager;
    public final PushNotificationHandler pushNotificationHandler;
    public final AppOpenSourceController appOpenSourceController;
    public final JobConfigurationManager jobConfigurationManager;
    public final InnerAnalytic innerAnalytic;
    public final AuthSessionManager authSessionManager;
    public final StorageInformationController storageInformationController;
    public final StorageEventTracker storageEventTracker;
    public final Lifecycle lifecycle;
    public final FeaturesSetter featuresSetter;
    public final InnerStatIntervalManager innerStatIntervalManager;
    public final ABExperimentsManager abExperimentsManager;
    public final RegionManager regionManager;
    public final AppInstallationManager appInstallationManager;
    public final GarlaVelExceptionHandler exceptionHandler;
    public final PushRegisterManager pushRegisterManager;
    public final JobRunnerProxy jobRunnerProxy;
    public final BadgesManager badgesManager;
    public final AppsFlyerLogger appsFlyerLogger;
    public final FacebookInitializer facebookInitializer;

    /**
     * These Lazy clients are first resolved and initialized in onPreAppCreated. A Dagger Lazy
     * returns the same instance on every later get.
     */
    public final Lazy<GarlaVelRestRequest> restRequest;
    public final Lazy<GarlaVelRestRequestRx> restRequestRx;
    public final Lazy<GarlaVelPrivacyRequest> privacyRequest;
    public final Lazy<GarlaVelThirdPartyRequest> thirdPartyRequest;
    public final NotificationCounterManager notificationCounterManager;
    public final WelcomeToastController welcomeToastController;
    public final WebViewConfigurator webViewConfigurator;
    public final GlideInitializer glideInitializer;
    public final ABExperimentsSetter abExperimentsSetter;
    public final IntentInterceptorsObserver intentInterceptorsObserver;
    public final ANRWatchdogManager anrWatchdogManager;
    public final WebViewLockFileCleaner webViewLockFileCleaner;
    public final GeoSender geoSender;
    public final GeoCriterion geoCriterion;
    public final GeoAnalyticsManager geoAnalyticsManager;
    public final TimezoneManager timezoneManager;

    /**
     * Dagger matches these parameters by type and name, not by position. The order differs from
     * the field order; for example, thirdPartyRequest comes before privacyRequest here. Any
     * hand-written call must follow this list exactly.
     */
    @Inject
    public AppBandmaster(Application application,
                         InnerStat innerStat,
                         LogsManager logsManager,
                         SaveBundleLogger saveBundleLogger,
                         ActivityLifecycleReporter activityLifecycleReporter,
                         ABExperimentsTracker abExperimentsTracker,
                         MessengerInitializer messengerInitializer,
                         AudioController audioController,
                         @Named("content_okhttp_client") Lazy<OkHttpClient> okHttpClient,
                         SafetyNetManager safetyNetManager,
                         BackgroundAppTimer backgroundAppTimer,
                         AppOpenStateController appOpenStateController,
                         ApplicationStateController applicationStateController,
                         VersionManager versionManager,
                         PushNotificationHandler pushNotificationHandler,
                         AuthSessionManager authSessionManager,
                         AppOpenSourceController appOpenSourceController,
                         DebugPanelInitializer debugPanelInitializer,
                         InnerAnalytic innerAnalytic,
                         StorageInformationController storageInformationController,
                         StorageEventTracker storageEventTracker,
                         MediaCacheManager mediaCacheManager,
                         @Named("application") Lifecycle lifecycle,
                         FeaturesSetter featuresSetter,
                         InnerStatIntervalManager innerStatIntervalManager,
                         ABExperimentsManager abExperimentsManager,
                         RegionManager regionManager,
                         AppInstallationManager appInstallationManager,
                         GarlaVelExceptionHandler exceptionHandler,
                         JobRunnerProxy jobRunnerProxy,
                         PushRegisterManager pushRegisterManager,
                         BadgesManager badgesManager,
                         AppsFlyerLogger appsFlyerLogger,
                         FacebookInitializer facebookInitializer,
                         Lazy<GarlaVelRestRequest> restRequest,
                         Lazy<GarlaVelRestRequestRx> restRequestRx,
                         Lazy<GarlaVelThirdPartyRequest> thirdPartyRequest,
                         Lazy<GarlaVelPrivacyRequest> privacyRequest,
                         NotificationCounterManager notificationCounterManager,
                         WelcomeToastController welcomeToastController,
                         JobConfigurationManager jobConfigurationManager,
                         WebViewConfigurator webViewConfigurator,
                         GlideInitializer glideInitializer,
                         ABExperimentsSetter abExperimentsSetter,
                         IntentInterceptorsObserver intentInterceptorsObserver,
                         ANRWatchdogManager anrWatchdogManager,
                         WebViewLockFileCleaner webViewLockFileCleaner,
                         GeoSender geoSender,
                         GeoAnalyticsManager geoAnalyticsManager,
                         GeoCriterion geoCriterion,
                         TimezoneManager timezoneManager) {
        // Assignments only, with no calls on the collaborators, so constructing this object has no
        // startup side effects.
        this.application = application;
        this.innerStat = innerStat;
        this.logsManager = logsManager;
        this.saveBundleLogger = saveBundleLogger;
        this.activityLifecycleReporter = activityLifecycleReporter;
        this.applicationStateController = applicationStateController;
        this.abExperimentsTracker = abExperimentsTracker;
        this.mediaCacheManager = mediaCacheManager;
        this.messengerInitializer = messengerInitializer;
        this.audioController = audioController;
        this.okHttpClient = okHttpClient;
        this.safetyNetManager = safetyNetManager;
        this.backgroundAppTimer = backgroundAppTimer;
        this.appOpenStateController = appOpenStateController;
        this.debugPanelInitializer = debugPanelInitializer;
        this.versionManager = versionManager;
        this.pushNotificationHandler = pushNotificationHandler;
        this.appOpenSourceController = appOpenSourceController;
        this.jobConfigurationManager = jobConfigurationManager;
        this.innerAnalytic = innerAnalytic;
        this.authSessionManager = authSessionManager;
        this.storageInformationController = storageInformationController;
        this.storageEventTracker = storageEventTracker;
        this.lifecycle = lifecycle;
        this.featuresSetter = featuresSetter;
        this.innerStatIntervalManager = innerStatIntervalManager;
        this.abExperimentsManager = abExperimentsManager;
        this.regionManager = regionManager;
        this.appInstallationManager = appInstallationManager;
        this.exceptionHandler = exceptionHandler;
        this.pushRegisterManager = pushRegisterManager;
        this.jobRunnerProxy = jobRunnerProxy;
        this.badgesManager = badgesManager;
        this.appsFlyerLogger = appsFlyerLogger;
        this.facebookInitializer = facebookInitializer;
        this.restRequest = restRequest;
        this.restRequestRx = restRequestRx;
        this.privacyRequest = privacyRequest;
        this.thirdPartyRequest = thirdPartyRequest;
        this.notificationCounterManager = notificationCounterManager;
        this.welcomeToastController = welcomeToastController;
        this.webViewConfigurator = webViewConfigurator;
        this.glideInitializer = glideInitializer;
        this.abExperimentsSetter = abExperimentsSetter;
        this.intentInterceptorsObserver = intentInterceptorsObserver;
        this.anrWatchdogManager = anrWatchdogManager;
        this.webViewLockFileCleaner = webViewLockFileCleaner;
        this.geoSender = geoSender;
        this.geoCriterion = geoCriterion;
        this.geoAnalyticsManager = geoAnalyticsManager;
        this.timezoneManager = timezoneManager;
    }

    @AnyThread
    public void checkJobRunner() {
        jobConfigurationManager.configure();
    }

    /**
     * The Play Services check runs against the application context on every call, and its boolean
     * result is recorded before the open source and AppsFlyer retention events are tracked.
     */
    public void trackOpenApp() {
        // Track app open
        innerStat.trackGooglePlayServicesAvailability(PlayServicesAvailabilityController.AvailabilityChecker.isGooglePlayServicesAvailable(application));
        // Records how the app was opened before the retention event that follows.
        appOpenSourceController.trackAppOpen();
        appsFlyerLogger.trackRetention();
    }

    public void trackUiSessionByAppsFlyer() {
        // Sends AppsFlyer conversion attributes, kept separate from trackOpenApp.
        appsFlyerLogger.trackConversionAttributes();
    }

    //-------------------------------------------
    // Installation state
    //-------------------------------------------

    @AnyThread
    public void onFetchedInstallation() {
        // Track app install results
        innerStat.onAcceptedInstallation();
    }

    /**
     * Runs on any thread. The logs manager is updated first, then initAnalyticsAndHttp starts
     * AppsFlyer and the notification counter and hands the HTTP client to BricksHttpClient.
     */
    @AnyThread
    public void onAcceptedInstallation() {
        // Configure log manager
        logsManager.onAcceptedInstallation();
        // This call resolves the lazy OkHttpClient, so the client is first built here.
        initAnalyticsAndHttp();
    }

    /**
     * The result is whether the installation has been fetched. Any exception is reported through
     * Assert.fail, and if that returns, the method answers false.
     */
    public boolean isWorkManagerAvailable() {
        try {
            return appInstallationManager.isInstallationFetched();
        } catch (Exception e) {
            Assert.fail(e);
        }
        return false;
    }

    /**
     * The value returned by subscribe is discarded, so nothing here cancels the subscription. This
     * annotation silences the lint warning for that.
     */
    @SuppressLint("CheckResult")
    //-------------------------------------------
    // Init state
    //-------------------------------------------
    public void initInstallationLogger() {
        // Every value emitted by the stream triggers trackInstallation, which records one install
        // event per emission.
        appInstallationManager.getFirstInstallationRx().subscribe(this::trackInstallation);
    }

    public void initExperiments() {
        // Starts the A/B experiments manager. The matching setup work runs later in
        // onExperimentsReady.
        abExperimentsManager.init();
    }

    /**
     * Order of UI setup: EmojiCompat loading starts first, then the note controller theme, the ANR
     * watchdog, messenger UI parts, audio, the bundle logger and Facebook.
     */
    public void initUiManagers() {
        initEmojiCompat();
        NoteController.instance().initWithTheme(application);
        anrWatchdogManager.setup();
        messengerInitializer.initUIComponents();
        audioController.init();
        saveBundleLogger.init();
        facebookInitializer.setup();
    }

    public void onExperimentsReady() {
        // Forwards to ABExperimentsSetter, which sets the bitmap config, starts the UI session
        // manager and attaches badge force updates.
        abExperimentsSetter.onExperimentsReady();
    }

    public void onFeaturesReady() {
        // The Glide client is initialized before common features start, followed by WebView
        // configuration and the lock file cleaner.
        glideInitializer.initGlideClient();
        featuresSetter.startCommonFeatures();
        webViewConfigurator.configure();
        webViewLockFileCleaner.init();
    }

    /**
     * Each Lazy.get here builds its request client on first use and then calls init on it. The
     * media cache clear job scheduled at the end is cancelled again by onAppVisible.
     */
    public void onPreAppCreated() {
        abExperimentsTracker.init();
        privacyRequest.get().init();
        restRequest.get().init();
        restRequestRx.get().init();
        thirdPartyRequest.get().init();
        regionManager.restore();
        // Scheduled at this phase; onAppVisible cancels it, so it only stays queued while the app
        // has not become visible.
        jobRunnerProxy.getJobRunner().runMediaCacheClearJob();
    }

    //-------------------------------------------
    // Start feature, Lifecycle and other process event
    //-------------------------------------------

    public void startUiSession() {
        // Starts the per-session features, as opposed to the common features started in
        // onFeaturesReady.
        featuresSetter.startSessionFeatures();
    }

    /**
     * Each time the app becomes visible, this runs GAID update, cancels the pending media cache
     * clear job, then refreshes SafetyNet, app state, version, notification, geo, push and
     * timezone tracking.
     */
    public void onAppVisible() {
        jobRunnerProxy.getJobRunner().runGAIDUpdater();
        jobRunnerProxy.getJobRunner().cancelMediaCacheClearJob();
        safetyNetManager.init();
        applicationStateController.onAppVisible();
        versionManager.onStart();
        pushNotificationHandler.trackNotificationsEnabled();
        // The current geo permission state is checked on each visibility change and passed
        // straight to analytics.
        geoAnalyticsManager.trackGeoEnabled(geoCriterion.hasGeoPermission());
        // A push registration update is requested on both visible and invisible transitions.
        pushRegisterManager.requestUpdate();
        geoSender.tryToStartGeoCheck();
        timezoneManager.updateTimezoneIfNeeded();
    }

    /**
     * Mirrors onAppVisible. It closes the stat interval, requests a push update and stops geo
     * checks before the state controller is told the app is invisible.
     */
    public void onAppInvisible() {
        innerStatIntervalManager.onAppInvisible();
        pushRegisterManager.requestUpdate();
        geoSender.stop();
        applicationStateController.onAppInvisible();
    }


    public boolean isPermittedByPrivacy() {
        // The privacy controller reports restriction, so the value is inverted: true means privacy
        // does not restrict the app.
        return !AppPrivacyHelper.getPrivacyController().isRestrictedByPrivacy();
    }

    public void trackColdOpenApp() {
        // Only forwards to AppsFlyer; the name of that call shows the event is recorded as a
        // second app open.
        appsFlyerLogger.trackAppOpenedSecondTime();
    }

    /**
     * The isDeferred flag is ignored. The throws clause fits the subscriber callback used in
     * initInstallationLogger.
     */
    private void trackInstallation(Boolean isDeferred) throws Exception {
        innerAnalytic.innerEvents().trackAppInstall();
    }

    public final void initEmojiCompat() {
        // Uses the emoji font bundled with the app, so loading needs no download.
        final EmojiCompat.Config config = new BundledEmojiCompatConfig(application);
        config.registerInitCallback(new EmojiCompat.InitCallback() {
            @Override
            public void onFailed(@Nullable Throwable throwable) {
                // Load failures are routed to Assert.fail. Success is not observed here.
                Assert.fail(throwable);
            }
        });
        // Installs the configuration globally for EmojiCompat.
        EmojiCompat.init(config);
    }

    public final void initAnalyticsAndHttp() {
        // AppsFlyer is initialized with the application before the notification counter and HTTP
        // client setup that follow.
        appsFlyerLogger.init(application);
        notificationCounterManager.setup();
        // The first get on the Lazy builds the content OkHttpClient, and the same instance is
        // registered with BricksHttpClient.
        BricksHttpClient.init(okHttpClient.get());
    }

    /**
     * The listener is never removed. It shows the welcome toast on every update where the session
     * is valid and has a nick, and refreshes the crash user identifier on those updates.
     */
    public final void observeAuthSession() {
        AbstractAuthSession authSession = authSessionManager.getAuthSession();
        authSession.addCallback(new AbstractAuthSession.AuthListener() {
            @Override
            public void onSessionUpdate(AbstractAuthSession session) {
                if (session.isValid() && session.getNick() != null) {
                    welcomeToastController.showWelcomeToastToUser(session.getNick());
                    // Only called with a valid session, but the identifier is still skipped if the
                    // uid is empty.
                    updateCrashUserIdentifier(session);
                }
            }

            @Override
            public void onProfileInfoUpdate(User user) {}
        });
        // Applies the current session at once, without a toast, so a session that was already
        // valid sets the crash identifier before any update arrives.
        updateCrashUserIdentifier(authSession);
    }

    public final void updateCrashUserIdentifier(AbstractAuthSession session) {
        // For an invalid session, or a null or empty uid, the previous crash identifier is left as
        // it was rather than cleared.
        if (session.isValid()) {
            String uid = session.getUid();
            if (!TextUtils.isEmpty(uid)) {
                CrashesTrackers.INSTANCE.setUserIdentifier(uid);
            }
        }
    }

    /**
     * authSessionManager.init runs first and observeAuthSession near the end, so the auth session
     * is read only after initialization. Both lifecycle observers and the auth callback are newly
     * registered on each call.
     */
    public void initCommonManagers() {
        authSessionManager.init(application);
        versionManager.forgeHistory();
        mediaCacheManager.init();
        pushRegisterManager.scheduleRegistrationIfNeeded();
        appOpenStateController.init();
        // A new StorageInformationSender is created here and given to the application lifecycle as
        // an observer.
        LifecycleUtils.addObserver(lifecycle, new StorageInformationSender(storageInformationController, storageEventTracker));
        LifecycleUtils.addObserver(lifecycle, intentInterceptorsObserver);
        exceptionHandler.setup();
        activityLifecycleReporter.init();
        backgroundAppTimer.init();
        debugPanelInitializer.init();
        observeAuthSession();
        badgesManager.init(lifecycle);
        // The version code is a fixed literal rather than a value read at runtime, and it is sent
        // as its decimal string under "App_version_code".
        AnalyticsWrapper.INSTANCE.setUserProperty("App_version_code", Integer.toString(1119350));
    }
}
