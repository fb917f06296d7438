/*
 * A Callable that can be cancelled; by default, release just calls cancel.
 */
package p.haeg.adapter;

import java.util.concurrent.Callable;

public interface AdTask<T> extends Callable<T> {

    void cancel();

    default void release() {
        cancel();
    }
}
