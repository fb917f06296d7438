/*
 * Reduces a channel list to the channels the current user belongs to, with extra exclusions for
 * each channel type; the only injected state is the open-chat criterion.
 */
package mobi.garlavel.messenger.ui.utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.messenger.criterion.OpenChatEnabledCriterion;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MemberModel;
import mobi.garlavel.messenger.util.ChannelsUtils;
import mobi.garlavel.messenger.util.UserUtils;

@Singleton
public class MyChannelsFilter {

    public final OpenChatEnabledCriterion openChatEnabledCriterion;

    @Inject
    public MyChannelsFilter(OpenChatEnabledCriterion openChatEnabledCriterion) {
        this.openChatEnabledCriterion = openChatEnabledCriterion;
    }

    /**
     * Returns a new list in input order. A channel is dropped when UserUtils.isInvitedToChannel
     * holds, when it is a chat whose opponent can't be resolved, or when it is an open channel
     * while open chat is disabled. Every survivor, group channels included, still needs a non-null
     * UserUtils.getMyMember.
     */
    public List<ChannelModel> getActiveChannels(List<ChannelModel> allChannels) {
        List<ChannelModel> activeChannels = new ArrayList<>();
        for (ChannelModel channel : allChannels) {
            if (UserUtils.isInvitedToChannel(channel)) {
                continue;

            } else if (ChannelsUtils.isChat(channel)) {
                MemberModel opponent = ChannelsUtils.getOpponents(channel);
                if (opponent == null) {
                    continue;
                }

            } else if (ChannelsUtils.isOpenChannel(channel)) {
                if (!openChatEnabledCriterion.isOpenChatEnabled()) {
                    continue;
                }
            }

            if (UserUtils.getMyMember(channel) != null) {
                activeChannels.add(channel);
            }
        }
        return activeChannels;
    }
}
