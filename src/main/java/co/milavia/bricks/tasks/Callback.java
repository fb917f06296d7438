package co.milavia.bricks.tasks;

import co.milavia.bricks.subscribe.Subscriber;

/**
 * Base runnable interface object for running some actions in subscriber context.
 * @param <T> {@link Subscriber} for which the callback will be invoked.
 */
public abstract class Callback<T extends Subscriber> {

    protected Callback() {}

    /**
     * Receives the subscriber instance this callback is being run for.
     */
    public abstract void call(T subscriber);
}
