/*
 * Registers lifecycle observers and callbacks for the app during startup, once the task it depends
 * on has run. The outer class only declares that ordering, listing CommonManagersStartup as its
 * single dependency, and receives its work as an Init built by the init lambda. Init's run starts
 * each registration in its own child coroutine inside one coroutineScope, so run returns only
 * after every registration has finished.
 */
package mobi.garlavel.app.start.regular

import ads.state2.InnerAppLeftLifecycleObserver
import android.content.Context
import androidx.lifecycle.Lifecycle
import app.common.actions.SuspendAction
import app.lifecycle.logging.LifecycleLogger
import app.launch.SessionTracker
import app.startup.StartupLauncher
import app.startup2.BitmapPoolMemoryController
import app.startup2.ProcessLifecycleTracker
import app.util6.ActivityLifecycleLogger
import app.util6.LifecycleObserverUtils
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import startup.StartupTask
import storage.StorageEventTracker
import storage.StorageInformationController
import storage.StorageTrackingObserver

class CommonLifecycleObserversStartup(
    context: Context,
    init: () -> Init
) : LazyMainProcessOnlyStartup(context, init) {

    /**
     * Built once per instance, so dependencies hands back the same list on every call.
     */
    private val dependencies: List<Class<out StartupTask>> = listOf(
        CommonManagersStartup::class.java
    )

    class Init(
        private val appOpenStateController: SessionTracker,
        private val processLifecycle: Lifecycle,
        private val storageInformationController: StorageInformationController,
        private val storageEventTracker: StorageEventTracker,
        private val intentInterceptorsObserver: InnerAppLeftLifecycleObserver,
        private val logsLifecycleObserver: LifecycleLogger,
        private val backgroundAppTimer: ProcessLifecycleTracker,
        private val debugPanelInitializer: StartupLauncher,
        private val bitmapPoolMemoryController: BitmapPoolMemoryController,
        private val activityLifecycleReporter : ActivityLifecycleLogger
    ) : SuspendAction {

        // The launches have no set order between them, so no registration may rely on another
        // being done first; an exception in one child cancels its siblings and is rethrown from
        // run.
        override suspend fun run(): Unit = coroutineScope {
            launch { appOpenStateController.observeLifecycle() }
            launch {
                // Each call to run builds a new StorageTrackingObserver.
                LifecycleObserverUtils.addObserverIfMain(
                    processLifecycle,
                    StorageTrackingObserver(storageInformationController, storageEventTracker)
                )
            }
            launch { LifecycleObserverUtils.addObserverIfMain(processLifecycle, intentInterceptorsObserver) }
            launch { LifecycleObserverUtils.addObserverIfMain(processLifecycle, logsLifecycleObserver) }
            launch { backgroundAppTimer.register() }
            launch { debugPanelInitializer.run() }
            launch { activityLifecycleReporter.register() }
            launch { bitmapPoolMemoryController.registerCallbacks() }
        }
    }

    /**
     * Returns the list built at construction.
     */
    override fun dependencies(): List<Class<out StartupTask>> = dependencies
}
