/*
 * Immutable Gson-mapped holder for one string, stored under the JSON key trigger.
 */
package chat;

import co.milavia.bricks.DontObfuscate;

import com.google.gson.annotations.SerializedName;

@DontObfuscate
public class KickProperties {
    @SerializedName("trigger")
    public final String trigger;

    public KickProperties(String trigger) {
        this.trigger = trigger;
    }
}
