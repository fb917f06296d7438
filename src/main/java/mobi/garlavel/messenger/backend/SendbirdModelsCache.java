/*
 * Singleton in-memory map from channel URL to SDK channel object. A later put with the same URL
 * replaces the earlier channel, and clear() empties the whole map.
 */
package mobi.garlavel.messenger.backend;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.sendbird.android.BaseChannel;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SendbirdModelsCache {

    public final ArrayMap<String, BaseChannel> channelsByUrl = new ArrayMap<>();

    @Inject
    public SendbirdModelsCache() {
    }

    public @Nullable
    BaseChannel getChannel(String channelUrl) {
        return channelsByUrl.get(channelUrl);
    }

    /**
     * A null list is ignored and null entries are skipped; when URLs repeat, the last channel in
     * the list wins.
     */
    public void putChannels(@Nullable List<? extends BaseChannel> channels) {
        if (channels == null) {
            return;
        }
        for (BaseChannel channel : channels) {
            if (channel == null) {
                continue;
            }
            channelsByUrl.put(channel.getUrl(), channel);
        }
    }

    public void clear() {
        channelsByUrl.clear();
    }

}
