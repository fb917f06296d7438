/*
 * Checked exception carrying an ErrorCode and an optional description, built from a REST error, a
 * SendBird exception or a REST call result. The factories return null when there is no error to
 * wrap, so callers get null on success. The description lives in its own field, not in the
 * Exception message.
 */
package mobi.garlavel.messenger.backend.errors;

import androidx.annotation.Nullable;

import co.milavia.bricks.nets.rest.RestCallResult;

import com.sendbird.android.SendBirdException;

import mobi.garlavel.rest.content.FunCorpRestError;

/**
 * Экспешн из апи.
 */
public class MessengerException extends Exception {
    private final ErrorCode errorCode;
    @Nullable
    private final String errorDescription;

    public MessengerException() {
        // The cast picks the String constructor, since a bare null would be ambiguous with the
        // FunCorpRestError one.
        this((String) null);
    }

    public MessengerException(@Nullable String errorDescription) {
        // super is called without a message, so getMessage stays null and only getErrorDescription
        // holds the text.
        this.errorCode = ErrorCode.INNER_ERROR;
        this.errorDescription = errorDescription;
    }

    private MessengerException(FunCorpRestError restError) {
        this.errorCode = MessengerErrorMapper.mapRestError(restError);
        this.errorDescription = restError.errorDescription;
    }

    @Nullable
    public static MessengerException fromRestError(@Nullable FunCorpRestError restError) {
        if (restError == null) {
            return null;
        }
        return new MessengerException(restError);
    }

    @Nullable
    public static MessengerException create(@Nullable SendBirdException exception) {
        if (exception == null) {
            return null;
        }
        // Only the message is kept, and the code is INNER_ERROR.
        return new MessengerException(exception.getMessage());
    }

    @Nullable
    public static MessengerException create(RestCallResult<?, FunCorpRestError> response) {
        // response itself must not be null; a failed result without an error body gives
        // INNER_ERROR with no description.
        if (response.isSuccessful()) {
            return null;
        }
        if (response.getError() != null) {
            return fromRestError(response.getError());
        }
        return new MessengerException();
    }

    public enum ErrorCode {
        NETWORK_ERROR_400,
        NETWORK_ERROR_401,
        NETWORK_ERROR_403,
        NETWORK_ERROR_404,
        INNER_ERROR
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
