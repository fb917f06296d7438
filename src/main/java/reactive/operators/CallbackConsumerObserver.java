/*
 * Terminal MaybeObserver that routes the one signal it receives to one of three callbacks and also
 * serves as the subscription's Disposable, keeping the upstream disposable in its own
 * AtomicReference state. Each terminal method marks itself disposed first, so isDisposed reports
 * true once a signal has arrived, and non-fatal exceptions from the callbacks go to RxJavaPlugins
 * rather than being thrown back upstream.
 */
package reactive.operators;

import io.reactivex.MaybeObserver;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Hands the success value, the error or the completion to the matching callback.
 *
 * @param <T> the value type
 */
public final class CallbackConsumerObserver<T> extends AtomicReference<Disposable>
        implements MaybeObserver<T>, Disposable {

    private static final long serialVersionUID = -6076952298809384986L;
    /**
     * Despite its name, this is the consumer that onSuccess invokes.
     */
    final Consumer<? super T> onNextAction;
    final Consumer<? super Throwable> onErrorAction;
    final Action onCompleteAction;

    public CallbackConsumerObserver(Consumer<? super T> onNextAction,
                                    Consumer<? super Throwable> onErrorAction, Action onCompleteAction) {
        this.onNextAction = onNextAction;
        this.onErrorAction = onErrorAction;
        this.onCompleteAction = onCompleteAction;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce keeps the first disposable; a second onSubscribe disposes the new one and
        // reports a protocol error.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public void onComplete() {
        // Marks the reference disposed without disposing the upstream, which has already
        // terminated.
        lazySet(DisposableHelper.DISPOSED);
        try {
            onCompleteAction.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onError(Throwable t) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onErrorAction.accept(t);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // Wraps the original error together with the callback's failure so that neither is
            // lost.
            RxJavaPlugins.onError(new CompositeException(t, e));
        }
    }

    @Override
    public void onSuccess(T t) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onNextAction.accept(t);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
    }
}
