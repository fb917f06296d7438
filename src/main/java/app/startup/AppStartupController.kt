/*
 * Builds the app's full list of startup tasks, hands it to one StartupController running on the
 * computation thread pool, and exposes ways to wait for groups of those tasks. The tasks are
 * grouped into forerunners, a DI step, regular tasks, an app-init step, lazy main-process tasks, a
 * splash step and main-process tasks, and are registered in that order. Almost every task gets a
 * lambda that reads its Init object from one shared StartupProviders instance. Construction also
 * starts logging every start and finish event for the life of the process. trackForerunnersInit
 * adds a two-second watchdog that reports forerunners which have not finished by then.
 */
package app.startup

import app.analytics4.AnalyticsHub
import app.common.actions.SuspendAction
import app.di3.AppComponents
import app.startup5.StartTimeType
import app.startup5.StartTimerRegistry
import logging.LogManager2
import executors.ThreadPools
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.CompositeLogger
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import mobi.garlavel.app.start.forerunners.CacheStartup
import mobi.garlavel.app.start.forerunners.DatabaseStartup
import mobi.garlavel.app.start.forerunners.FirebaseStartup
import mobi.garlavel.app.start.forerunners.PrefsStartup
import mobi.garlavel.app.start.forerunners.RxStartup
import mobi.garlavel.app.start.forerunners.WebViewStartup
import mobi.garlavel.app.start.regular.ANRWatchdogManagerStartup
import mobi.garlavel.app.start.regular.APStartup
import mobi.garlavel.app.start.regular.AfterAcceptedInstallationStartup
import mobi.garlavel.app.start.regular.AfterExperimentsStartup
import mobi.garlavel.app.start.regular.AfterFeaturesStartup
import mobi.garlavel.app.start.regular.AfterFirstStartLifecycleStartup
import mobi.garlavel.app.start.regular.AppInitStartup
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
import mobi.garlavel.app.start.regular.FirstStartLifecycleStartup
import mobi.garlavel.app.start.regular.MiteZaProductParamsStartup
import mobi.garlavel.app.start.regular.GoogleInstallReferrerStartup
import mobi.garlavel.app.start.regular.LeakCanaryManagerStartup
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
import startup.StartupController
import startup.StartupTask
import kotlin.time.Duration.Companion.seconds

/**
 * Everything is wired in property initializers, so all task objects and the controller exist once
 * the constructor returns, and init then subscribes to its events.
 */
class AppStartupController(
    application: GarlaVelApplication,
    appServiceLocator: AppComponents,
) {

    /**
     * Shared holder that every Init lambda below reads from; the lambdas read it only when
     * invoked, not while this class is being constructed.
     */
    private val startupProviders = StartupProviders()

    /**
     * Only these six forerunner classes count for trackForerunnersInit and for the timeout reports
     * in reportWarmTimeouts.
     */
    private val forerunnerStartups: List<StartupTask> = listOf(
        DatabaseStartup(application),
        CacheStartup(application),
        FirebaseStartup(application),
        PrefsStartup(application),
        RxStartup(application),
        WebViewStartup(application),
    )

    /**
     * Receives the keys of all forerunners plus the shared providers holder, so adding a
     * forerunner to the list above also changes what DIStartup is given.
     */
    private val diStartup = DIStartup(
        forerunnerStartups.map { it.key },
        application,
        appServiceLocator,
        startupProviders
    )

    /**
     * Each task is paired with a lambda instead of a ready Init object, so the provider is read
     * and cast only when the lambda is called; a provider holding a different type then throws
     * ClassCastException at that point rather than here.
     */
    private val regularStartups: List<StartupTask> = listOf(
        SetupInstallationStartup(application, {
            startupProviders.setupInstallationStartupInit.get() as SetupInstallationStartup.Init
        }),

        AuthSessionManagerStartup(application, {
            startupProviders.authSessionManagerStartupInit.get() as AuthSessionManagerStartup.Init
        }),

        OnAppCreatedStartup(application, {
            startupProviders.onAppCreatedStartupInit.get() as OnAppCreatedStartup.Init
        }),
        CommonManagersStartup(application, {
            startupProviders.commonManagersStartupInit.get() as CommonManagersStartup.Init
        }),
        VersionManagerStartup(application, {
            startupProviders.versionManagerStartupInit.get() as VersionManagerStartup.VersionManagerInit
        }),
    )

    /**
     * Gets the keys of exactly the regular tasks listed above; trackApplicationInit waits on the
     * same set of keys.
     */
    private val appInitStartup = AppInitStartup(application, regularStartups.map { it.key })

    /**
     * Typed as LazyMainProcessOnlyStartup rather than plain StartupTask; their keys are passed to
     * SplashStartup below.
     */
    private val lazyStartups: List<LazyMainProcessOnlyStartup> = listOf(
        MediaCacheManagerStartup(application, {
            startupProviders.mediaCacheManagerStartupInit.get() as MediaCacheManagerStartup.Init
        }),

        PrivacyStartup(application, {
            startupProviders.privacyStartupInit.get() as PrivacyStartup.Init
        }),

        FetchedInstallationStartup(application, {
            startupProviders.fetchedInstallationStartupInit.get() as FetchedInstallationStartup.Init
        }),
        RegionStartup(application, {
            startupProviders.regionStartupInit.get() as RegionStartup.Init
        }),

        ExperimentsSwapStartup(application, {
            startupProviders.experimentsSwapStartupInit.get() as ExperimentsSwapStartup.AppSettingsSwapInit
        }),
        FeaturesSwapStartup(application, {
            startupProviders.featuresSwapStartupInit.get() as FeaturesSwapStartup.FeaturesSwapInit
        }),
        FeaturesStartup(application, {
            startupProviders.featuresStartupInit.get() as FeaturesStartup.AppSettingsFeaturesInit
        }),
        ExperimentsStartup(application, {
            startupProviders.experimentsStartupInit.get() as ExperimentsStartup.Init
        }),

        MiteZaProductParamsStartup(application, {
            startupProviders.miteZaProductParamsStartupInit.get() as MiteZaProductParamsStartup.Init
        }),
    )

    /**
     * Receives the keys of all lazy tasks, so adding or removing a lazy task also changes what
     * SplashStartup is given.
     */
    private val splashStartup = SplashStartup(lazyStartups.map {it.key }, application, {
        startupProviders.splashStartupInit.get() as SplashStartup.AppControllerInit
    })

    /**
     * The remaining tasks, registered last; none of the waiting helpers in this class waits on
     * this group.
     */
    private val mainProcessStartups: List<StartupTask> = listOf(
        StrictModeStartup(application, {
            // Unlike the others, this provider is cast to the generic SuspendAction rather than to
            // an Init type nested in the task class.
            startupProviders.strictModeManagerInit.get() as SuspendAction
        }),
        ANRWatchdogManagerStartup(application, {
            startupProviders.anrWatchdogManagerStartupInit.get() as ANRWatchdogManagerStartup.AnrWatchdogInitializer
        }),

        AfterExperimentsStartup(application, {
            startupProviders.afterExperimentsStartupInit.get() as AfterExperimentsStartup.AfterExperimentsInit
        }),
        AfterFeaturesStartup(application, {
            startupProviders.afterFeaturesStartupInit.get() as AfterFeaturesStartup.FeaturesInitializer
        }),

        WebConfiguratorStartup(application, {
            startupProviders.webViewConfiguratorStartupInit.get() as WebConfiguratorStartup.WebConfiguratorInit
        }),
        FirstStartLifecycleStartup(application, {
            startupProviders.firstStartLifecycleStartupInit.get() as FirstStartLifecycleStartup.AppsFlyerInit
        }),

        AfterFirstStartLifecycleStartup(application, {
            startupProviders.afterFirstStartLifecycleStartupInit.get() as AfterFirstStartLifecycleStartup.Init
        }),

        StableLifecycleObserverStartup(application, {
            startupProviders.stableLifecycleObserverStartupInit.get() as StableLifecycleObserverStartup.LifecycleInit
        }),

        AppsFlyerLoggerStartup(application, {
            startupProviders.appsFlyerLoggerStartupInit.get() as AppsFlyerLoggerStartup.Init
        }),
        GoogleInstallReferrerStartup(application, {
            startupProviders.googleInstallReferrerStartupInit.get() as GoogleInstallReferrerStartup.Init
        }),
        AcceptedInstallationStartup(application, {
            startupProviders.acceptedInstallationStartupInit.get() as AcceptedInstallationStartup.Init
        }),

        AfterAcceptedInstallationStartup(application, {
            startupProviders.afterAcceptedInstallationStartup.get() as AfterAcceptedInstallationStartup.InstallationInitializer
        }),

        CommonLifecycleObserversStartup(application, {
            startupProviders.commonLifecycleObserversStartupInit.get() as CommonLifecycleObserversStartup.Init
        }),

        BitmapsStartup(application) {
            startupProviders.mBitmapsStartupInit.get() as BitmapsStartup.Init
        },

        NativeCrashesStartup(application) {
            startupProviders.nativeCrashesStartupInit.get() as NativeCrashesStartup.Init
        },

        SystemInfoWatcherStartup(application, {
            startupProviders.systemInfoWatcherStartupInit.get() as SystemInfoWatcherStartup.SystemInfoWatcherInit
        }),

        WebViewLockFileCleanerStartup(application, {
            startupProviders.webViewLockFileCleanerStartupInit.get() as WebViewLockFileCleanerStartup.LockFileCleanerInit
        }),
        LeakCanaryManagerStartup(application),

        APStartup(application, {
            startupProviders.apStartupInit.get() as APStartup.ApUrlInitializer
        }),
    )

    /**
     * Every task is registered exactly once, group by group in the order the groups are declared.
     */
    private val startupManager = StartupController(
        buildList {
            addAll(forerunnerStartups)
            add(diStartup)
            addAll(regularStartups)
            add(appInitStartup)
            addAll(lazyStartups)
            add(splashStartup)
            addAll(mainProcessStartups)
        },
        dispatcher = ThreadPools.computationPool.asCoroutineDispatcher(),
    )

    /**
     * Both collectors run in GlobalScope and are never cancelled, so they keep logging for as long
     * as the process lives.
     */
    init {
        startupManager
            .startingEventsFlow
            .onEach {
                // Logs only the event's runtime class name, for example "X started" for an event
                // of class X, under the "AppInit" tag.
                LogManager2.tag("AppInit")
                    .log("${it::class.simpleName} started")
            }
            .launchIn(GlobalScope)
        startupManager
            .startedEventsFlow
            .onEach {
                LogManager2.tag("AppInit")
                    .log("${it::class.simpleName} finished")
            }.launchIn(GlobalScope)
    }

    /**
     * Returns whatever the controller reports as still being processed at the moment of the call.
     */
    suspend fun collectStartupClasses(): Collection<Class<out StartupTask>> =
        startupManager.getProcessingStartups()

    fun cancelStartup() = startupManager.start()

    /**
     * Fire-and-forget: returns at once, and the MODULES timer covers the span from launch until
     * every regular task has been waited for.
     */
    fun trackApplicationInit() {
        GlobalScope.launch {
            // The stop call only runs after waitFor returns normally; if it throws, the timer is
            // never stopped.
            StartTimerRegistry.startTimer(StartTimeType.MODULES)
            processStartups(regularStartups.map { it.key })
            StartTimerRegistry.stopTimer(StartTimeType.MODULES)
        }
    }

    /**
     * Both coroutines start at once; the second cancels the first when all forerunners finish, so
     * the report only happens if they take longer than two seconds.
     */
    fun trackForerunnersInit() {
        // Reports forerunners still running after two seconds, unless they all finish first
        val timeoutJob = GlobalScope.launch {
            // If the forerunners finish within two seconds, timeoutJob is cancelled during this
            // delay and reportWarmTimeouts is never called.
            delay(2.seconds)
            // The list is read at the two-second mark, so a forerunner that finishes just before
            // then is not reported.
            reportWarmTimeouts(startupManager.getProcessingStartups())
        }
        GlobalScope.launch {
            processStartups(forerunnerStartups.map { it.key })
            // Cancelling after the two seconds have passed has no effect, because the reports have
            // already been sent by then.
            timeoutJob.cancel()
        }
    }

    /**
     * Suspends until the controller's waitFor returns for the given keys.
     */
    suspend fun processStartups(startups: List<Class<out StartupTask>>) {
        startupManager.waitFor(startups)
    }

    /**
     * The processing list can include tasks from any group, so the filter keeps only forerunner
     * classes; six entries keeps the linear any check cheap.
     */
    private fun reportWarmTimeouts(processingStartups: Collection<Class<out StartupTask>>) {
        processingStartups
            .filter { startupClasses -> forerunnerStartups.any { it.key == startupClasses } }
            .forEach { startupClass ->
                startupClass.simpleName.let { className ->
                    WarmerTimeoutException("Warmer_Timeout_$className").also {
                        // Leading synthetic frame names the startup that timed out
                        it.stackTrace = arrayOf(
                            StackTraceElement("WarmError", className, "WarmError", 0)
                        ) + it.stackTrace
                        // One exception per forerunner that is still running, so two slow
                        // forerunners at the two-second mark give two separate recorded
                        // exceptions.
                        CompositeLogger.recordException2(it)
                    }
                    // Sends an analytics event with the same name as the exception message, for
                    // example "Warmer_Timeout_CacheStartup" if CacheStartup is still running at
                    // two seconds.
                    AnalyticsHub.logEventName("Warmer_Timeout_$className")
                }
            }
    }

    /**
     * A private type of its own, so these reports stand apart from other recorded exceptions by
     * class as well as by message.
     */
    private class WarmerTimeoutException(message: String) : Exception(message)
}
