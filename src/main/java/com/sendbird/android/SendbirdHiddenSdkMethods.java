/*
 * Forwards to SendBird internals through two static helpers: a synchronized disconnect and a
 * JSON-to-BaseMessage parser.
 */
package com.sendbird.android;

import androidx.annotation.Nullable;

import com.sendbird.android.shadow.com.google.gson.JsonElement;
import com.sendbird.android.shadow.com.google.gson.JsonObject;
import com.sendbird.android.shadow.com.google.gson.JsonParser;

public class SendbirdHiddenSdkMethods {
    public static final JsonParser jsonParser = new JsonParser();

    public SendbirdHiddenSdkMethods() {
    }

    public static synchronized void disconnect(boolean unregisterPushToken, boolean clear, SendBird.DisconnectHandler handler) {
        SendBird.R(unregisterPushToken, clear, handler);
    }

    @Nullable
    public static BaseMessage parseMessage(String messageJson, String channelUrl) {
        try {
            JsonElement jsonElement = jsonParser.parse(messageJson);
            JsonObject msgJsonObj = jsonElement.getAsJsonObject();
            // msgJsonObj is the same object as jsonElement, so these removals change what is
            // passed below.
            msgJsonObj.remove("translations");
            msgJsonObj.remove("mentioned_users");
            // The channel type is always OPEN, whatever the URL.
            return BaseMessage.a(jsonElement, channelUrl, BaseChannel.ChannelType.OPEN.name());

        } catch (Exception e) {
            // Malformed JSON, a non-object root or any failure while building yields null.
            return null;
        }
    }
}
