// Stand-in for the Sendbird chat SDK (com.sendbird.android, not served here): it never connects, so each call ends with a not-connected error.
package com.sendbird.android;

public class UserMessageParams {
    private final String message;
    private String data;

    public UserMessageParams(String message) {
        this.message = message;
    }

    public UserMessageParams setData(String data) {
        this.data = data;
        return this;
    }
}
