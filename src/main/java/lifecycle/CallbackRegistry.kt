/*
 * Describes a lifecycle source with a readable current state and subscribe or unsubscribe of
 * callback sets whose six event methods default to no-ops, so implementers override only what they
 * need.
 */
package lifecycle

interface CallbackRegistry {

    val state: State

    fun subscribe(callbacks: LifecycleCallbacks)

    fun unsubscribe(callbacks: LifecycleCallbacks)

    interface LifecycleCallbacks {
        fun onCreate() {
        }

        fun onStart() {
        }

        fun onResume() {
        }

        fun onPause() {
        }

        fun onStop() {
        }

        fun onDestroy() {
        }
    }

    enum class State {
        DESTROYED,
        INITIALIZED,
        CREATED,
        STARTED,
        RESUMED
    }
}
