/*
 * Drives application startup: applicationCreate sets up logging and then initializeApp, which
 * starts the full start-time measurement and the startup controller. Processes other than the main
 * one only record forerunner init and stop the measurement. The main process also ensures
 * WorkManager exists, starts the UI lifecycle owner, records init stages, may wait for app init,
 * then initializes mediators before stopping the measurement. Low-memory and trim events are
 * forwarded to the memory notifier only from the main process.
 */
package mobi.garlavel.app

import android.util.Log
import androidx.work.Configuration
import androidx.work.WorkManager
import co.`milavia`.bricks.extras.threads.BricksExecutors
import kotlin.Lazy
import mobi.garlavel.analytics.system.memory.IMemoryEventsNotifier
import mobi.garlavel.analytics.time.TimeGapType
import mobi.garlavel.analytics.time.TimeToStartController
import mobi.garlavel.analytics.time.TimeToStartLogger
import mobi.garlavel.app.controllers.ApplicationAppInitAwaitController
import mobi.garlavel.app.logs.LoggingController
import mobi.garlavel.app.start.AppInitWatcher
import mobi.garlavel.app.start.AppStartupController
import mobi.garlavel.di.service.AppServiceLocator
import mobi.garlavel.mediators.MediatorsManager
import mobi.garlavel.util.isAsyncCreateEnabled

open class GarlaVelApplicationController constructor(
    private val application: GarlaVelApplication,
    private val appServiceLocator: AppServiceLocator,
    private val appStartupController: AppStartupController
) : ApplicationAppInitAwaitController() {
    /**
     * Resolved on the first memory event, so the notifier is only fetched and cast in the main
     * process.
     */
    private val memoryEventsNotifierLazy: Lazy<IMemoryEventsNotifier> = lazy { application.memoryEventsNotifier.get() as IMemoryEventsNotifier }
    private val memoryEventsNotifier: IMemoryEventsNotifier
        get() = memoryEventsNotifierLazy.value
    override fun applicationCreate() {
        super.applicationCreate()
        LoggingController.initApp(application)
        initializeApp()
    }

    protected override fun handleLowMemory() {
        if (ProcessTypeProvider.isMainProcess(application)) {
            memoryEventsNotifier.notifyOnLowMemory()
        }
    }

    protected override fun handleTrimMemory(level: Int) {
        if (ProcessTypeProvider.isMainProcess(application)) {
            memoryEventsNotifier.notifyOnTrimMemory(level)
        }
    }

    protected open fun initializeApp() {
        TimeToStartLogger.activate()
        TimeToStartController.start(TimeGapType.FULL)
        appStartupController.start()
        val isMainProcess = ProcessTypeProvider.isMainProcess(application)
        // Stopping FULL here as well means both exits close the measurement started above.
        if (!isMainProcess) {
            appStartupController.trackForerunnersInit()
            TimeToStartController.stop(TimeGapType.FULL)
            return
        }
        val configuration = Configuration.Builder()
            .setExecutor(BricksExecutors.DISK_THREAD_POOL_EXECUTOR)
            .setMinimumLoggingLevel(Log.DEBUG)
            .build()
        // getInstance throws when WorkManager is not yet initialized; only then is it set up with
        // the disk executor configuration, so an existing instance keeps its own settings.
        try {
            WorkManager.getInstance(application)
        } catch (e: Exception) {
            WorkManager.initialize(application, configuration)
        }
        appStartupController.onWorkManagerInited()
        appServiceLocator.uiAppLifecycleOwner.start()
        appStartupController.trackForerunnersInit()
        appStartupController.trackApplicationInit()
        // Without async create, this thread blocks until appInitSingle emits, and an error from it
        // is thrown here.
        if (!application.isAsyncCreateEnabled()) {
            AppInitWatcher.appInitSingle.blockingGet()
        }
        MediatorsManager.initialize()
        TimeToStartController.stop(TimeGapType.FULL)
    }
}
