/*
 * Builds a snapshot of every live thread the JVM reports and exposes it lazily as an Observable.
 * Each subscription to dump runs collectDump once. That method walks Thread.getAllStackTraces and
 * classifies each thread by name pattern, by type and by whether its target field is null. It also
 * tallies thread states and records the names of waiting and timed-waiting threads, then packs
 * everything into a Dump. No state is kept between calls, so the singleton can be subscribed
 * repeatedly.
 */
package mobi.garlavel.analytics.threads

import android.os.HandlerThread
import co.`milavia`.bricks.DontObfuscate
import com.mopub.volley.NetworkDispatcher
import io.reactivex.Observable
import java.lang.Thread.State
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ThreadsDumpCreator @Inject constructor() {
    /**
     * fromCallable defers the walk until subscription, so every subscriber and every
     * resubscription gets a fresh snapshot taken on the thread it subscribes on.
     */
    val dump: Observable<Dump>
        get() = Observable.fromCallable { collectDump() }

    /**
     * Inserts zero on the first sight of a state, so the non-null assertion below cannot fail; for
     * example, two RUNNABLE threads leave RUNNABLE mapped to 2.
     */
    private fun incrementStateCount(counter: MutableMap<State, Int>, state: State) {
        if (!counter.containsKey(state)) {
            counter[state] = 0
        }
        val newStateCount = counter[state]!! + 1
        counter[state] = newStateCount
    }

    private fun collectDump(): Dump {
        // Only the keys are used; the stack traces themselves are discarded.
        val threads = Thread.getAllStackTraces()
        val allCount = threads.size
        var genericCount = 0
        var handlerThreadCount = 0
        var mopubNetworkDispatcherCount = 0
        var independentCount = 0
        val stateMap: MutableMap<State, Int> = HashMap()
        val waitingThreads = ArrayList<String>()
        val timedWaitingThreads = ArrayList<String>()
        // The category counters overlap: a HandlerThread named Thread-3 adds to both genericCount
        // and handlerThreadCount, so the counters need not sum to allCount.
        for (entry in threads.entries) {
            val thread = entry.key
            if (isGenericThreadName(thread)) {
                genericCount += 1
            }
            if (thread is HandlerThread) {
                handlerThreadCount += 1
            }
            if (thread is NetworkDispatcher) {
                mopubNetworkDispatcherCount += 1
            }
            // Threads created without a Runnable target
            try {
                // Reads through reflection the Runnable a thread was built with. Any failure here
                // is swallowed, and the thread is then simply not counted as independent.
                val field = Thread::class.java.getDeclaredField("target")
                field.isAccessible = true
                val threadTarget = field[thread]
                if (threadTarget == null) {
                    independentCount += 1
                }
            } catch (ignored: Throwable) {
            }
            val state = thread.state
            incrementStateCount(stateMap, state)
            // Threads in other states are only counted in stateMap, not named.
            when (state) {
                State.WAITING -> waitingThreads.add(thread.name)
                State.TIMED_WAITING -> timedWaitingThreads.add(thread.name)
                else -> {}
            }
        }
        return Dump(
            allCount,
            genericCount,
            stateMap,
            waitingThreads,
            timedWaitingThreads,
            handlerThreadCount,
            mopubNetworkDispatcherCount,
            independentCount
        )
    }

    /**
     * Matches default-style names such as "Thread-12" or "pool-1-thread-3"; "main" does not match.
     */
    private fun isGenericThreadName(thread: Thread): Boolean {
        val name = thread.name
        return name.contains("Thread-") || name.contains("-thread-")
    }

    /**
     * The field unknown carries genericCount, the number of generically named threads, not a count
     * of unclassified ones.
     */
    @DontObfuscate
    class Dump(
        val count: Int,
        val unknown: Int,
        val states: Map<State, Int>,
        val waitingThread: List<String>,
        val timedWaitingThread: List<String>,
        val handlerThreadCount: Int,
        val mopubNetworkDispatcherCount: Int,
        val independentThreadCount: Int
    )
}
