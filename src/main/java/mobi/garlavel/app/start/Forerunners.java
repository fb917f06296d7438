/*
 * Runs the start-up steps of the app's processes: initProcessesCommon holds the steps for any
 * process, and initMainProcess holds the longer sequence for the main process. Each step either
 * calls a singleton or library initializer directly, or wraps work in a Completable and hands it
 * to the Warmer from the service locator. In the main sequence, strict mode and the Rx schedulers
 * come first, then the warm-up tasks are handed over, warming is started and finished, and the
 * finish result goes to analytics. The four constructor fields are the only state, and every step
 * shares them.
 */
package mobi.garlavel.app.start;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import co.milavia.bricks.Assert;
import co.milavia.bricks.AssertDelegate;
import co.milavia.bricks.SoftAssert;
import co.milavia.bricks.app.start.warm.Warmer;
import co.milavia.bricks.extras.os.IntentsMonitor;
import co.milavia.bricks.extras.utils.CacheDirProvider;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.mopub.garlavel.MopubAssert;
import com.mopub.garlavel.MopubIntentMonitor;
import com.orhanobut.logger.Logger;

import io.reactivex.Completable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import mobi.garlavel.ads.MMSDKReportCleaner;
import mobi.garlavel.ads.MopubAssertImpl;
import mobi.garlavel.analytics.answers.AnalyticsWrapper;
import mobi.garlavel.analytics.firebase.FirebaseManager;
import mobi.garlavel.app.ProcessTypeProvider;
import mobi.garlavel.app.UnhandledErrorsConsumer;
import mobi.garlavel.app.prefs.DefaultPrefs;
import mobi.garlavel.app.prefs.DigestPrefs;
import mobi.garlavel.app.prefs.PermissionPrefs;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.start.warm.WarmerAnalyticsTracker;
import mobi.garlavel.appcenter.AppCenterController;
import mobi.garlavel.di.service.AppServiceLocator;
import mobi.garlavel.lifecycle.UIAppLifecycleOwner;
import mobi.garlavel.orm.db.SessionDatabaseProvider;
import mobi.garlavel.orm.db.UserDatabaseProvider;
import mobi.garlavel.os.MonitorUtils;
import mobi.garlavel.privacy.AppPrivacyHelper;
import mobi.garlavel.privacy.PrivacyControllerFactory;
import mobi.garlavel.rest.gson.GsonFactoryKt;
import mobi.garlavel.security.AndroidIdProvider;
import mobi.garlavel.util.crashlytics.CrashesTrackers;
import mobi.garlavel.util.rx.GarlaVelSchedulers;

/**
 * Runs the start-up initialization steps of the app processes.
 */
public class Forerunners {

    /**
     * Context passed to nearly every initializer, cache, database and prefs step.
     */
    public final Application application;
    /**
     * Source of the Warmer, strict-mode manager, WebView configurator and LeakCanary manager.
     */
    public final AppServiceLocator serviceLocator;

    public final UIAppLifecycleOwner lifecycleOwner;
    public final PrivacyControllerFactory privacyControllerFactory;

    public Forerunners(
            Application application,
            AppServiceLocator serviceLocator,
            UIAppLifecycleOwner lifecycleOwner,
            PrivacyControllerFactory privacyControllerFactory) {
        this.application = application;
        this.serviceLocator = serviceLocator;
        this.lifecycleOwner = lifecycleOwner;
        this.privacyControllerFactory = privacyControllerFactory;
    }

    /**
     * Prints the error's full stack trace under the assert tag and also reports it to the crash
     * tracker.
     */
    private void logAssert(AssertionError error) {
        Logger.t("GarlaVel:Assert").d(Log.getStackTraceString(error));
        CrashesTrackers.INSTANCE.logException(error);
    }

    private void logSoftAssert(AssertionError error) {
        Logger.t("GarlaVel:SoftAssert").d(Log.getStackTraceString(error));
        CrashesTrackers.INSTANCE.logException(error);
    }

    private void initCacheDirs() {
        CacheDirProvider.initCacheDirs(application);
    }

    private void initThirdPartyServices() {
        FirebaseManager.INSTANCE.setupFirebase(application);
        AppCenterController.init(application);
        AnalyticsWrapper.INSTANCE.setup(application);
    }

    /**
     * Opens the user database and empties every table of the session database, so session data
     * left from an earlier run is gone once this task runs.
     */
    private void initDatabases() {
        UserDatabaseProvider.getDatabase(application);
        SessionDatabaseProvider.getDatabase(application).clearAllTables();
    }

    public final void startStrictMode() {
        serviceLocator.getStrictModeManager().startStrictMode();
    }

    public final void cleanMmsdkReports() {
        new MMSDKReportCleaner().clean(application);
    }

    /**
     * Sets up the app's schedulers before any Rx work starts, and installs the global handler for
     * Rx errors that no subscriber handles, such as a failure in initServicesAsync, whose
     * subscribe() has no error callback.
     */
    public final void initSchedulers() {
        GarlaVelSchedulers.setupSchedulers();
        RxJavaPlugins.setErrorHandler(new UnhandledErrorsConsumer());
    }

    /**
     * Hands four labelled tasks to the warmer, prefs first and the Android ID last.
     */
    public final void warmUpAll() {
        warmUpPrefs();
        warmUpCache();
        warmUpSessionCache();
        warmUpAndroidId();
    }

    public final Warmer getWarmer() {
        return serviceLocator.getWarmer();
    }

    public final void initFirebase() {
        // Initialises the default FirebaseApp before the third-party services are started in the
        // background.
        FirebaseApp.initializeApp(application);
        initServicesAsync();
    }

    public final void setupPrivacy() {
        AppPrivacyHelper.setup(privacyControllerFactory.createPrivacyController());
    }

    public final void initLifecycle() {
        lifecycleOwner.init(application);
    }

    public final void prepareWebView() {
        serviceLocator.getWebViewConfigurator().prepareWebView(application.getPackageName());
    }

    /**
     * Step order matters: strict mode and schedulers come before any Rx work, and all warm-up
     * tasks are handed over before startWarming. The steps in between run before finishWarming,
     * whose result is passed to the analytics tracker.
     */
    public void initMainProcess() {
        startStrictMode();
        initSchedulers();
        warmUpAll();
        getWarmer().startWarming();
        initServicesAsync();
        initLifecycle();
        setupPrivacy();
        new WarmerAnalyticsTracker().track(getWarmer().finishWarming());

        installLeakCanary();
        cleanMmsdkReports();
        // Lets the Mopub intent monitor ask IntentInterceptor whether to intercept each intent.
        MopubIntentMonitor.getInstance().init(new IntentInterceptor());
    }

    public void initProcessesCommon() {
        ProcessTypeProvider.init(application);
        // Only non-main processes initialise Firebase here; initMainProcess starts the other
        // services without this call.
        if (!ProcessTypeProvider.isMainProcess()) {
            initFirebase();
        }
        // Crash tracking is switched on for the main process and off for every other one.
        CrashesTrackers.INSTANCE.setEnabled(ProcessTypeProvider.isMainProcess());
        noop();
        setupAsserts();

        ProcessTypeProvider.INSTANCE.logProcess("Init_app_process_name");
        prepareWebView();
    }

    /**
     * True only in the main process.
     */
    public boolean needUseProcess() {
        return ProcessTypeProvider.isMainProcess();
    }

    public final void warmUpAndroidId() {
        getWarmer().warmUp(
                AndroidIdProvider.init(application),
                "AndroidIdProvider"
        );
    }

    /**
     * Assert and MopubAssert share one delegate, so both log under the "GarlaVel:Assert" tag. Soft
     * asserts log separately. All three go to the crash tracker.
     */
    public void setupAsserts() {
        AssertDelegate assertDelegate = (error) -> logAssert(error);
        Assert.init(assertDelegate);
        MopubAssert.init(new MopubAssertImpl(assertDelegate));
        SoftAssert.init((assertError) -> logSoftAssert(assertError));
    }

    /**
     * Completable.fromRunnable defers initCacheDirs until the warmer subscribes, so nothing runs
     * here.
     */
    public final void warmUpCache() {
        getWarmer().warmUp(
                Completable.fromRunnable(this::initCacheDirs),
                "cache"
        );
    }

    /**
     * Starts the Firebase manager, App Center and analytics on a computation thread and returns at
     * once. The disposable is dropped, so this work cannot be cancelled or awaited.
     */
    public final void initServicesAsync() {
        Completable.fromRunnable(this::initThirdPartyServices)
                .subscribeOn(Schedulers.computation())
                .subscribe();
    }

    public final void installLeakCanary() {
        serviceLocator.getLeakCanaryManager().installLeakCanary();
    }

    public final void warmUpPrefs() {
        // A single Gson instance serves all four prefs stores.
        Gson gson = GsonFactoryKt.createGson();
        getWarmer().warmUp(
                Prefs.createStaticInstance(application, gson).init(application),
                "prefs"
        );
        getWarmer().warmUp(
                DigestPrefs.Companion.createInstance(gson).init(application),
                "digest_prefs"
        );
        getWarmer().warmUp(
                PermissionPrefs.Companion.createInstance(gson).init(application),
                "permission_prefs"
        );
        getWarmer().warmUp(
                DefaultPrefs.Companion.createInstance(gson, application).init(application),
                "default_prefs"
        );
    }

    /**
     * The database opening and clearing are deferred until the warmer subscribes to this
     * Completable.
     */
    public final void warmUpSessionCache() {
        getWarmer().warmUp(
                Completable.fromRunnable(this::initDatabases),
                "room session cache"
        );
    }

    public final void noop() {
        // does nothing
    }

    /**
     * Inner class; it decides interception by passing the intent and the caller's flag to
     * MonitorUtils, together with the shared IntentsMonitor instance.
     */
    public class IntentInterceptor implements MopubIntentMonitor.IntentMonitorListener {

        @Override
        public boolean isNeedInterceptIntent(Intent intent, boolean needIntercept) {
            return MonitorUtils.isNeedIntercept(IntentsMonitor.getInstance(), intent, needIntercept);
        }
    }
}
