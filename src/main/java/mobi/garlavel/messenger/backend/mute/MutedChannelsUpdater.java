/*
 * Keeps the mute flags of locally stored channels in step with the server and carries out mute and
 * unmute requests. attach() observes the repository's channel list; the first successful non-empty
 * emission stops that observation and starts UpdateTask on the main looper. UpdateTask fetches
 * muted channels, rewrites each channel's mute state and reschedules itself every two minutes
 * until detach() clears the handler. muteChannel() and unMuteChannel() mark the repository as
 * loading, call the backend, and on success patch the matching cached channel and save it back.
 */
package mobi.garlavel.messenger.backend.mute;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import co.milavia.bricks.Assert;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.messenger.backend.MessengerBackendFacade;
import mobi.garlavel.messenger.backend.SendbirdConnectionManager;
import mobi.garlavel.messenger.repository.channels.ChannelRepositoryFacade;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.util.ChannelsUtils;

@Singleton
public class MutedChannelsUpdater {

    /**
     * All scheduling goes through this main-looper handler, so removeCallbacksAndMessages(null) on
     * it cancels both a queued first run and the pending two-minute repeat.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable updateRunnable = new UpdateTask();
    public final ChannelsObserver channelsObserver = new ChannelsObserver();

    public boolean attached = false;

    public final ChannelRepositoryFacade channelRepository;
    public final InnerEventsTracker eventsTracker;
    public final MessengerBackendFacade backendFacade;
    public final SendbirdConnectionManager connectionManager;

    @Inject
    public MutedChannelsUpdater(ChannelRepositoryFacade channelRepository, InnerEventsTracker eventsTracker,
                                MessengerBackendFacade backendFacade, SendbirdConnectionManager connectionManager) {
        this.channelRepository = channelRepository;
        this.eventsTracker = eventsTracker;
        this.backendFacade = backendFacade;
        this.connectionManager = connectionManager;
    }

    public class UpdateTask implements Runnable {
        @Override
        public void run() {
            // Holds a connection consumer for the duration of the request; the callback releases
            // it whether or not the load succeeded.
            connectionManager.addConnectionConsumer();
            backendFacade.loadMutedChannels((mutedChannels, e) -> {
                connectionManager.removeConnectionConsumer();
                // The next run is scheduled before the null check, so a failed load still retries
                // after two minutes (120000 ms) while attached.
                if (attached) {
                    handler.postDelayed(updateRunnable, TimeUnit.MINUTES.toMillis(2));
                }
                if (mutedChannels == null) {
                    return;
                }

                // Works on a copy of the repository's list, mutating its models and then handing
                // the whole copy back through add().
                List<ChannelModel> channels = new ArrayList<>(channelRepository.getChannelsList().getList());
                for (ChannelModel channelModel : channels) {
                    applyMuteState(mutedChannels, channelModel);
                }

                channelRepository.add(channels);
            });
        }
    }

    public class ChannelsObserver implements Observer<Resource<List<ChannelModel>>> {

        @Override
        public void onChanged(@Nullable Resource<List<ChannelModel>> resource) {
            // Only the first successful, non-empty list matters: the observer removes itself so
            // later list changes do not restart the cycle, and clears pending runs so exactly one
            // UpdateTask is queued.
            if (Resource.isSuccessWithData(resource) && !resource.data.isEmpty()) {
                channelRepository.getChannelsList().removeObserver(this);
                handler.removeCallbacksAndMessages(null);
                handler.post(updateRunnable);
            }
        }
    }

    public void attach() {
        // The boolean from Assert.assertTrue on !attached decides whether queued runs are dropped;
        // attached is set and the observer registered in either case.
        if (Assert.assertTrue("MutedChannelsUpdater was attached", !attached)) {
            handler.removeCallbacksAndMessages(null);
        }
        attached = true;
        channelRepository.getChannelsList().observeForever(channelsObserver);
    }

    public void detach() {
        attached = false;
        handler.removeCallbacksAndMessages(null);
        channelRepository.getChannelsList().removeObserver(channelsObserver);
    }

    public static void applyMuteState(List<MutedChannel> channels, ChannelModel channel) {
        applyMuteStatus(channels, channel);
    }

    /**
     * Matches by chat URL and the first match wins. A forever mute stores Long.MAX_VALUE;
     * otherwise muteTimeLeft is seconds from now, so muteTimeLeft 90 gives now + 90000 ms. A
     * channel absent from the list is set to unmuted with end time 0.
     */
    public static void applyMuteStatus(List<MutedChannel> channels, ChannelModel channel) {
        for (MutedChannel mutedChannel : channels) {
            if (mutedChannel.chatUrl.equals(channel.realmGet$mUrl())) {
                channel.realmSet$mIsMuted(true);
                channel.realmSet$mMuteTimeEnd(mutedChannel.mutedForever ? Long.MAX_VALUE : System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(mutedChannel.muteTimeLeft));
                return;
            }
        }
        channel.realmSet$mIsMuted(false);
        channel.realmSet$mMuteTimeEnd(0);
    }

    /**
     * Unlike applyMuteStatus, timeDelta is added to the current time as milliseconds. On failure
     * only the repository's error state is set; on success the cached channel is patched, saved,
     * and the mute is tracked with the same arguments.
     */
    public void muteChannel(String channelUrl, long timeDelta, boolean forever) {
        channelRepository.loading();
        backendFacade.muteChannel(channelUrl, timeDelta, forever, e -> {
            if (e != null) {
                channelRepository.error();
            } else {
                ChannelModel model = ChannelsUtils.findExistingChannel(channelRepository.getChannelsList().getList(), channelUrl);
                if (model != null) {
                    model.realmSet$mIsMuted(true);
                    model.realmSet$mMuteTimeEnd(forever ? Long.MAX_VALUE : System.currentTimeMillis() + timeDelta);
                }
                channelRepository.add(Collections.singletonList(model));
                eventsTracker.trackChannelWasMuted(channelUrl, model != null ? model.realmGet$mCustomType() : null, timeDelta, forever);
            }
        });
    }

    /**
     * Mirrors muteChannel: on success the cached channel is reset to unmuted with end time 0, and
     * no tracking event is sent.
     */
    public void unMuteChannel(String channelUrl) {
        channelRepository.loading();
        backendFacade.unmuteChannel(channelUrl, e -> {
            if (e != null) {
                channelRepository.error();
            } else {
                ChannelModel model = ChannelsUtils.findExistingChannel(channelRepository.getChannelsList().getList(), channelUrl);
                if (model != null) {
                    model.realmSet$mIsMuted(false);
                    model.realmSet$mMuteTimeEnd(0);
                }
                channelRepository.add(Collections.singletonList(model));
            }
        });
    }
}
