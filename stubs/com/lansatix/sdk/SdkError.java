// Stand-in for the fraud-sensor SDK's internals (com.lansatix.sdk, not served here): its config server is never reached, so init ends through its own error path and measuring reports nothing.
package com.lansatix.sdk;

import androidx.annotation.NonNull;

final class SdkError {

    private final int code;
    @NonNull private final String message;

    SdkError(int code, @NonNull String message) {
        this.code = code;
        this.message = message;
    }

    @NonNull
    @Override
    public String toString() {
        return "SdkError{code=" + code + ", message='" + message + "'}";
    }
}
