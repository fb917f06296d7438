/*
 * Builds the sectioned suggestion list shown when sharing to messenger chats. createSuggest takes
 * the active channels from the repository and picks up to three recent one-to-one chats ranked by
 * message ratio, up to three group channels and up to three unfrozen open channels, all matching
 * the query. It then appends the given users. Each non-empty group goes into one flat list behind
 * a header item, in the fixed order recent, group, open, others, while the static helpers keep no
 * state.
 */
package mobi.garlavel.social.share.messenger;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import co.milavia.bricks.extras.func.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.channels.ChannelRepositoryFacade;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MemberModel;
import mobi.garlavel.messenger.repository.models.UserModel;
import mobi.garlavel.messenger.ui.newchannel.users.selected_channels.ChannelItem;
import mobi.garlavel.messenger.ui.newchannel.users.selected_channels.ChannelItemMappers;
import mobi.garlavel.messenger.ui.utils.MyChannelsFilter;
import mobi.garlavel.messenger.util.ChannelsUtils;

public class ChannelsSuggestCreator {
    public final Context context;
    public final ChannelRepositoryFacade channelRepositoryFacade;
    public final MessageRatioManager messageRatioManager;
    public final MyChannelsFilter myChannelsFilter;

    @Inject
    public ChannelsSuggestCreator(
            Context context,
            ChannelRepositoryFacade channelRepositoryFacade,
            MessageRatioManager messageRatioManager,
            MyChannelsFilter myChannelsFilter) {
        this.context = context;
        this.channelRepositoryFacade = channelRepositoryFacade;
        this.messageRatioManager = messageRatioManager;
        this.myChannelsFilter = myChannelsFilter;
    }

    /**
     * Adds a header item and then the section's items. An empty section adds nothing, so a header
     * never appears without entries.
     */
    public static void addSection(List<ChannelItem> result, List<ChannelItem<?>> section, String sectionName) {
        if (!section.isEmpty()) {
            result.add(new ChannelItem(sectionName));
            result.addAll(section);
        }
    }

    /**
     * Removes from overflow every item whose title equals the title of any item in excepts, and
     * leaves excepts unchanged. Items are compared by title, not by id, and Objects.equals makes
     * two null titles count as equal.
     */
    public static void removeDuplicateItems(List<ChannelItem<?>> excepts, List<ChannelItem<?>> overflow) {
        Iterator<ChannelItem<?>> overflowIterator = overflow.iterator();
        while (overflowIterator.hasNext()) {
            ChannelItem<?> overflowChannelItem = overflowIterator.next();
            for (ChannelItem<?> channelItem : excepts) {
                if (Objects.equals(overflowChannelItem.title, channelItem.title)) {
                    overflowIterator.remove();
                    break;
                }
            }
        }
    }

    /**
     * Walks channels in list order and keeps those that pass both the filter and the query, up to
     * countToFind items. Channels that ChannelItemMappers.parseItem maps to null are skipped and
     * do not count toward the limit. For example, with countToFind 3 and the third match
     * unparseable, matches one, two and four are returned.
     */
    public static List<ChannelItem<?>> filterChannels(String query, List<ChannelModel> channels, int countToFind, Function<ChannelModel, Boolean> filter) {
        List<ChannelItem<?>> result = new ArrayList<>();
        int counter = 0;
        for (ChannelModel channel : channels) {
            if (filter.call(channel) && matchesQuery(channel, query)) {
                ChannelItem channelItem = ChannelItemMappers.parseItem(channel);
                if (channelItem != null) {
                    result.add(channelItem);
                    counter++;
                }
            }
            if (counter >= countToFind) {
                break;
            }
        }
        return result;
    }

    /**
     * A null or empty query matches every channel. Otherwise a case-insensitive substring test
     * runs against the channel name, then the open-channel description when open-channel data
     * exists, and for one-to-one chats the opponent's nickname.
     */
    public static boolean matchesQuery(ChannelModel channelModel, @Nullable String query) {
        if (TextUtils.isEmpty(query)) {
            return true;
        }
        String lowerCaseQuery = query.toLowerCase();
        String lowerCaseName = channelModel.realmGet$mName().toLowerCase();
        if (lowerCaseName.contains(lowerCaseQuery)) {
            return true;
        }
        if (channelModel.realmGet$mChannelData().realmGet$mOpenChannelData() != null
                && channelModel.realmGet$mChannelData().realmGet$mOpenChannelData().realmGet$mDescription().toLowerCase().contains(lowerCaseQuery)) {
            return true;
        }
        if (ChannelsUtils.isChat(channelModel)) {
            MemberModel memberModel = ChannelsUtils.getOpponents(channelModel);
            return memberModel != null && memberModel.realmGet$mUser().realmGet$mNickname().toLowerCase().contains(lowerCaseQuery);
        }
        return false;
    }

    /**
     * Returns a new list on each call. Header items are ChannelItem instances built from the
     * section title, and each sits directly before its section's entries.
     */
    public List<ChannelItem> createSuggest(@Nullable List<UserModel> userModels, String query) {
        List<ChannelItem> result = new ArrayList<>();
        List<ChannelModel> channels = channelRepositoryFacade.getChannelsList().getList();
        channels = myChannelsFilter.getActiveChannels(channels);
        List<ChannelItem<?>> recentChats = findRecentChats(channels, query);
        List<ChannelItem<?>> groupChats = findGroupChannels(channels, query);
        List<ChannelItem<?>> openChats = findOpenChannels(channels, query);
        List<ChannelItem<?>> otherItems = ChannelItemMappers.parseItems(userModels);

        // Users already shown as recent chats are dropped from the others section, and only those
        // users. This must run before addSection copies the items into the result.
        removeDuplicateItems(recentChats, otherItems);

        addSection(result, recentChats, context.getString(R.string.messenger_chat_sharing_popup_recent_chats));
        addSection(result, groupChats, context.getString(R.string.messenger_chat_sharing_popup_group_chats));
        addSection(result, openChats, context.getString(R.string.messenger_new_open_chat_multiple));
        addSection(result, otherItems, context.getString(R.string.messenger_chat_sharing_popup_others));

        return result;
    }

    public final List<ChannelItem<?>> findGroupChannels(List<ChannelModel> channels, String query) {
        return filterChannels(query, channels, 3, ChannelsUtils::isGroupChannel);
    }

    public final List<ChannelItem<?>> findOpenChannels(List<ChannelModel> channels, String query) {
        // Open channels without open-channel data are excluded before the frozen flag is read.
        return filterChannels(query, channels, 3, channel -> ChannelsUtils.isOpenChannel(channel) &&
                channel.realmGet$mChannelData().realmGet$mOpenChannelData() != null &&
                !channel.realmGet$mChannelData().realmGet$mOpenChannelData().realmGet$mIsFrozen());
    }

    public final List<ChannelItem<?>> findRecentChats(List<ChannelModel> channels, String query) {
        // Uses the channel count as the limit, so every matching chat is collected before ranking.
        List<ChannelItem<?>> recentChats = filterChannels(query, channels, channels.size(), ChannelsUtils::isChat);
        List<Pair<Double, ChannelItem>> messageRatio = new ArrayList<>();
        for (ChannelItem recentChat : recentChats) {
            // Looks up the ChannelModel by the item id to read its message ratio.
            ChannelModel channelModel = ChannelsUtils.findChannel(channels, recentChat.id);
            double messageRatioValue = messageRatioManager.getMessageRatio(channelModel);
            messageRatio.add(new Pair<>(messageRatioValue, recentChat));
        }
        // Sorts by ratio, highest first. Collections.sort is stable, so equal ratios keep
        // repository order. For ratios 0.2, 0.9, 0.5 and 0.7, the three kept are 0.9, 0.7 and 0.5.
        Collections.sort(messageRatio, (o1, o2) -> Double.compare(o2.first, o1.first));
        List<ChannelItem<?>> result = new ArrayList<>();
        int counter = 0;
        for (Pair<Double, ChannelItem> o : messageRatio) {
            result.add(o.second);
            counter++;
            if (counter >= 3) {
                break;
            }
        }
        return result;
    }
}
