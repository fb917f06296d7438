/*
 * Immutable pair of a message type and a boxed, possibly null time in milliseconds, serialized by
 * Gson as type and time_ms.
 */
package mobi.garlavel.analytics.inner.messenger.properties;

import co.milavia.bricks.DontObfuscate;

import com.google.gson.annotations.SerializedName;

@DontObfuscate
public class Message {

    @SerializedName("type")
    public final String type;

    @SerializedName("time_ms")
    public final Long timeMs;

    public Message(String type, Long timeMs) {
        this.type = type;
        this.timeMs = timeMs;
    }
}
