/*
 * Holds the raw messages array that gson reads from a history response.
 */
package mobi.garlavel.messenger.backend.channels;

import co.milavia.bricks.DontObfuscate;

import com.google.gson.JsonArray;

@DontObfuscate
public class MessagesJson {
	public JsonArray messages;
}
