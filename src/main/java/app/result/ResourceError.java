/*
 * Mutable holder for the outcome of a network call: a status code, a raw error body, parsed data
 * and a NetError. Setters fill it, and several accessors return the same field under different
 * names.
 */
package app.result;

import androidx.annotation.Nullable;

import co.milavia.bricks.nets.NetError;

public class ResourceError<V> {

    private int code;
    @Nullable
    private String errorBody;
    @Nullable
    private V data;
    @Nullable
    private NetError error;

    public void setCode(int code) {
        this.code = code;
    }

    public void setErrorBody(@Nullable String errorBody) {
        this.errorBody = errorBody;
    }

    public void setData(@Nullable V data) {
        this.data = data;
    }

    public void setError(@Nullable NetError error) {
        this.error = error;
    }

    public int code() {
        return code;
    }

    @Nullable
    public String text() {
        return errorBody;
    }

    @Nullable
    public NetError exception() {
        return error;
    }

    /**
     * Prefers the raw error body and falls back to the NetError message only when the body is
     * null. Returns null when both are absent.
     */
    @Nullable
    public String errorMessage() {
        if (errorBody != null) {
            return errorBody;
        }
        return error != null ? error.getMessage() : null;
    }

    @Nullable
    public V getData() {
        return data;
    }

    @Nullable
    public V getResult() {
        return data;
    }

    @Nullable
    public NetError getError() {
        return error;
    }

    /**
     * A 2xx code alone is not enough, because an attached NetError marks failure. For example,
     * code 204 with an error set returns false, and the default code 0 also fails.
     */
    public boolean isSuccessful() {
        return 200 <= code && code < 300 && error == null;
    }

    @Override
    public String toString() {
        return "ResourceError{" +
                "code=" + code +
                ", errorBody='" + errorBody + '\'' +
                ", data=" + data +
                ", error=" + error +
                '}';
    }
}
