/*
 * Callback pair for a value stream: one per value, one for completion.
 */
package app.observers

interface Observer<T> {
    fun onNext(value: T)
    fun onComplete()
}
