/*
 * Converts Sendbird channels into stored ChannelModel objects; only the Sendbird-to-model
 * direction is supported. mapBack sends GroupChannel to mapGroupChannel, which first copies the
 * common fields through mapBaseChannel and then fills a new ChannelData. It does this by calling
 * the injected message, member and user mappers, then letting SendbirdJsonProvider parse the
 * channel's data string according to the custom type.
 */
package mobi.garlavel.messenger.mapper;

import co.milavia.bricks.Assert;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.Member;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.domain.mappers.Mapper;
import mobi.garlavel.messenger.repository.models.ChannelData;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.repository.models.SendbirdJsonProvider;

@Singleton
public class ChannelMapper implements Mapper<ChannelModel, BaseChannel> {
    public final SendbirdUserMapper sendbirdUserMapper;
    public final MessagesMapper messagesMapper;
    public final MemberMapper memberMapper;
    public final SendbirdJsonProvider sendbirdJsonProvider;

    @Inject
    public ChannelMapper(SendbirdUserMapper sendbirdUserMapper, MessagesMapper messagesMapper, MemberMapper memberMapper, SendbirdJsonProvider sendbirdJsonProvider) {
        this.sendbirdUserMapper = sendbirdUserMapper;
        this.messagesMapper = messagesMapper;
        this.memberMapper = memberMapper;
        this.sendbirdJsonProvider = sendbirdJsonProvider;
    }

    /**
     * Model-to-Sendbird mapping is not supported: it reports through Assert.fail and yields null.
     */
    @Override
    public GroupChannel map(ChannelModel entity) {
        Assert.fail("Unsupported operation");
        return null;
    }

    /**
     * Only GroupChannel is converted; any other channel type reports a failure and gives null.
     */
    @Override
    public ChannelModel mapBack(com.sendbird.android.BaseChannel externalModel) {
        if (externalModel instanceof GroupChannel) {
            return mapGroupChannel((GroupChannel) externalModel);
        } else {
            Assert.fail("[ChannelMapper::mapBack] unknown message type");
            return null;
        }
    }

    /**
     * Copies the fields every channel type has. mUpdatedAt is seeded with the creation time, so a
     * channel without messages still has a value; mapGroupChannel may replace it later.
     */
    public final ChannelModel mapBaseChannel(BaseChannel externalModel) {
        ChannelModel channelModel = new ChannelModel();
        channelModel.realmSet$mUrl(externalModel.getUrl());
        channelModel.realmSet$mName(externalModel.getName());
        channelModel.realmSet$mCoverUrl(externalModel.getCoverUrl());
        channelModel.realmSet$mCreatedAt(externalModel.getCreatedAt());
        channelModel.realmSet$mData(externalModel.getData());
        channelModel.realmSet$mUpdatedAt(externalModel.getCreatedAt());
        return channelModel;
    }

    public final ChannelModel mapGroupChannel(GroupChannel externalModel) {
        ChannelModel channelModel = mapBaseChannel(externalModel);
        // Attached first, because every later step reads and writes through realmGet$mChannelData.
        channelModel.realmSet$mChannelData(new ChannelData());

        channelModel.realmSet$mCustomType(externalModel.getCustomType());
        channelModel.realmGet$mChannelData().realmSet$mUrl(externalModel.getUrl());
        channelModel.realmGet$mChannelData().realmSet$mIsDistinct(externalModel.isDistinct());
        channelModel.realmGet$mChannelData().realmSet$mUnreadMessageCount(externalModel.getUnreadMessageCount());
        if (externalModel.getLastMessage() != null) {
            // The messages mapper works on lists, so the single last message is wrapped. An empty
            // result leaves the last message unset.
            List<MessageModel> message = messagesMapper.mapBack(Collections.singletonList(externalModel.getLastMessage()));
            if (!message.isEmpty()) {
                channelModel.realmGet$mChannelData().realmSet$mLastMessage(message.get(0));
            }
        }
        // The update time follows the last message. For a channel created at 100 whose last
        // message was created at 250, mUpdatedAt ends up as 250.
        if (channelModel.realmGet$mChannelData().realmGet$mLastMessage() != null) {
            channelModel.realmSet$mUpdatedAt(channelModel.realmGet$mChannelData().realmGet$mLastMessage().realmGet$mCreatedAt());
        }
        // Pushes count as enabled for every trigger option except OFF.
        channelModel.realmGet$mChannelData().realmSet$mIsPushEnabled(externalModel.getMyPushTriggerOption() != GroupChannel.PushTriggerOption.OFF);
        // Null members are skipped; the others are mapped and appended to the member list of the
        // new ChannelData.
        for (Member m : externalModel.getMembers()) {
            if (m != null) {
                channelModel.realmGet$mChannelData().realmGet$mMembers().add(memberMapper.mapBack(m));
            }
        }
        if (externalModel.getInviter() != null) {
            channelModel.realmGet$mChannelData().realmSet$mInviter(sendbirdUserMapper.mapBack(externalModel.getInviter()));
        }
        // Only "group" and "opengroup" get extra fields parsed from mData, which mapBaseChannel
        // already copied; any other type keeps ChannelData as filled above.
        switch (channelModel.realmGet$mCustomType()) {
            case "group":
                sendbirdJsonProvider.fillGroupChannelInfo(channelModel.realmGet$mChannelData(), channelModel.realmGet$mData());
                break;
            case "opengroup":
                sendbirdJsonProvider.fillOpenChannelInfo(channelModel.realmGet$mChannelData(), channelModel.realmGet$mData());
                break;
        }
        return channelModel;
    }
}
