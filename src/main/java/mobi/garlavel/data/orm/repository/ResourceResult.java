/*
 * Holds a fetch result that may be null; hasData is true exactly when data is non-null.
 */
package mobi.garlavel.data.orm.repository;

import androidx.annotation.Nullable;

public class ResourceResult<T> {
    @Nullable
    public T data;

    public ResourceResult(@Nullable T data) {
        this.data = data;
    }

    @Nullable
    public T getResult() {
        return data;
    }

    public boolean hasData() {
        return data != null;
    }
}
