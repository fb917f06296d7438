/*
 * Checked exception with no message, carrying a non-null RestCallResult that getRestCallResult
 * returns.
 */
package co.milavia.bricks.nets.rest;

import androidx.annotation.NonNull;

public class RestResultException extends Exception {

    @NonNull
    private final RestCallResult<?, ?> restCallResult;

    public RestResultException(@NonNull RestCallResult<?, ?> restCallResult) {
        this.restCallResult = restCallResult;
    }

    @NonNull
    public RestCallResult<?, ?> getRestCallResult() {
        return restCallResult;
    }
}
