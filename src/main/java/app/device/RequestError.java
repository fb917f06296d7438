/*
 * Holds an immutable error code and message pair; postData reports send failures with code 9.
 */
package app.device;

import androidx.annotation.NonNull;

public class RequestError {

    private final int code;
    private final String message;

    public RequestError(int code, @NonNull String message){
        this.code = code;
        this.message = message;
    }


    public int getCode() {
        return this.code;
    }


    public String getMessage() {
        return this.message;
    }
}
