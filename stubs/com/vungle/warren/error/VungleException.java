// Stand-in for the Vungle SDK 6 (com.vungle.warren, not served here): it initializes and has no ad to show.
package com.vungle.warren.error;

public class VungleException extends Exception {

    private final int exceptionCode;

    public VungleException(int code) {
        super("Vungle error " + code);
        exceptionCode = code;
    }
}
