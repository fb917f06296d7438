/*
 * Turns a Callable into a Maybe: each subscription runs the callable once and emits its result,
 * completes empty on null, or signals its exception. It also implements Callable, so the value can
 * be fetched synchronously without subscribing.
 */
package reactive.operators;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;

import java.util.concurrent.Callable;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;

public final class CallableMaybeOperator<T> extends Maybe<T> implements Callable<T> {

    final Callable<? extends T> callable;

    public CallableMaybeOperator(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public T call() throws Exception {
        return callable.call();
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        Disposable d = Disposables.empty();
        // The observer gets the disposable before the call runs, so a cancel made inside
        // onSubscribe skips the call entirely.
        observer.onSubscribe(d);
        if (!d.isDisposed()) {
            T value;

            try {
                value = callable.call();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                if (!d.isDisposed()) {
                    observer.onError(e);
                } else {
                    // Once disposed, the observer must not receive signals, so the error goes to
                    // the global handler instead.
                    RxJavaPlugins.onError(e);
                }
                return;
            }

            if (!d.isDisposed()) {
                if (value == null) {
                    observer.onComplete();
                } else {
                    observer.onSuccess(value);
                }
            }
        }
    }
}
