/*
 * A source of T items that accepts any subscriber for T or a supertype of T.
 */
package app.reactive;

public interface Publisher<T> {
    void subscribe(Subscriber<? super T> subscriber);
}
