// Stand-in for the Sendbird chat SDK (com.sendbird.android, not served here): it never connects, so each call ends with a not-connected error.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

public class FileMessage extends BaseMessage {
    private final String url;
    private final String name;
    private final String type;
    private final int size;
    private final String requestId;
    private final User sender;
    private final List<Thumbnail> thumbnails;

    public FileMessage(long messageId, String channelUrl, long createdAt, long updatedAt, String customType, String data,
            String url, String name, String type, int size, String requestId, User sender, List<Thumbnail> thumbnails) {
        super(messageId, channelUrl, createdAt, updatedAt, customType, data);
        this.url = url;
        this.name = name;
        this.type = type;
        this.size = size;
        this.requestId = requestId;
        this.sender = sender;
        this.thumbnails = new ArrayList<>(thumbnails);
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public int getSize() {
        return size;
    }

    public String getRequestId() {
        return requestId;
    }

    public User getSender() {
        return sender;
    }

    public List<Thumbnail> getThumbnails() {
        return thumbnails;
    }

    public static class ThumbnailSize {
        private final int maxWidth;
        private final int maxHeight;

        public ThumbnailSize(int maxWidth, int maxHeight) {
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
        }
    }

    public static class Thumbnail {
        private final int maxWidth;
        private final int maxHeight;
        private final int realWidth;
        private final int realHeight;
        private final String url;

        public Thumbnail(int maxWidth, int maxHeight, int realWidth, int realHeight, String url) {
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
            this.realWidth = realWidth;
            this.realHeight = realHeight;
            this.url = url;
        }

        public int getMaxWidth() {
            return maxWidth;
        }

        public int getMaxHeight() {
            return maxHeight;
        }

        public int getRealWidth() {
            return realWidth;
        }

        public int getRealHeight() {
            return realHeight;
        }

        public String getUrl() {
            return url;
        }
    }
}
