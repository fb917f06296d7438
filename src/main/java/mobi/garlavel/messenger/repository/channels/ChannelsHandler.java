/*
 * Maps backend channels to ChannelModel objects and pushes them into the shared channel list,
 * keeping only supported types. onNewChannels maps a batch and splits off channels whose type is
 * not group, chat, or open while open chat is enabled. It then adds the rest through the facade
 * and removes the split-off ones by url, which also clears older copies already in the list.
 * onUserLeft drops a channel once the current user is missing from its mapped members.
 */
package mobi.garlavel.messenger.repository.channels;

import com.sendbird.android.BaseChannel;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.messenger.criterion.OpenChatEnabledCriterion;
import mobi.garlavel.messenger.mapper.ChannelMapper;
import mobi.garlavel.messenger.mapper.ListMapper;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MemberModel;
import mobi.garlavel.messenger.util.UserUtils;

@Singleton
public class ChannelsHandler {

    public final ChannelRepositoryFacade facade;
    public final ChannelMapper mapper;
    public final ListMapper listMapper;
    public final OpenChatEnabledCriterion criterion;

    @Inject
    public ChannelsHandler(ChannelRepositoryFacade facade,
                           ChannelMapper mapper,
                           OpenChatEnabledCriterion criterion) {
        this.facade = facade;
        this.mapper = mapper;
        this.criterion = criterion;
        // The list mapper reuses the same ChannelMapper, so single channels and whole batches are
        // mapped the same way.
        this.listMapper = new ListMapper<>(mapper);
    }

    public List<ChannelModel> onNewChannels(List<? extends BaseChannel> channels) {
        List<ChannelModel> list = listMapper.mapBack(channels);
        // A null mapping result counts as an empty batch: nothing is added or removed.
        if (list == null) {
            return Collections.emptyList();
        }
        List<ChannelModel> toRemove = extractIgnoredChannels(list);
        // Extraction runs before add, so only supported channels reach the list. The loop below
        // then deletes any entry already held under an ignored channel's url, for example one
        // whose type is no longer accepted.
        facade.add(list);
        for (ChannelModel channel : toRemove) {
            facade.remove(channel.realmGet$mUrl());
        }
        // The returned list is the filtered one, without the ignored channels.
        return list;
    }

    public void onUserLeft(BaseChannel channel) {
        ChannelModel model = mapper.mapBack(channel);
        MemberModel currentUser = null;
        RealmList<MemberModel> users = model.realmGet$mChannelData().realmGet$mMembers();
        // Scans the mapped model's members and stops at the first one that matches the current
        // user.
        for (MemberModel member : users) {
            if (UserUtils.isCurrentUser(member.realmGet$mUser().realmGet$mUserId())) {
                currentUser = member;
                break;
            }
        }
        if (currentUser == null) {
            // The removal uses the backend channel's url, not the mapped model's.
            facade.remove(channel.getUrl());
        }
    }

    /** Removes channels of unsupported types from the given list and returns them. */
    public final List<ChannelModel> extractIgnoredChannels(List<ChannelModel> channels) {
        List<ChannelModel> toRemove = new ArrayList<>();
        Iterator<ChannelModel> iterator = channels.iterator();
        while (iterator.hasNext()) {
            ChannelModel channelModel = iterator.next();
            String type = channelModel.realmGet$mCustomType();
            // A channel is kept if its type is group or chat, or is open while the criterion
            // allows open chat; a null or any other type is removed. For example, "opengroup" with
            // open chat disabled goes to toRemove. The argument list is modified in place.
            if (!ChannelType.GROUP.equals(type) && !(ChannelType.OPEN.equals(type) && criterion.isOpenChatEnabled()) && !ChannelType.CHAT.equals(type)) {
                toRemove.add(channelModel);
                iterator.remove();
            }
        }
        return toRemove;
    }
}
