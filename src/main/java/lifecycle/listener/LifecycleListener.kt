/*
 * Start and stop callbacks with empty default bodies, so implementers override only what they
 * need.
 */
package lifecycle.listener

interface LifecycleListener {
    fun onStart() {}

    fun onStop() {}
}
