/*
 * Runs the enabled monitoring modules in step with a Lifecycle. start chooses the modules once
 * from SystemWatcherCriteria. If any are chosen, it registers an observer that starts them all on
 * each resume and stops them all on each pause.
 */
package app.sysmonitor

import android.annotation.SuppressLint
import androidx.collection.ArraySet
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.util6.LifecycleObserverUtils

/**
 * Observes the enabled system info modules. 
 * The list of modules is depended on user experiments. 
 */
class SystemInfoWatcher(
  private val lifecycle: Lifecycle,
  private val systemWatcherCriteria: SystemWatcherCriteria,
  private val systemInfoModulesProvider: SystemInfoModulesProvider,
) {

  /**
   * Set on the first start call and never reset, so later calls neither re-add modules nor
   * register the observer again.
   */
  private var started = false

  // a collection of watcher modules to observe
  private val modules = ArraySet<SystemInfoModule>()

  // a helper to manage start/stop observing (pause/resume lifecycle events)
  private val observer = ResumePauseObserver(this)

  private fun addModule(moduleType: SystemInfoModulesProvider.ModuleType) {
    // Modules live in an ArraySet, so one equal to a module already held is not added twice.
    modules.add(systemInfoModulesProvider.getModule(moduleType))
  }

  /**
   * Add enabled modules. 
   */
  private fun addEnabledModules() {
    // Each flag is read only during start, so later criteria changes neither add nor remove
    // modules.
    if (systemWatcherCriteria.isBatteryWatcherEnabled()) {
      addModule(SystemInfoModulesProvider.ModuleType.BATTERY)
    }

    if (systemWatcherCriteria.isLowMemoryWatcherEnabled()) {
      addModule(SystemInfoModulesProvider.ModuleType.LOW_MEMORY)
    }

    if (systemWatcherCriteria.isFrameRateWatcherEnabled()) {
      addModule(SystemInfoModulesProvider.ModuleType.FRAME_RATE)
    }

    if (systemWatcherCriteria.isPlayerWatcherEnabled()) {
      addModule(SystemInfoModulesProvider.ModuleType.PLAYER)
    }
  }

  private fun startModules() {
    modules.forEach(SystemInfoModule::start)
  }

  private fun stopModules() {
    modules.forEach(SystemInfoModule::stop)
  }

  /**
   * Start metrics collection. 
   */
  @SuppressLint("CheckResult")
  fun start() {
    if (started) {
      return
    }

    started = true

    addEnabledModules()

    // With no modules enabled, no observer is registered, and pause and resume have nothing to act
    // on.
    if (modules.isNotEmpty()) {
      LifecycleObserverUtils.addObserverIfMain(lifecycle, observer)
    }
  }

  /**
   * Calls the watcher's private startModules and stopModules, which this nested class can reach.
   */
  private class ResumePauseObserver(private val systemInfoWatcher: SystemInfoWatcher) : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
      systemInfoWatcher.stopModules()
    }

    override fun onResume(owner: LifecycleOwner) {
      systemInfoWatcher.startModules()
    }
  }
}
