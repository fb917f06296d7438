/*
 * Holds an integer code with a non-null message; both are final and set only in the constructor.
 */
package com.lansatix.sdk;

import androidx.annotation.NonNull;

public final class DracoInfo {

    private final int code;
    @NonNull private final String message;

    public DracoInfo(int code, @NonNull String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @NonNull
    public String getMessage() {
        return message;
    }
}
