/*
 * Runs application startup from presenter lifecycle hooks: onCreated plants the debug log tree,
 * then runs initializeApp, which times the whole run under the FULL timer. A non-main process
 * stops after recording forerunner init. The main process also starts file storage, records
 * application init, and initializes services and mediators. Memory hooks forward low-memory and
 * trim events to the notifier, again only in the main process.
 */
package app.launch

import app.di3.AppComponents
import app.initializers2.ServiceRegistry
import app.logging4.LoggingSetup
import app.memory.MemoryPressureNotifier
import app.startup.AppStartupController
import app.startup.StartupSignal
import app.startup2.BaseLifecyclePresenter
import app.startup5.StartTimeType
import app.startup5.StartTimerRegistry
import app.util6.isLegacyDevice
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.mediators.MediatorsManager

open class AppStartupLauncher(
    private val application: GarlaVelApplication,
    private val appServiceLocator: AppComponents,
    private val appStartupController: AppStartupController
) : BaseLifecyclePresenter() {

    /**
     * A getter with no backing field, so each access calls application.memoryEventsNotifier.get()
     * again.
     */
    private val memoryPressureNotifier: MemoryPressureNotifier
        get() = application.memoryEventsNotifier.get()

    override fun onSetup() {
        if (MainProcessChecker.isMainProcess(application)) {
            memoryPressureNotifier.dispatchLowMemory()
        }
    }

    override fun onLevelChanged(level: Int) {
        if (MainProcessChecker.isMainProcess(application)) {
            memoryPressureNotifier.dispatchTrimMemory(level)
        }
    }

    override fun onCreated() {
        super.onCreated()

        LoggingSetup.plantDebugLogsTree(application)
        initializeApp()
    }

    protected open fun initializeApp() {
        // Clearing all timers before starting FULL means a repeated call measures only the current
        // run; cancelStartup then runs in every process, before the process check.
        StartTimerRegistry.resetAll()
        StartTimerRegistry.startTimer(StartTimeType.FULL)
        appStartupController.cancelStartup()

        if (!MainProcessChecker.isMainProcess(application)) {
            appStartupController.trackForerunnersInit()
            StartTimerRegistry.stopTimer(StartTimeType.FULL)
            return
        }

        appServiceLocator.getFileStorage().start()
        appStartupController.trackForerunnersInit()
        appStartupController.trackApplicationInit()

        // On legacy devices the signal is not subscribed here at all, and the subscription result
        // is not kept.
        if (!application.isLegacyDevice()) StartupSignal.asObservable().subscribe()
        ServiceRegistry.initialize()
        MediatorsManager.initialize()
        // The FULL timer covers everything from the analytics reset through
        // MediatorsManager.initialize.
        StartTimerRegistry.stopTimer(StartTimeType.FULL)
    }
}
