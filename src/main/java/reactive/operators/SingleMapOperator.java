/*
 * Transforms the value of an upstream MaybeSource with a mapper function, passing errors and empty
 * completion through unchanged. MapObserver is subscribed upstream, gives itself to the downstream
 * as the Disposable, and converts each success value before forwarding it. A mapper that throws,
 * or returns null, ends the sequence with onError instead of a value.
 */
package reactive.operators;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;

public final class SingleMapOperator<T, R> extends AbstractSourceObserver<T, R> {

    final Function<? super T, ? extends R> mapper;

    public SingleMapOperator(MaybeSource<T> source, Function<? super T, ? extends R> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super R> observer) {
        source.subscribe(new MapObserver<>(observer, mapper));
    }

    static final class MapObserver<T, R> implements MaybeObserver<T>, Disposable {

        final MaybeObserver<? super R> downstream;

        final Function<? super T, ? extends R> mapper;

        Disposable upstream;

        MapObserver(MaybeObserver<? super R> downstream, Function<? super T, ? extends R> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Rejects a repeated onSubscribe, so only the first disposable is kept.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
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
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onSuccess(T t) {
            R v;

            try {
                // Null results are refused because a Maybe cannot emit null; requireNonNull throws
                // a NullPointerException with this message, which is caught just below.
                v = ObjectHelper.requireNonNull(mapper.apply(t), "The mapper returned a null item");
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                downstream.onError(e);
                return;
            }

            // Kept outside the try, so an exception thrown by downstream is not reported back to
            // it as a mapping error.
            downstream.onSuccess(v);
        }
    }
}
