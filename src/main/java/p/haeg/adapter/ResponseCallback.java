/*
 * Receives a request's status together with its raw text and its parsed response; both of the
 * latter may be null.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ResponseCallback<T> {

    void onResult(@NonNull ResultStatus status, @Nullable String rawResponse, @Nullable T response);
}
