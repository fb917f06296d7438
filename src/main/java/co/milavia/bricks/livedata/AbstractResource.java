/*
 * Immutable holder that pairs a caller-defined status with optional data, an optional error and a
 * string-keyed map of extra values. Subclasses use either the data-only or the error-only
 * constructor, and both delegate to the full one.
 */
package co.milavia.bricks.livedata;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.Map;

public abstract class AbstractResource<Data, Status extends Object> {
    public final Status status;
    @Nullable
    public final Data data;
    @Nullable
    public final Throwable error;
    public final Map<String, Object> extra;

    protected AbstractResource(Status status,
                               @Nullable Data data) {
        this(status, data, null, new ArrayMap<String, Object>());
    }
    protected AbstractResource(Status status,
                               @Nullable Throwable error) {
        this(status, null, error, new ArrayMap<String, Object>());
    }
    protected AbstractResource(Status status,
                               @Nullable Data data,
                               @Nullable Throwable error,
                               @Nullable Map<String, Object> extra) {
        this.status = status;
        this.data = data;
        this.error = error;
        // A null extra is replaced with an empty map, so extra is never null and callers can read
        // it without a check.
        this.extra = extra != null ? extra : new ArrayMap<String, Object>();
    }
}
