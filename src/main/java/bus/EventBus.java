/*
 * Lets callers subscribe a listener to an event class. The second overload also takes an Executor.
 */
package bus;

import java.util.concurrent.Executor;

public interface EventBus {
    <T> void subscribe(final Class<T> clazz, final ResultListener<? super T> resultListener);

    <T> void subscribe(final Class<T> clazz, final Executor bgExecutor, final ResultListener<? super T> resultListener);
}
