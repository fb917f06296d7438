/*
 * Builds a CallbackObserver; both callbacks default to null, making them no-ops.
 */
package app.observers

/**
 * Wraps callbacks.
 */
fun <T> create(onComplete: (() -> Unit)? = null, onNext: ((T) -> Unit)? = null): Observer<T> {
    return CallbackObserver(onComplete, onNext)
}
