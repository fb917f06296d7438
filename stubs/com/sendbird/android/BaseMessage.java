// Stand-in for the Sendbird chat SDK (com.sendbird.android, not served here): it never connects, so each call ends with a not-connected error.
package com.sendbird.android;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sendbird.android.shadow.com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.List;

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

    /**
     * Only the fields read below are kept. Any type code other than ADMM and FILE becomes a
     * UserMessage, and data that SDK messages carry, such as mentioned users or meta arrays, is
     * dropped.
     */
    static BaseMessage a(JsonElement element, String channelUrl, String channelType) {
        JsonObject json = com.google.gson.JsonParser.parseString(element.toString()).getAsJsonObject();
        long messageId = json.get("message_id").getAsLong();
        long createdAt = json.has("created_at") ? json.get("created_at").getAsLong() : 0L;
        long updatedAt = json.has("updated_at") ? json.get("updated_at").getAsLong() : 0L;
        String customType = string(json, "custom_type");
        String data = string(json, "data");
        String type = string(json, "type");
        if ("ADMM".equals(type)) {
            return new AdminMessage(messageId, channelUrl, createdAt, updatedAt, customType, data, string(json, "message"));
        }
        User sender = null;
        if (json.has("user") && json.get("user").isJsonObject()) {
            JsonObject user = json.getAsJsonObject("user");
            sender = new User(string(user, "user_id"), string(user, "nickname"), string(user, "profile_url"));
        }
        if ("FILE".equals(type)) {
            JsonObject file = json.getAsJsonObject("file");
            List<FileMessage.Thumbnail> thumbnails = new ArrayList<>();
            if (json.has("thumbnails") && json.get("thumbnails").isJsonArray()) {
                JsonArray array = json.getAsJsonArray("thumbnails");
                for (int i = 0; i < array.size(); i++) {
                    JsonObject thumbnail = array.get(i).getAsJsonObject();
                    thumbnails.add(new FileMessage.Thumbnail(integer(thumbnail, "width"), integer(thumbnail, "height"),
                            integer(thumbnail, "real_width"), integer(thumbnail, "real_height"), string(thumbnail, "url")));
                }
            }
            return new FileMessage(messageId, channelUrl, createdAt, updatedAt, customType, data, string(file, "url"),
                    string(file, "name"), string(file, "type"), integer(file, "size"), string(json, "req_id"), sender, thumbnails);
        }
        return new UserMessage(messageId, channelUrl, createdAt, updatedAt, customType, data, string(json, "message"),
                string(json, "req_id"), sender);
    }

    private static String string(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : null;
    }

    private static int integer(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsInt() : 0;
    }
}
