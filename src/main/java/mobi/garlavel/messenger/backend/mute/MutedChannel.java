/*
 * Gson maps chat_url, muted_forever and mute_time_left onto these fields; absent keys leave null,
 * false and 0.
 */
package mobi.garlavel.messenger.backend.mute;

import co.milavia.bricks.DontObfuscate;

import com.google.gson.annotations.SerializedName;

@DontObfuscate
public class MutedChannel {
	@SerializedName("chat_url")
	public String chatUrl;
	@SerializedName("muted_forever")
	public boolean mutedForever;
	@SerializedName("mute_time_left")
	public long muteTimeLeft;
}
