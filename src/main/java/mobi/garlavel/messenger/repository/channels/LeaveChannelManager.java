/*
 * Leaves one channel on the backend. It marks the channel repository as loading first and, when
 * the backend answers, either removes the channel and records a user-left-chat analytics event, or
 * marks the repository as failed.
 */
package mobi.garlavel.messenger.repository.channels;

import co.milavia.bricks.Assert;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.analytics.inner.InnerAnalyticsMapper;
import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.messenger.backend.MessengerBackendFacade;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.util.ChannelsUtils;

@Singleton
public class LeaveChannelManager {


    private final ChannelRepositoryFacade channelRepository;
    private final MessengerBackendFacade backend;
    private final InnerAnalyticsMapper analyticsMapper;
    private final InnerEventsTracker eventsTracker;

    @Inject
    public LeaveChannelManager(ChannelRepositoryFacade channelRepository, MessengerBackendFacade backend, InnerAnalyticsMapper analyticsMapper, InnerEventsTracker eventsTracker) {
        this.analyticsMapper = analyticsMapper;
        this.channelRepository = channelRepository;
        this.backend = backend;
        this.eventsTracker = eventsTracker;
    }

    public void leave(String channelUrl) {
        // Looks the channel up by URL in the repository's current list; it is needed to learn the
        // channel's type.
        ChannelModel channel = ChannelsUtils.findChannel(channelRepository.getChannelsList().getList(), channelUrl);
        // For an unknown URL the assertion fails and the method returns before any status change
        // or backend call.
        if (channel == null) {
            Assert.fail("Channel " + channelUrl + " is null");
            return;
        }
        channelRepository.loading();
        // The type is read before the asynchronous call, so the callback uses this value for
        // analytics.
        final String channelType = channel.realmGet$mCustomType();
        MessengerBackendFacade.EmptyCallback callback = exception -> {
            if (exception == null) {
                channelRepository.remove(channelUrl);
                eventsTracker.trackUserLeftChat(channelUrl, analyticsMapper.convertChatType(channelType));
            } else {
                channelRepository.error();
            }
        };
        // Only the exact type "group" uses leaveGroupChannel; any other type, null included, goes
        // to leaveOpenChannel.
        if ("group".equals(channelType)) {
            backend.leaveGroupChannel(channelUrl, callback);
        } else {
            backend.leaveOpenChannel(channelUrl, callback);
        }
    }
}
