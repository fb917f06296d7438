/*
 * A single-method callback that receives an Event parameterized by T.
 */
package bus;

public interface ResultListener<T> {
    void onResult(final Event<T> event);
}
