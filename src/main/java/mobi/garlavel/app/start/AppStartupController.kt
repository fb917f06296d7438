/*
 * Assembles every application startup step into one StartupController that runs on a computation
 * thread pool, logs each step's start and finish, and measures how long the first groups take.
 * Steps come in groups: early startups, WorkManager, DI, init startups, app init, lazy startups,
 * splash and main startups. Most steps get their Init through a lambda that reads a field of a
 * shared StartupsInjectablesHolder, which is also handed to DIStartup. The expected call order is
 * to construct the class, then call start(), with onWorkManagerInited() called once WorkManager is
 * ready; the two track methods only observe timing and add no steps.
 */
package mobi.garlavel.app.start

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.extras.threads.BricksExecutors
import co.`milavia`.start.Startup
import co.`milavia`.start.StartupController
import co.`milavia`.start.commons.Initialization
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import mobi.garlavel.analytics.answers.AnalyticsWrapper
import mobi.garlavel.analytics.time.TimeGapType
import mobi.garlavel.analytics.time.TimeToStartController
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import mobi.garlavel.app.start.forerunners.AnalyticsStartup
import mobi.garlavel.app.start.forerunners.AndroidIdProviderStartup
import mobi.garlavel.app.start.forerunners.AppPrivacyHelperStartup
import mobi.garlavel.app.start.forerunners.CacheStartup
import mobi.garlavel.app.start.forerunners.CrashesStartup
import mobi.garlavel.app.start.forerunners.DatabaseStartup
import mobi.garlavel.app.start.forerunners.FirebaseStartup
import mobi.garlavel.app.start.forerunners.PrefsStartup
import mobi.garlavel.app.start.forerunners.RxStartup
import mobi.garlavel.app.start.forerunners.StrictModeStartup
import mobi.garlavel.app.start.forerunners.WebViewStartup
import mobi.garlavel.app.start.regular.ANRWatchdogManagerStartup
import mobi.garlavel.app.start.regular.APStartup
import mobi.garlavel.app.start.regular.AfterAcceptedInstallationStartup
import mobi.garlavel.app.start.regular.AfterExperimentsStartup
import mobi.garlavel.app.start.regular.AfterFeaturesStartup
import mobi.garlavel.app.start.regular.AfterFirstStartLifecycleStartup
import mobi.garlavel.app.start.regular.AnrManagerStartup
import mobi.garlavel.app.start.regular.AppInitStartup
import mobi.garlavel.app.start.regular.AppSigningStartup
import mobi.garlavel.app.start.regular.AppsFlyerLoggerStartup
import mobi.garlavel.app.start.regular.AuthSessionManagerStartup
import mobi.garlavel.app.start.regular.BitmapsStartup
import mobi.garlavel.app.start.regular.CommonLifecycleObserversStartup
import mobi.garlavel.app.start.regular.CommonManagersStartup
import mobi.garlavel.app.start.regular.DIStartup
import mobi.garlavel.app.start.regular.ExperimentsStartup
import mobi.garlavel.app.start.regular.ExperimentsSwapStartup
import mobi.garlavel.app.start.regular.FeaturesStartup
import mobi.garlavel.app.start.regular.FeaturesSwapStartup
import mobi.garlavel.app.start.regular.FirebasePerformanceStartup
import mobi.garlavel.app.start.regular.FirstStartLifecycleStartup
import mobi.garlavel.app.start.regular.MiteZaProductParamsStartup
import mobi.garlavel.app.start.regular.GoogleInstallReferrerStartup
import mobi.garlavel.app.start.regular.JobsStartup
import mobi.garlavel.app.start.regular.LeakCanaryManagerStartup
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
import mobi.garlavel.di.service.AppServiceLocator
import mobi.garlavel.jobs.configuration.WorkManagerInitializeStartup
import mobi.garlavel.util.crashlytics.CrashesTrackers
import timber.log.Timber

/**
 * This controller is aggregator for all application initialization steps (called Startups).
 *
 * <AppStartupController.trackForerunnersInit> and <AppStartupController.trackApplicationInit>
 * are simply observability - they add custom tracking for initial steps measurement.
 */
open class AppStartupController(
    application: GarlaVelApplication,
    appServiceLocator: AppServiceLocator
) {
    /**
     * Shared by DIStartup and every Init lambda below. The lambdas call get() on a holder field
     * only when they are invoked, not while this class is being constructed.
     */
    private val injectablesHolder = StartupsInjectablesHolder()

    /**
     * The classes of these early startups are used three times: as DIStartup's earlyDependencies,
     * as the set trackForerunnersInit waits for, and as the filter applied in reportWarmUpTimeout.
     */
    private val earlyStartups: List<Startup> = listOf(
        DatabaseStartup(application),
        AnalyticsStartup(application),
        AndroidIdProviderStartup(application),
        AppPrivacyHelperStartup(application),
        CacheStartup(application),
        CrashesStartup(application),
        FirebaseStartup(application),
        PrefsStartup(application),
        RxStartup(application),
        StrictModeStartup(application),
        WebViewStartup(application)
    )

    /**
     * Kept in its own field so that onWorkManagerInited can call complete() on this exact
     * instance; the list given to the controller holds the same object.
     */
    private val workManagerStartup: WorkManagerInitializeStartup = WorkManagerInitializeStartup(
        application
    )

    /**
     * earlyDependencies is the Java class of each early startup, obtained with it::class.java, so
     * the DI step is tied to those classes rather than to the instances.
     */
    private val diStartup: DIStartup = DIStartup(
        earlyDependencies = earlyStartups.map { it::class.java },
        application = application,
        injectablesHolder = injectablesHolder,
        appServiceLocator = appServiceLocator
    )

    /**
     * Each init startup gets a lambda that casts a holder value to its own nested Init type. A
     * value of the wrong type would throw ClassCastException when that lambda runs, not at
     * construction. trackApplicationInit waits for the classes of this list.
     */
    private val initStartups: List<Startup> = listOf(
        AuthSessionManagerStartup(application) {
            injectablesHolder.authSessionManagerStartupInit.get() as AuthSessionManagerStartup.Init
        },
        SetupInstallationStartup(application) {
            injectablesHolder.setupInstallationStartupInit.get() as SetupInstallationStartup.Init
        },
        OnAppCreatedStartup(application) {
            injectablesHolder.onAppCreatedStartupInit.get() as OnAppCreatedStartup.Init
        },
        JobsStartup(application) {
            injectablesHolder.jobsStartupInit.get() as JobsStartup.Init
        },
        CommonManagersStartup(application) {
            injectablesHolder.commonManagersStartupInit.get() as CommonManagersStartup.Init
        },
        VersionManagerStartup(application) {
            injectablesHolder.versionManagerStartupInit.get() as VersionManagerStartup.Init
        }
    )

    /**
     * initDependencies is built from the key of each init startup, so any startup added to
     * initStartups is picked up here automatically.
     */
    private val appInitStartup = AppInitStartup(
        application = application,
        initDependencies = initStartups.map { it.key },
    )

    /**
     * These are typed as LazyMainProcessOnlyStartup, and splashStartup receives their keys.
     */
    private val lazyStartups: List<LazyMainProcessOnlyStartup> = listOf(
        MediaCacheManagerStartup(application) {
            injectablesHolder.mediaCacheManagerStartupInit.get() as MediaCacheManagerStartup.Init
        },
        LocalRegionStartup(application) {
            // Unlike its neighbours, this value is cast to the common Initialization type instead
            // of a nested Init type.
            injectablesHolder.localRegionStartupInit.get() as Initialization
        },
        PrivacyStartup(application) {
            injectablesHolder.privacyStartupInit.get() as PrivacyStartup.Init
        },
        FetchedInstallationStartup(application) {
            injectablesHolder.fetchedInstallationStartupInit.get() as FetchedInstallationStartup.Init
        },
        RegionStartup(application) {
            injectablesHolder.regionStartupInit.get() as RegionStartup.Init
        },
        ExperimentsSwapStartup(application) {
            injectablesHolder.experimentsSwapStartupInit.get() as ExperimentsSwapStartup.Init
        },
        FeaturesSwapStartup(application) {
            injectablesHolder.featuresSwapStartupInit.get() as FeaturesSwapStartup.Init
        },
        FeaturesStartup(application) {
            injectablesHolder.featuresStartupInit.get() as FeaturesStartup.Init
        },
        ExperimentsStartup(application) {
            injectablesHolder.experimentsStartupInit.get() as ExperimentsStartup.Init
        },
        MiteZaProductParamsStartup(application) {
            injectablesHolder.miteZaProductParamsStartupInit.get() as MiteZaProductParamsStartup.Init
        },
        WalletMediatorsInitStartup(application) {
            injectablesHolder.walletMediatorsInitStartupInit.get() as WalletMediatorsInitStartup.Init
        }
    )

    /**
     * Splash gets the keys of every lazy startup. Its init lambda returns the holder value with no
     * cast, so the holder field's own type has to fit splashStartupInit.
     */
    private val splashStartup: SplashStartup = SplashStartup(
        lazyStartups = lazyStartups.map { it.key },
        application = application,
        splashStartupInit = {
            injectablesHolder.splashStartupInit.get()
        }
    )

    /**
     * AnrManagerStartup and LeakCanaryManagerStartup take only the application and no Init lambda;
     * every other entry reads its Init from the holder.
     */
    private val mainStartups: List<Startup> = listOf(
        AnrManagerStartup(application),
        ANRWatchdogManagerStartup(application) {
            injectablesHolder.anrWatchdogManagerStartupInit.get() as ANRWatchdogManagerStartup.Init
        },
        AfterExperimentsStartup(application) {
            injectablesHolder.afterExperimentsStartupInit.get() as AfterExperimentsStartup.Init
        },
        AfterFeaturesStartup(application) {
            injectablesHolder.afterFeaturesStartupInit.get() as AfterFeaturesStartup.Init
        },
        WebConfiguratorStartup(application) {
            // This entry reads webViewConfiguratorStartupInit, a holder field whose name differs
            // from the startup class name.
            injectablesHolder.webViewConfiguratorStartupInit.get() as WebConfiguratorStartup.Init
        },
        WebViewInitStartup(application) {
            injectablesHolder.webViewInitStartupInit.get() as WebViewInitStartup.Init
        },
        FirstStartLifecycleStartup(application) {
            injectablesHolder.firstStartLifecycleStartupInit.get() as FirstStartLifecycleStartup.Init
        },
        AfterFirstStartLifecycleStartup(application) {
            injectablesHolder.afterFirstStartLifecycleStartupInit.get() as AfterFirstStartLifecycleStartup.Init
        },
        StableLifecycleObserverStartup(application) {
            injectablesHolder.stableLifecycleObserverStartupInit.get() as StableLifecycleObserverStartup.Init
        },
        AppsFlyerLoggerStartup(application) {
            injectablesHolder.appsFlyerLoggerStartupInit.get() as AppsFlyerLoggerStartup.Init
        },
        GoogleInstallReferrerStartup(application) {
            injectablesHolder.googleInstallReferrerStartupInit.get() as GoogleInstallReferrerStartup.Init
        },
        AcceptedInstallationStartup(application) {
            injectablesHolder.acceptedInstallationStartupInit.get() as AcceptedInstallationStartup.Init
        },
        AfterAcceptedInstallationStartup(application) {
            injectablesHolder.afterAcceptedInstallationStartup.get() as AfterAcceptedInstallationStartup.Init
        },
        CommonLifecycleObserversStartup(application) {
            injectablesHolder.commonLifecycleObserversStartupInit.get() as CommonLifecycleObserversStartup.Init
        },
        BitmapsStartup(application) {
            injectablesHolder.mBitmapsStartupInit.get() as BitmapsStartup.Init
        },
        NativeCrashesStartup(application) {
            injectablesHolder.nativeCrashesStartupInit.get() as NativeCrashesStartup.Init
        },
        SystemInfoWatcherStartup(application) {
            injectablesHolder.systemInfoWatcherStartupInit.get() as SystemInfoWatcherStartup.Init
        },
        WebViewLockFileCleanerStartup(application) {
            injectablesHolder.webViewLockFileCleanerStartupInit.get() as WebViewLockFileCleanerStartup.Init
        },
        RootCheckerStartup(application) {
            injectablesHolder.rootCheckerStartupInit.get() as RootCheckerStartup.Init
        },
        AppSigningStartup(application) {
            injectablesHolder.appSigningStartupInit.get() as AppSigningStartup.Init
        },
        LeakCanaryManagerStartup(application),
        FirebasePerformanceStartup(application) {
            injectablesHolder.firebasePerformanceStartupInit.get() as FirebasePerformanceStartup.Init
        },
        APStartup(application) {
            injectablesHolder.apStartupInit.get() as APStartup.Init
        }
    )

    /**
     * Wraps the shared computation executor as a coroutine dispatcher and passes it to the
     * controller as startupDispatcher.
     */
    private val computationDispatcher: CoroutineDispatcher =
        BricksExecutors.COMPUTATION_THREAD_POOL_EXECUTOR.asCoroutineDispatcher()

    /**
     * Groups are concatenated in the order they were declared: early, WorkManager, DI, init, app
     * init, lazy, splash, then main. A new startup has to be added both to its group and, if it is
     * a standalone field, to this list.
     */
    private val startupController = StartupController(
        allStartups = mutableListOf<Startup>().apply {
            addAll(earlyStartups)
            add(workManagerStartup)
            add(diStartup)
            addAll(initStartups)
            add(appInitStartup)
            addAll(lazyStartups)
            add(splashStartup)
            addAll(mainStartups)
        },
        startupDispatcher = computationDispatcher
    )

    /**
     * Two collectors launched in GlobalScope log "<SimpleName> started" and "<SimpleName>
     * finished" under the tag AppInit for each startup the flows emit. Nothing here cancels them.
     */
    init {
        startupController
            .startupStartedFlow
            .onEach { Timber.tag("AppInit").i(it::class.simpleName + " started") }
            .launchIn(GlobalScope)

        startupController
            .startupFinishedFlow
            .onEach { Timber.tag("AppInit").i(it::class.simpleName + " finished") }
            .launchIn(GlobalScope)
    }

    /**
     * Passes through to the controller; the result is the collection of startup classes still in
     * progress, as reportWarmUpTimeout consumes it.
     */
    suspend fun getProcessingStartups() = startupController.getProcessingStartups()

    /**
     * Calls complete() on the WorkManager step. That step is finished by this external signal
     * rather than by its own work.
     */
    fun onWorkManagerInited() {
        workManagerStartup.complete()
    }

    /**
     * Starts the controller, which runs with the full list and dispatcher given above.
     */
    fun start() {
        startupController.start()
    }


    /**
     * Opens the MODULES time gap when the coroutine starts and closes it once waitFor returns for
     * all init startup classes. If those never finish, stop is never called.
     */
    fun trackApplicationInit() {
        GlobalScope.launch {
            TimeToStartController.start(TimeGapType.MODULES)
            waitFor(initStartups.map { it::class.java })
            TimeToStartController.stop(TimeGapType.MODULES)
        }
    }

    /**
     * Races a 2000 ms timer against the completion of the early startups. If they finish at 1500
     * ms, the timer job is cancelled and nothing is reported. If they finish at 2500 ms, the
     * report runs at 2000 ms with the startups still processing at that moment, and the later
     * cancel has no effect.
     */
    fun trackForerunnersInit() {
        val warmerTimeoutJob = GlobalScope.launch {
            delay(2000) // warm up timeout
            // The processing set is read when the timer fires, so it reflects the state at 2000
            // ms.
            reportWarmUpTimeout(startupController.getProcessingStartups()) // report uninited warmers
        }
        GlobalScope.launch {
            waitFor(earlyStartups.map { it::class.java }) // wait for warmers startups
            // Cancelling a job that has already run its report does nothing, so the report happens
            // at most once.
            warmerTimeoutJob.cancel() // cancel timeout job
        }
    }

    /**
     * Suspends until the controller reports every given startup class as finished, then returns.
     */
    suspend fun waitFor(startups: List<Class<out Startup>>) {
        startupController.waitFor(startups)
    }

    /**
     * Raises one soft assertion. Then, for each early startup class still in progress, it logs one
     * exception and one analytics event, both named Warmer_Timeout_<SimpleName>. Processing
     * classes from other groups are filtered out, so an empty result leaves only the soft
     * assertion.
     */
    private fun reportWarmUpTimeout(processingStartups: Collection<Class<out Startup>>) {
        SoftAssert.fail("Warm up timeout reached")
        val eventName = "Warmer_Timeout"
        processingStartups
            .filter { startupClass -> earlyStartups.any { it::class.java == startupClass } }
            .forEach { klass ->
                val simpleName = klass.simpleName
                val e = WarmerTimeoutException("${eventName}_$simpleName")
                e.stackTrace = arrayOf(StackTraceElement("WarmError", "$simpleName", "WarmError", 0))
                    .plus(e.stackTrace)
                CrashesTrackers.logException(e)
                AnalyticsWrapper.log("${eventName}_$simpleName")
            }
    }

    /**
     * Private type used only to carry the per-startup timeout message into CrashesTrackers.
     */
    private class WarmerTimeoutException(message: String) : Exception(message)
}
