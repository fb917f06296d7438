/*
 * Orders channel models by update time, newest first, for sorting channel lists.
 */
package mobi.garlavel.messenger.repository.channels;

import co.milavia.bricks.Assert;

import java.util.Comparator;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.messenger.repository.models.ChannelModel;

@Singleton
public class ChannelModelComparator implements Comparator<ChannelModel> {

    @Inject
    public ChannelModelComparator() {
    }

    @Override
    public int compare(ChannelModel channel1, ChannelModel channel2) {
        // A null argument is reported through Assert, and the pair then compares as equal instead
        // of throwing. Otherwise, updatedAt 200 against 100 gives -1, so the 200 channel sorts
        // first; equal times give 0.
        if (Assert.assertNotNull("ChannelModelComparator meets null in first argument", channel1)
                && Assert.assertNotNull("ChannelModelComparator meets null in second argument", channel2)) {
            if (channel1.realmGet$mUpdatedAt() == channel2.realmGet$mUpdatedAt()) {
                return 0;
            }
            return channel1.realmGet$mUpdatedAt() > channel2.realmGet$mUpdatedAt() ? -1 : 1;
        }
        return 0;
    }
}
