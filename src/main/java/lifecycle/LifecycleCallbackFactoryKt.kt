/*
 * Builds a LifecycleCallbacks object from optional lambdas, where each event runs its lambda only
 * if one was given. It subscribes that object to this registry before returning it, and the
 * returned object is the handle to pass to unsubscribe.
 */
package lifecycle

fun CallbackRegistry.createCallbacks(
    onCreate: (() -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    onResume: (() -> Unit)? = null,
    onPause: (() -> Unit)? = null,
    onStop: (() -> Unit)? = null,
    onDestroy: (() -> Unit)? = null
): CallbackRegistry.LifecycleCallbacks {
    val callbacks = object : CallbackRegistry.LifecycleCallbacks {
        override fun onCreate() {
            onCreate?.invoke()
        }

        override fun onStart() {
            onStart?.invoke()
        }

        override fun onResume() {
            onResume?.invoke()
        }

        override fun onPause() {
            onPause?.invoke()
        }

        override fun onStop() {
            onStop?.invoke()
        }

        override fun onDestroy() {
            onDestroy?.invoke()
        }
    }
    // The result is already subscribed, so subscribing it again makes LifecycleCallbackRegistry
    // throw.
    subscribe(callbacks)
    return callbacks
}
