/*
 * Converts repository models into ChannelItem rows. Channels become items keyed by their URL, and
 * users become items keyed by their user id. Each row keeps the source model as realItem, so
 * adapters can read it later, for example to pick a nickname color.
 */
package mobi.garlavel.messenger.ui.newchannel.users.selected_channels;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MemberModel;
import mobi.garlavel.messenger.repository.models.UserModel;
import mobi.garlavel.messenger.util.ChannelsUtils;

public class ChannelItemMappers {

    @Nullable
    public static ChannelItem<?> parseItem(ChannelModel channelModel) {
        // For a chat, the row shows the opponent user's avatar and nickname, but its id is still
        // the channel URL and its realItem the channel; other channels use their own cover and
        // name.
        if (ChannelsUtils.isChat(channelModel)) {
            MemberModel opponents = ChannelsUtils.getOpponents(channelModel);
            // A chat with no opponents yields null, so callers must skip null results.
            if (opponents == null) {
                return null;
            }
            final UserModel user = opponents.realmGet$mUser();
            return new ChannelItem<>(user.realmGet$mProfileUrl(), user.realmGet$mNickname(), channelModel.realmGet$mUrl(), channelModel);
        } else {
            return new ChannelItem<>(channelModel.realmGet$mCoverUrl(), channelModel.realmGet$mName(), channelModel.realmGet$mUrl(), channelModel);
        }
    }

    public static List<ChannelItem<?>> parseItems(@Nullable List<UserModel> users) {
        // A null list gives an immutable empty list, so the result must not be added to.
        if (users == null) {
            return Collections.emptyList();
        }
        final List<ChannelItem<?>> result = new ArrayList<>();
        for (UserModel user : users) {
            result.add(new ChannelItem<>(user.realmGet$mProfileUrl(), user.realmGet$mNickname(), user.realmGet$mUserId(), user));
        }
        return result;
    }

    public static List<ChannelItem<UserModel>> parseItemsAsUser(List<UserModel> users) {
        final List<ChannelItem<UserModel>> result = new ArrayList<>();
        for (UserModel user : users) {
            result.add(new ChannelItem<>(user.realmGet$mProfileUrl(), user.realmGet$mNickname(), user.realmGet$mUserId(), user));
        }
        return result;
    }
}
