/*
 * Maybe operator that wraps an upstream source and calls side-effect hooks at each lifecycle
 * point: on subscribe, success, error, completion, after any terminal signal, and on dispose.
 * DoOnObserver sits between upstream and downstream, marks itself terminated by setting upstream
 * to DISPOSED, and uses that marker to drop or reroute late signals. A non-fatal exception from
 * the subscribe, success or completion hook becomes an error delivered downstream, while failures
 * in the dispose and after-terminate hooks go to RxJavaPlugins.
 */
package reactive.operators;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;

import io.reactivex.exceptions.CompositeException;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class SingleDoOnOperator<T> extends AbstractSourceObserver<T, T> {

    final Consumer<? super Disposable> onSubscribeAction;

    final Consumer<? super T> onSuccessAction;
    final Consumer<? super Throwable> onErrorAction;

    final Action onCompleteAction;
    final Action onAfterTerminateAction;

    final Action onDisposeAction;

    public SingleDoOnOperator(MaybeSource<T> source, Consumer<? super Disposable> onSubscribeAction,
                              Consumer<? super T> onSuccessAction, Consumer<? super Throwable> onErrorAction,
                              Action onCompleteAction, Action onAfterTerminateAction, Action onDisposeAction) {
        super(source);
        this.onSubscribeAction = onSubscribeAction;
        this.onSuccessAction = onSuccessAction;
        this.onErrorAction = onErrorAction;
        this.onCompleteAction = onCompleteAction;
        this.onAfterTerminateAction = onAfterTerminateAction;
        this.onDisposeAction = onDisposeAction;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(new DoOnObserver<>(observer, this));
    }

    /**
     * One instance per subscription; it reads the hooks from the parent operator rather than
     * copying them.
     */
    static final class DoOnObserver<T> implements MaybeObserver<T>, Disposable {

        final MaybeObserver<? super T> downstream;

        final SingleDoOnOperator<T> parent;

        Disposable upstream;

        DoOnObserver(MaybeObserver<? super T> downstream, SingleDoOnOperator<T> parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second onSubscribe and disposes the extra disposable.
            if (DisposableHelper.validate(this.upstream, d)) {
                try {
                    parent.onSubscribeAction.accept(d);
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    d.dispose();
                    this.upstream = DisposableHelper.DISPOSED;
                    // EmptyDisposable.error sends downstream an onSubscribe followed by onError,
                    // so downstream still sees the required onSubscribe first.
                    EmptyDisposable.error(ex, downstream);
                    return;
                }

                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            try {
                // The hook runs before the upstream is disposed, and it runs on every dispose
                // call.
                parent.onDisposeAction.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onError(Throwable e) {
            // After termination or disposal an error cannot be delivered downstream, so it goes to
            // the global handler instead of being dropped.
            if (upstream == DisposableHelper.DISPOSED) {
                RxJavaPlugins.onError(e);
                return;
            }

            signalError(e);
        }

        /**
         * Shared by onError and by failing success or completion hooks; for example, if
         * onSuccessAction throws, onErrorAction then receives that exception, and if onErrorAction
         * also throws, downstream gets a CompositeException of both.
         */
        void signalError(Throwable e) {
            try {
                parent.onErrorAction.accept(e);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                e = new CompositeException(e, ex);
            }

            // Marked terminated before the downstream call, so any signal arriving during or after
            // it is treated as late.
            upstream = DisposableHelper.DISPOSED;

            downstream.onError(e);

            // Runs only after downstream has been notified, so its failure cannot change the
            // outcome.
            runAfterTerminate();
        }

        @Override
        public void onComplete() {
            // Late completions are dropped silently, unlike late errors.
            if (upstream == DisposableHelper.DISPOSED) {
                return;
            }
            try {
                parent.onCompleteAction.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                signalError(ex);
                return;
            }

            upstream = DisposableHelper.DISPOSED;

            downstream.onComplete();

            runAfterTerminate();
        }

        @Override
        public void onSuccess(T t) {
            if (upstream == DisposableHelper.DISPOSED) {
                return;
            }
            try {
                parent.onSuccessAction.accept(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                signalError(e);
                return;
            }

            upstream = DisposableHelper.DISPOSED;

            downstream.onSuccess(t);

            runAfterTerminate();
        }

        void runAfterTerminate() {
            try {
                parent.onAfterTerminateAction.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        }
    }
}
