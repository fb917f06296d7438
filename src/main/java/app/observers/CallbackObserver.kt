/*
 * Adapts two optional lambdas to Observer; a null lambda makes that callback a no-op.
 */
package app.observers

class CallbackObserver<T>(
    private val onComplete: (() -> Unit)?,
    private val onNext: ((T) -> Unit)?
) : Observer<T> {

    override fun onNext(value: T) {
        onNext?.invoke(value)
    }

    override fun onComplete() {
        onComplete?.invoke()
    }
}
