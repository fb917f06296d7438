/*
 * Receives a single result of type R, which may be null.
 */
package p.haeg.adapter;

import androidx.annotation.Nullable;

public interface ResultCallback<R> {
    void onResult(@Nullable R result);
}
