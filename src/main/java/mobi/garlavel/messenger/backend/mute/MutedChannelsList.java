/*
 * chats starts as an empty list, so it stays non-null when the key is absent.
 */
package mobi.garlavel.messenger.backend.mute;

import co.milavia.bricks.DontObfuscate;

import java.util.ArrayList;
import java.util.List;

@DontObfuscate
public class MutedChannelsList {
	public List<MutedChannel> chats = new ArrayList<>();
}
