// Stand-in for the Sendbird chat SDK (com.sendbird.android, not served here): it never connects, so each call ends with a not-connected error.
package com.sendbird.android;

public abstract class BaseMessage {
    private final long messageId;
    private final String channelUrl;
    private final long createdAt;
    private final long updatedAt;
    private final String customType;
    private final String data;

    protected BaseMessage(long messageId, String channelUrl, long createdAt, long updatedAt, String customType, String data) {
        this.messageId = messageId;
        this.channelUrl = channelUrl;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.customType = customType;
        this.data = data;
    }

    public long getMessageId() {
        return messageId;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public String getCustomType() {
        return customType;
    }

    public String getData() {
        return data;
    }
}
