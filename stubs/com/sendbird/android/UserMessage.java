// Stand-in for the Sendbird chat SDK (com.sendbird.android, not served here): it never connects, so each call ends with a not-connected error.
package com.sendbird.android;

import java.util.Collections;
import java.util.Map;

public class UserMessage extends BaseMessage {
    private final String message;
    private final String requestId;
    private final User sender;

    public UserMessage(long messageId, String channelUrl, long createdAt, long updatedAt, String customType, String data,
            String message, String requestId, User sender) {
        super(messageId, channelUrl, createdAt, updatedAt, customType, data);
        this.message = message;
        this.requestId = requestId;
        this.sender = sender;
    }

    public String getMessage() {
        return message;
    }

    public String getRequestId() {
        return requestId;
    }

    public User getSender() {
        return sender;
    }

    public Map<String, String> getTranslations() {
        return Collections.emptyMap();
    }
}
