/*
 * Extends InnerStatEvent with a nested properties object that groups chat, message and user
 * details for Gson under the keys chat, chat_message and user. Because the nested class is
 * private, setProperties is the only way shown to create that object; until it runs, properties
 * stays null.
 */
package mobi.garlavel.analytics.inner.messenger;

import androidx.annotation.Nullable;

import chat.ChatProperties;
import chat.KickProperties;

import co.milavia.bricks.DontObfuscate;

import mobi.garlavel.analytics.inner.json.InnerStatEvent;
import mobi.garlavel.analytics.inner.messenger.properties.Message;

import com.google.gson.annotations.SerializedName;

@DontObfuscate
public class CommonMessengerEvent extends InnerStatEvent {
    public MessengerEventProperties properties;

    public void setProperties(@Nullable ChatProperties channel,
                              @Nullable Message chatMessage,
                              @Nullable KickProperties user) {

        // Each call builds a fresh properties object, so earlier values are replaced rather than
        // merged, and any argument may be null.
        properties = new MessengerEventProperties();
        properties.chat = channel;
        properties.user = user;
        properties.message = chatMessage;
    }

    private static class MessengerEventProperties {

        @SerializedName("chat")
        public ChatProperties chat;

        @SerializedName("chat_message")
        public Message message;

        @SerializedName("user")
        public KickProperties user;
    }
}
