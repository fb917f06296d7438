/*
 * Holds the outcome of one HTTP call: the parsed response, the status code, the raw error body and
 * any transport failure. Each setter returns the same instance, so a result is filled in by
 * chaining, e.g. new HttpCallResult<T>().withCode(200).response(body).
 */
package co.milavia.bricks.nets.http;

import android.text.TextUtils;

import co.milavia.bricks.nets.NetError;

public class HttpCallResult<T> {

            private T response;
    private int code;
   private String errorResponse;
   private NetError netError;

    public HttpCallResult<T> error(String errorResponse) {
        this.errorResponse = errorResponse;
        return this;
    }

    public int getCode() {
        return code;
    }

    public String getErrorResponse() {
        return errorResponse;
    }

    public NetError getNetError() {
        return netError;
    }

    public T getResult() {
        return response;
    }

    /**
     * All three conditions must hold: a 2xx code, no NetError, and a null or zero-length error
     * body. A new result has code 0, so it counts as failed until withCode is called. Example:
     * code 201 with nothing else set is successful; code 200 with an error body set is not.
     */
    public boolean isSuccessful() {
        return 200 <= code && code < 300 && netError == null && TextUtils.isEmpty(errorResponse);
    }

    public HttpCallResult<T> netError(NetError netError) {
        this.netError = netError;
        return this;
    }

    public HttpCallResult<T> response(T response) {
        this.response = response;
        return this;
    }

    @Override
    public String toString() {
        return "HttpCallResult{" +
                "response=" + response +
                ", code=" + code +
                ", errorResponse='" + errorResponse + '\'' +
                ", netError=" + netError +
                '}';
    }

    public HttpCallResult<T> withCode(int code) {
        this.code = code;
        return this;
    }
}
