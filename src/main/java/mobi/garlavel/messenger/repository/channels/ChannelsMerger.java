/*
 * Reconciles an incoming channel with the copy already in the list, writing results into the
 * incoming model. It always carries over the local mute state, and it keeps the newer update time
 * together with its last message.
 */
package mobi.garlavel.messenger.repository.channels;

import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.util.ChannelsUtils;

@Singleton
public class ChannelsMerger {

    @Inject
    public ChannelsMerger() {

    }

    public void mergeChannel(ChannelModel newChannel, @Nullable ChannelModel existing) {
        if (existing == null) {
            // With no existing copy, the incoming channel is left untouched.
            return;
        }

        // Only an open channel whose createdAt is 0 is passed to ChannelsUtils.clone together with
        // the existing model. The mute fields below are copied in every case.
        if (newChannel.realmGet$mCreatedAt() == 0
                && ChannelType.OPEN.equals(newChannel.realmGet$mCustomType())) {
            ChannelsUtils.clone(newChannel, existing);
        }
        newChannel.realmSet$mMuteTimeEnd(existing.realmGet$mMuteTimeEnd());
        newChannel.realmSet$mIsMuted(existing.realmGet$mIsMuted());
        // The newer update time wins. For example, existing 200 and incoming 150 gives 200 with
        // the existing last message; at 200 versus 200, the incoming values stay.
        if (existing.realmGet$mUpdatedAt() > newChannel.realmGet$mUpdatedAt()) {
            newChannel.realmSet$mUpdatedAt(existing.realmGet$mUpdatedAt());
            newChannel.realmGet$mChannelData().realmSet$mLastMessage(existing.realmGet$mChannelData().realmGet$mLastMessage());
        }
    }
}
