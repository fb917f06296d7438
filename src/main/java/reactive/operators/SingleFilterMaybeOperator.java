/*
 * Filters the single value of a SingleSource into a Maybe: a value passing the predicate is
 * emitted with onSuccess, a rejected value becomes onComplete, and a predicate exception becomes
 * onError. FilterMaybeObserver adapts the SingleObserver upstream to the MaybeObserver downstream
 * and serves as the downstream's Disposable.
 */
package reactive.operators;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleFilterMaybeOperator<T> extends Maybe<T> {

    final SingleSource<T> source;

    final Predicate<? super T> predicate;

    public SingleFilterMaybeOperator(SingleSource<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(new FilterMaybeObserver<>(observer, predicate));
    }

    /**
     * A Single never completes empty, so this observer has no onComplete; emptiness comes only
     * from a rejected value.
     */
    static final class FilterMaybeObserver<T> implements SingleObserver<T>, Disposable {

        final MaybeObserver<? super T> downstream;

        final Predicate<? super T> predicate;

        Disposable upstream;

        FilterMaybeObserver(MaybeObserver<? super T> downstream, Predicate<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Only the first onSubscribe is accepted; validate disposes a repeated one.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            // Saves the current disposable before overwriting it with DISPOSED, so isDisposed is
            // true from then on and the real upstream still gets disposed.
            Disposable d = upstream;
            upstream = DisposableHelper.DISPOSED;
            d.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onError(Throwable ex) {
            downstream.onError(ex);
        }

        @Override
        public void onSuccess(T t) {
            boolean b;
            try {
                b = predicate.test(t);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }
            // For example, with the predicate x > 0, an upstream 5 reaches downstream as 5 and an
            // upstream 0 as completion.
            if (b) {
                downstream.onSuccess(t);
            } else {
                downstream.onComplete();
            }
        }
    }
}
