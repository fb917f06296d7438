// Stand-in for the Sendbird chat SDK (com.sendbird.android, not served here): it never connects, so each call ends with a not-connected error.
package com.sendbird.android;

public class AdminMessage extends BaseMessage {
    private final String message;

    public AdminMessage(long messageId, String channelUrl, long createdAt, long updatedAt, String customType, String data, String message) {
        super(messageId, channelUrl, createdAt, updatedAt, customType, data);
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
