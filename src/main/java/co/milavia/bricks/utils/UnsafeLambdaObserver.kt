/*
 * Wraps an RxJava LambdaObserver, which handles onSubscribe, onError, onComplete and disposal,
 * while items go straight to the onNext consumer. If that consumer throws, the upstream
 * subscription is disposed and the exception is rethrown to whoever called onNext, instead of
 * being routed to onError. onSubscribe must arrive first, so the wrapped observer holds the
 * upstream Disposable that dispose later cancels.
 */
package co.`milavia`.bricks.utils

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.observers.LambdaConsumerIntrospection

class UnsafeLambdaObserver<T: Any> : Observer<T>, Disposable, LambdaConsumerIntrospection {

    private val observer: LambdaObserver<T>
    /**
     * Kept separately because onNext below calls it directly and skips the wrapped observer's own
     * item handling.
     */
    val onNext: Consumer<in T>

    constructor(
        onNext: Consumer<in T>,
        onError: Consumer<in Throwable>,
        onComplete: Action,
        onSubscribe: Consumer<in Disposable>
    ) {
        observer = LambdaObserver(onNext, onError, onComplete, onSubscribe)
        this.onNext = onNext
    }

    constructor(
        onNext: Consumer<in T>,
        onError: Consumer<in Throwable>,
        onSubscribe: Consumer<in Disposable>
    ) : this(onNext, onError, Functions.EMPTY_ACTION, onSubscribe)

    constructor(
        onNext: Consumer<in T>,
        onError: Consumer<in Throwable>
    ) : this(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())

    /**
     * With only onNext given, errors go to Functions.ERROR_CONSUMER, so hasCustomOnError reports
     * false.
     */
    constructor(
        onNext: Consumer<in T>
    ) : this(onNext, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.emptyConsumer())

    override fun dispose() {
        // The wrapped observer holds the upstream Disposable itself, so this cancels that upstream
        // and marks the wrapper disposed.
        DisposableHelper.dispose(observer)
    }

    override fun hasCustomOnError(): Boolean {
        return observer.hasCustomOnError()
    }

    override fun isDisposed(): Boolean {
        return observer.isDisposed()
    }

    override fun onComplete() {
        observer.onComplete()
    }

    override fun onError(t: Throwable) {
        observer.onError(t)
    }

    override fun onNext(t: T) {
        // Items that arrive after disposal are dropped silently.
        if (!isDisposed()) {
            try {
                onNext.accept(t)
            } catch (e: Throwable) {
                dispose()
                throw e
            }
        }
    }

    override fun onSubscribe(s: Disposable) {
        observer.onSubscribe(s)
    }
}
