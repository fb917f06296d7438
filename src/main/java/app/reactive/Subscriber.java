/*
 * Callbacks for the subscription handle, each item, completion and failure.
 */
package app.reactive;

public interface Subscriber<T> {

    void onSubscribe(Subscription subscription);

    void onNext(T item);

    void onComplete();

    void onError(Throwable throwable);
}
