/*
 * Builds a set of system-monitoring modules from boolean criteria and drives them from a
 * lifecycle. start runs once: on the calling thread it asks the provider for one module per
 * enabled criterion (battery, low memory, frame rate, player). Then, on the main thread, it
 * attaches a listener that passes each pause and resume of the lifecycle to every collected
 * module. When no criterion is enabled, no listener is attached and the modules never receive
 * lifecycle calls.
 */
package mobi.garlavel.analytics.system

import android.annotation.SuppressLint
import androidx.annotation.WorkerThread
import androidx.collection.ArraySet
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import threading.Observables
import utils.LifecycleUtils

class SystemInfoWatcher(
    private val lifecycle: Lifecycle,
    private val systemWatcherCriteria: SystemWatcherCriteria,
    private val systemInfoModulesProvider: SystemInfoModulesProvider
) {

    /**
     * Guards start, so a second call creates no further modules and attaches no second listener.
     */
    private var started = false
    private val activeModules: MutableSet<SystemInfoModule> = ArraySet()
    private val lifecycleListener: LifecycleListener = LifecycleListener(this)

    private fun addModule(type: SystemInfoModulesProvider.ModuleType) {
        val module = systemInfoModulesProvider.createModule(type)
        activeModules.add(module)
    }

    private fun registerLifecycleListener() {
        // Skips observing when nothing was enabled, so lifecycle events are not delivered at all
        // in that case.
        if (activeModules.isNotEmpty()) {
            LifecycleUtils.addObserver(lifecycle, lifecycleListener)
        }
    }

    @WorkerThread
    private fun addCriteriaModules() {
        if (systemWatcherCriteria.isBatteryWatchEnabled) {
            addModule(SystemInfoModulesProvider.ModuleType.BATTERY)
        }
        if (systemWatcherCriteria.isLowMemoryWatchEnabled) {
            addModule(SystemInfoModulesProvider.ModuleType.LOW_MEMORY)
        }
        if (systemWatcherCriteria.isFrameRateWatchEnabled) {
            addModule(SystemInfoModulesProvider.ModuleType.FRAME_RATE)
        }
        if (systemWatcherCriteria.isPlayerWatchEnabled) {
            addModule(SystemInfoModulesProvider.ModuleType.PLAYER)
        }
    }

    private fun dispatchResume() {
        activeModules.forEach(SystemInfoModule::resume)
    }

    private fun dispatchPause() {
        activeModules.forEach(SystemInfoModule::pause)
    }

    @SuppressLint("CheckResult")
    fun start() {
        if (started) {
            return
        }
        started = true
        // Modules are collected before the main-thread task is posted, so
        // registerLifecycleListener sees the finished set.
        addCriteriaModules()
        Observables.runOnMainThread {
            registerLifecycleListener()
        }
    }

    private class LifecycleListener(private val systemInfoWatcher: SystemInfoWatcher) : DefaultLifecycleObserver {

        override fun onPause(owner: LifecycleOwner) {
            systemInfoWatcher.dispatchPause()
        }

        override fun onResume(owner: LifecycleOwner) {
            systemInfoWatcher.dispatchResume()
        }
    }
}
