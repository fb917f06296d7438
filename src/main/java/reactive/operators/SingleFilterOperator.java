/*
 * Filters the value of an upstream MaybeSource: a value passing the predicate is forwarded, a
 * failing value turns into completion, and upstream errors and completions pass through unchanged.
 * FilterObserver stands between the two observers and is handed downstream as its Disposable, so
 * disposing downstream disposes the upstream.
 */
package reactive.operators;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleFilterOperator<T> extends AbstractSourceObserver<T, T> {

    final Predicate<? super T> predicate;

    public SingleFilterOperator(MaybeSource<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(new FilterObserver<>(observer, predicate));
    }

    static final class FilterObserver<T> implements MaybeObserver<T>, Disposable {

        final MaybeObserver<? super T> downstream;

        final Predicate<? super T> predicate;

        Disposable upstream;

        FilterObserver(MaybeObserver<? super T> downstream, Predicate<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // A second onSubscribe is rejected, and validate disposes its disposable.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            // Keeps the old reference, marks DISPOSED for isDisposed, then disposes the saved
            // upstream.
            Disposable d = upstream;
            upstream = DisposableHelper.DISPOSED;
            d.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSuccess(T t) {
            boolean b;
            try {
                b = predicate.test(t);
            } catch (Throwable ex) {
                // Fatal errors are rethrown; any other predicate exception ends the sequence with
                // onError and nothing else.
                Exceptions.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }
            if (b) {
                downstream.onSuccess(t);
            } else {
                // A rejected value makes the result empty; for example, an isEmpty predicate on
                // "abc" yields onComplete.
                downstream.onComplete();
            }
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

    }
}
