/*
 * Runs a set of startup tasks at most once, with each task first waiting for the task classes it
 * lists as dependencies. start launches performStart on the given scope. performStart registers a
 * locked Mutex for each task class under stateMutex, then unlocks startingMutex and launches every
 * task on the dispatcher. When a task finishes or throws, freeStartup removes and unlocks its
 * mutex, which releases any coroutine suspended in waitFor. Starting and started notices go out
 * through two shared flows.
 */
package startup

import androidx.collection.ArrayMap
import androidx.collection.ArraySet
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.startup4.StartupSorter
import unnamed.StartupOrderer

class StartupController(
    private val startups: Collection<StartupTask>,
    private val sorter: StartupSorter = StartupOrderer(),
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    // Stays locked until performStart has registered every startup.
    private val startingMutex = Mutex(locked = true)
    private val stateMutex = Mutex()

    /**
     * Starts as true and the first start call flips it to false, so only that call launches
     * performStart.
     */
    private val started = AtomicBoolean(true)

    private val processingStartups: MutableMap<Class<out StartupTask>, Mutex> = ArrayMap()

    private val startingEvents: MutableSharedFlow<StartupTask> = MutableSharedFlow()
    private val startedEvents: MutableSharedFlow<StartupTask> = MutableSharedFlow()

    val startingEventsFlow: Flow<StartupTask> get() = startingEvents
    val startedEventsFlow: Flow<StartupTask> get() = startedEvents

    suspend fun getProcessingStartups(): Collection<Class<out StartupTask>> =
        stateMutex.withLock {
            ArraySet(processingStartups.keys)
        }

    init {
        // Tasks are keyed by runtime class, so two instances of one class would share an entry;
        // construction rejects them.
        val duplicates = startups.groupBy { it::class.java }
            .filter { it.value.size > 1 }.keys.toList()
        if (duplicates.isNotEmpty()) {
            throw IllegalArgumentException("Duplicated startups: ${duplicates.joinToString(",")}")
        }
    }

    fun start(scope: CoroutineScope = GlobalScope): Boolean {
        if (started.compareAndSet(true, false)) {
            scope.launch { performStart(sorter.sortStartups(startups)) }
            return true
        }
        return false
    }

    private suspend fun awaitLock(mutex: Mutex) {
        // Taking and releasing the lock at once just suspends until the current holder unlocks it.
        mutex.withLock { }
    }

    private suspend fun freeStartup(startup: StartupTask) {
        stateMutex.withLock {
            // A class that is not registered yields null here, so nothing is unlocked.
            processingStartups.remove(startup::class.java)?.unlock()
        }
    }

    private suspend fun performStart(startupsToStart: Collection<StartupTask>) {
        if (startupsToStart.isEmpty()) {
            startingMutex.unlock()
            return
        }

        stateMutex.withLock {
            for (startup in startupsToStart) {
                processingStartups[startup::class.java] = Mutex(locked = true)
            }
            // Fails when two sorted tasks share a class, because the map then holds fewer entries
            // than the list.
            require(processingStartups.size == startupsToStart.size)
        }
        startingMutex.unlock()

        coroutineScope {
            for (startup in startupsToStart) {
                launch(dispatcher + CoroutineName(startup.toString())) {
                    waitFor(startup.dependencies())
                    try {
                        startingEvents.emit(startup)
                        startup.initialize()
                    } catch (exception: Throwable) {
                        // The task is freed before rethrowing so its dependents are not left
                        // suspended. The rethrow then cancels the enclosing coroutineScope and its
                        // sibling tasks.
                        freeStartup(startup)
                        exception.printStackTrace()
                        throw exception
                    }
                    freeStartup(startup)
                    startedEvents.emit(startup)
                }
            }
        }
    }

    suspend fun waitFor(startups: List<Class<out StartupTask>>) {
        if (startups.isEmpty()) {
            return
        }
        awaitLock(startingMutex)
        for (startupClass in startups) {
            val mutex = stateMutex.withLock {
                processingStartups[startupClass]
            }
            // Null means the class has already been freed or was never registered, so there is
            // nothing to wait for.
            if (mutex != null) {
                awaitLock(mutex)
            }
        }
    }
}
