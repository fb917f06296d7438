/*
 * Callback for an HTTP request: success gets the raw body, the url and an optional parsed result,
 * and failure gets the url, a status code and a message.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface HttpCallback<T> {

    void onSuccess(@NonNull String rawResponse, String url, @Nullable T result);

    void onFailure(String url, int code, @NonNull String message);
}
