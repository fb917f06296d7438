/*
 * Base class for results that pair a status with data or an error, plus an extras map; all fields
 * are final.
 */
package app.result;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.Map;

public abstract class Result<Data, Status> {

    @Nullable
    public final Data data;

    @Nullable
    public final Throwable error;

    public final Status status;

    public final Map<String, Object> extras;

    protected Result(Status status, @Nullable Data data) {
        this(status, data, null, new ArrayMap<>());
    }

    protected Result(Status status, @Nullable Throwable error) {
        this(status, null, error, new ArrayMap<>());
    }

    protected Result(Status status, @Nullable Data data, @Nullable Throwable error, @Nullable Map<String, Object> extras) {
        this.status = status;
        this.data = data;
        this.error = error;
        // A null extras argument is replaced with an empty ArrayMap, so extras is never null; the
        // two shorter constructors always pass a new one.
        this.extras = extras != null
                ? extras
                : new ArrayMap<>();
    }
}
