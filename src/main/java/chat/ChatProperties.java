/*
 * Immutable record of a chat's name, mute type, id and time in milliseconds, mapped by Gson to the
 * JSON keys named in SerializedName. timeMs is a boxed Long, so unlike a primitive it can hold
 * null.
 */
package chat;

import co.milavia.bricks.DontObfuscate;

import com.google.gson.annotations.SerializedName;

@DontObfuscate
public class ChatProperties {
    @SerializedName("name")
    public final String name;

    @SerializedName("mute_type")
    public final String muteType;

    @SerializedName("id")
    public final String id;

    @SerializedName("time_ms")
    public final Long timeMs;

    public ChatProperties(String name, String muteType, String id, Long timeMs) {
        this.name = name;
        this.muteType = muteType;
        this.id = id;
        this.timeMs = timeMs;
    }
}
