/*
 * Immutable code and message pair that HttpClient.getAsync passes to ResponseListener.onError,
 * always with code -1.
 */
package app.device;

import androidx.annotation.Nullable;

class ErrorResult {

    final int code;

    final String message;


    public ErrorResult(@Nullable int code, @Nullable final String msg) {
        this.code = code;
        this.message = msg;
    }

}
