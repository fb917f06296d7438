// Stand-in for the Sendbird chat SDK (com.sendbird.android, not served here): it never connects, so each call ends with a not-connected error.
package com.sendbird.android;

import java.io.File;
import java.util.List;

public abstract class BaseChannel {
    private final String url;
    private final String name;
    private final String coverUrl;
    private final long createdAt;
    private final String data;

    protected BaseChannel(String url, String name, String coverUrl, long createdAt, String data) {
        this.url = url;
        this.name = name;
        this.coverUrl = coverUrl;
        this.createdAt = createdAt;
        this.data = data;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getData() {
        return data;
    }

    public abstract boolean isGroupChannel();

    /**
     * This always returns null here, whereas the SDK at once returns the pending message that the
     * handler later completes.
     */
    public UserMessage sendUserMessage(UserMessageParams params, SendUserMessageHandler handler) {
        SendBird.post(() -> handler.onSent(null, SendBirdException.notConnected()));
        return null;
    }

    /**
     * The file is never read and onProgress is never called in this stub, unlike the SDK, which
     * reports upload progress through that callback.
     */
    public FileMessage sendFileMessage(File file, String name, String type, int size, String data, String customType,
            List<FileMessage.ThumbnailSize> thumbnailSizes, SendFileMessageWithProgressHandler handler) {
        SendBird.post(() -> handler.onSent(null, SendBirdException.notConnected()));
        return null;
    }

    public void getPreviousMessagesByTimestamp(long timestamp, boolean isInclusive, int limit, boolean reverse,
            MessageTypeFilter filter, String customType, GetMessagesHandler handler) {
        SendBird.post(() -> handler.onResult(null, SendBirdException.notConnected()));
    }

    public void getNextMessagesByTimestamp(long timestamp, boolean isInclusive, int limit, boolean reverse,
            MessageTypeFilter filter, String customType, GetMessagesHandler handler) {
        SendBird.post(() -> handler.onResult(null, SendBirdException.notConnected()));
    }

    public enum ChannelType {
        OPEN,
        GROUP
    }

    public enum MessageTypeFilter {
        ALL,
        USER,
        FILE,
        ADMIN
    }

    public interface SendUserMessageHandler {
        void onSent(UserMessage message, SendBirdException e);
    }

    public interface SendFileMessageWithProgressHandler {
        void onProgress(int bytesSent, int totalBytesSent, int totalBytesToSend);

        void onSent(FileMessage message, SendBirdException e);
    }

    public interface GetMessagesHandler {
        void onResult(List<BaseMessage> messages, SendBirdException e);
    }
}
