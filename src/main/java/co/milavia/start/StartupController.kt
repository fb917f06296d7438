/*
 * Runs a fixed set of Startup objects once, concurrently, with each one waiting for its
 * dependencies before it initializes. start() sorts the startups and launches registration in
 * GlobalScope. Registration puts a locked Mutex for every startup class into a shared map, then
 * opens startGate so that waiters can read the map. When a startup's initialize returns or throws,
 * its mutex is unlocked and removed, which wakes waitFor callers. Start and finish events go out
 * through shared flows.
 */
package co.`milavia`.start

import androidx.collection.ArrayMap
import androidx.collection.ArraySet
import co.`milavia`.start.sort.StartupsSorter
import co.`milavia`.start.sort.TopologicalSorter
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class StartupController internal constructor(
  private val allStartups: Collection<Startup>,
  private val sorter: StartupsSorter = TopologicalSorter(),
  private val startupDispatcher: CoroutineDispatcher = Dispatchers.Default,
) {
  /**
   * Created locked and unlocked once registration has filled the map, so waitFor and waitForAll
   * never read a half-filled map.
   */
  private val startGate = Mutex(true)
  private val mapLock = Mutex()
  private val canStart = AtomicBoolean(true)
  /**
   * A class with no entry has finished or was never registered, so waitFor does not wait on it.
   */
  private val startupMutexes = ArrayMap<Class<out Startup>, Mutex>()
  private val startedEvents = MutableSharedFlow<Startup>()
  private val finishedEvents = MutableSharedFlow<Startup>()

  init {
    // Instances of one class would share a single map key, so construction fails with
    // IllegalArgumentException naming those classes.
    allStartups.groupBy { it::class.java }
      .filterValues { group -> group.size > 1 }
      .keys
      .also { duplicated ->
        require(duplicated.isEmpty()) {
          "Duplicated startups: ${duplicated.joinToString(",")}"
        }
      }
  }

  suspend fun waitFor(vararg startups: Class<out Startup>) {
    waitFor(startups.asList())
  }

  suspend fun waitFor(startups: List<Class<out Startup>>) {
    if (startups.isEmpty()) {
      return
    }
    waitUntilUnlocked(startGate)
    startups.forEach { startupClass ->
      mapLock.withLock { startupMutexes[startupClass] }?.also { waitUntilUnlocked(it) }
    }
  }

  private suspend fun waitUntilUnlocked(mutex: Mutex) {
    // Locking and then releasing at once just suspends until the current holder unlocks.
    mutex.withLock {
      // Do nothing. It waits until another initializer releases it
    }
  }

  private suspend fun releaseStartup(startup: Startup) {
    mapLock.withLock {
      // Removal and unlock happen under mapLock together, so a later lookup finds no entry instead
      // of an unlocked mutex.
      startupMutexes.remove(startup.javaClass)?.unlock()
    }
  }

  private suspend fun registerStartups(startupsToStart: Collection<Startup>) {
    if (startupsToStart.isEmpty()) {
      startGate.unlock()
      return
    }

    // Register all mutexes for all startups at a time (they are locked)
    mapLock.withLock {
      startupsToStart.forEach { startupMutexes[it.javaClass] = Mutex(locked = true) }
      // Fails if the map already held entries or if the sorted list repeats a class.
      require(startupMutexes.size == startupsToStart.size)
    }

    // Start processing
    startGate.unlock()

    coroutineScope {
      startupsToStart.forEach { startup ->
        launch(startupDispatcher + CoroutineName(startup.toString())) {
          // Wait for dependencies
          waitFor(startup.dependencies)

          try {
            // With no subscribers, emit returns at once; otherwise it suspends until they receive
            // the event.
            startedEvents.emit(startup)
            startup.initialize()
          } catch (e: Throwable) {
            releaseStartup(startup)
            e.printStackTrace()
            throw e
          }

          releaseStartup(startup) // Release current object
          finishedEvents.emit(startup)
        }
      }
    }
  }

  suspend fun getProcessingStartups(): Collection<Class<out Startup>> {
    return mapLock.withLock {
      ArraySet(startupMutexes.keys)
    }
  }

  val startupFinishedFlow: Flow<Startup>
    get() = finishedEvents

  val startupStartedFlow: Flow<Startup>
    get() = startedEvents

  fun start(): Boolean {
    // Only the first call wins the swap from true to false; every later call returns false.
    if (!canStart.compareAndSet(true, false)) {
      // Already started
      return false
    }

    // Sort startups with the sorter
    val sorted = sorter.sort(allStartups)

    @OptIn(DelicateCoroutinesApi::class)
    GlobalScope.launch {
      registerStartups(sorted)
    }
    return true
  }

  suspend fun waitForAll() {
    // Make sure all startables have been added
    waitUntilUnlocked(startGate)

    // Copy list of mutexes
    val mutexes = mapLock.withLock { startupMutexes.values.toList() }

    // Wait until every startup of the snapshot finishes
    mutexes.forEach { waitUntilUnlocked(it) }
  }
}
