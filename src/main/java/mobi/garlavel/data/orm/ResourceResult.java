/*
 * Wraps a value that may be null so that callers can check hasData() before they rely on
 * getResult().
 */
package mobi.garlavel.data.orm;

import androidx.annotation.Nullable;

public class ResourceResult<T> {
    @Nullable
    private T result;

    public ResourceResult(@Nullable T result) {
        this.result = result;
    }

    @Nullable
    public T getResult() {
        return result;
    }

    public boolean hasData() {
        return result != null;
    }
}
