/*
 * Gson model for the trending open-channels response, where the list under the JSON key "channels"
 * is stored in mCreatedOpenChannels.
 */
package mobi.garlavel.messenger.backend.search;

import co.milavia.bricks.DontObfuscate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import mobi.garlavel.messenger.backend.channels.CreatedOpenChannel;

@DontObfuscate
public class TrendChannels {
	@SerializedName("channels")
	public List<CreatedOpenChannel> mCreatedOpenChannels;
}
