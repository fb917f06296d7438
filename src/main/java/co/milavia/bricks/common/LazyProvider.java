package co.milavia.bricks.common;

import androidx.annotation.Nullable;

/**
 * Creates its value on the first call of {@link #get()} and keeps it afterwards.
 */
abstract public class LazyProvider<T> {

    @Nullable
    public T value;

    public T get() {
        // A null result from create() is not kept, so the next get() calls create() again.
        if (value == null) {
            value = create();
        }
        return value;
    }

    public abstract T create();

}
