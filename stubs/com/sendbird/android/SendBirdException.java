// Stand-in for the Sendbird chat SDK (com.sendbird.android, not served here): it never connects, so each call ends with a not-connected error.
package com.sendbird.android;

public class SendBirdException extends Exception {
    public static final int ERR_CONNECTION_REQUIRED = 800101;

    private final int code;

    public SendBirdException(String message, int code) {
        super(message);
        this.code = code;
    }

    static SendBirdException notConnected() {
        return new SendBirdException("The chat is not available", ERR_CONNECTION_REQUIRED);
    }
}
