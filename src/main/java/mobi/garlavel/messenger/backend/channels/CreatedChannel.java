/*
 * Gson maps the JSON key chat_url onto chatUrl; no other field is read.
 */
package mobi.garlavel.messenger.backend.channels;

import co.milavia.bricks.DontObfuscate;

import com.google.gson.annotations.SerializedName;

@DontObfuscate
public class CreatedChannel {
	@SerializedName("chat_url")
	public String chatUrl;
}
