/*
 * Sends analytics calls to each of its backends, currently one Firebase implementation, and
 * buffers calls that arrive before setup. Until setup runs, events queue in arrival order and user
 * properties keep only the last value per key. setup initializes every backend, marks the wrapper
 * initialized, then replays the buffer through the normal paths and clears it. Every member is
 * synchronized on the object, so buffering and replay cannot interleave.
 */
package mobi.garlavel.analytics.answers

import android.annotation.SuppressLint
import android.app.Application
import androidx.annotation.AnyThread
import java.util.HashMap
import java.util.LinkedList

@SuppressLint("RestrictedApi")
@AnyThread
object AnalyticsWrapper : Analytics {

    private val backends =
        listOf(
            FirebaseAnalyticsImpl()
        )
    private val pendingEvents = LinkedList<Event>()
    private val pendingUserProperties = HashMap<String, String>()
    private var initialized = false

    @Synchronized
    override fun setup(application: Application) {
        // Repeated setup calls are no-ops, so backends are set up and the buffer is replayed only
        // once.
        if (initialized) {
            return
        }
        backends.forEach { backend ->
            backend.setup(application)
        }
        // The flag must be set before the replay. Otherwise log would append to pendingEvents
        // while that list is being iterated, which throws ConcurrentModificationException.
        initialized = true
        pendingEvents.forEach(::log)
        pendingEvents.clear()
        pendingUserProperties.forEach { (key, value) ->
            setUserProperty(key, value)
        }
        pendingUserProperties.clear()
    }

    @Synchronized
    override fun log(eventName: String) {
        log(Event(eventName))
    }

    @Synchronized
    override fun log(event: Event) {
        if (initialized) {
            backends.forEach { backend ->
                backend.log(event)
            }
        } else {
            pendingEvents.add(event)
        }
    }

    @Synchronized
    override fun setUserProperty(key: String, value: String) {
        if (initialized) {
            backends.forEach { backend ->
                backend.setUserProperty(key, value)
            }
        } else {
            pendingUserProperties[key] = value
        }
    }
}
