/*
 * Carries an Error code alongside the message and optional cause, so listeners can tell why
 * configuration loading failed. Both constructors reject a null code.
 */
package com.smaato.sdk.ub.config;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.Objects;

class ConfigurationLoadingException extends Exception {

    @NonNull
    private final Error error;

    ConfigurationLoadingException(@NonNull Error error, @NonNull String message) {
        super(message);
        this.error = Objects.requireNonNull(error);
    }

    ConfigurationLoadingException(@NonNull Error error,
                                  @NonNull String message,
                                  @NonNull Throwable cause) {
        super(message, cause);
        this.error = Objects.requireNonNull(error);
    }

    @NonNull
    Error getError() {
        return error;
    }
}
