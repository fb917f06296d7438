/*
 * Supplies the channel-specific hooks that LiveRealmData calls. fetchData and saveData go through
 * the ORM repository, and removeFromRepository deletes by url. clearRepository wipes the messenger
 * channels Realm, filter drops open channels when open chat is off and then sorts, and merge
 * reconciles incoming channels with those already held. isSame and clone define identity and
 * copying. The channel url is the identity key throughout, and the two remove helpers look up a
 * match in the current list before handing it to the base class remove.
 */
package mobi.garlavel.messenger.repository.channels;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import mobi.garlavel.data.orm.realm.RealmProvider;
import mobi.garlavel.data.orm.repository.ResourceResult;
import mobi.garlavel.messenger.criterion.OpenChatEnabledCriterion;
import mobi.garlavel.messenger.repository.MessengerRealmExplorer;
import mobi.garlavel.messenger.repository.livedata.LiveRealmData;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.util.ChannelsUtils;

public class ChannelsListLiveData extends LiveRealmData<ChannelModel> {

    public final ChannelOrmRepository mChannelOrmRepository;
    public final MessengerRealmExplorer mMessengerRealmExplorer;
    public final ChannelsMerger mChannelsMerger;
    public final OpenChatEnabledCriterion mOpenChatEnabledCriterion;
    public final ChannelModelComparator mChannelModelComparator;

    public ChannelsListLiveData(ChannelOrmRepository channelOrmRepository,
                                ChannelsMerger channelsMerger,
                                ChannelModelComparator channelModelComparator,
                                MessengerRealmExplorer messengerRealmExplorer,
                                OpenChatEnabledCriterion openChatEnabledCriterion) {
        mChannelOrmRepository = channelOrmRepository;
        mChannelsMerger = channelsMerger;
        mChannelModelComparator = channelModelComparator;
        mMessengerRealmExplorer = messengerRealmExplorer;
        mOpenChatEnabledCriterion = openChatEnabledCriterion;
    }

    @Override
    public void clearRepository() {
        RealmProvider.getRealmArchitect()
                .deleteAllRealmDataAsync(mMessengerRealmExplorer.getMessengerChannelsRealmConfiguration());
    }

    @Override
    public ResourceResult<List<ChannelModel>> fetchData() {
        return mChannelOrmRepository.fetchData(null);
    }

    @Override
    public void saveData(List<ChannelModel> data) {
        mChannelOrmRepository.saveData(data, null);
    }

    @Override
    public void removeFromRepository(ChannelModel model) {
        mChannelOrmRepository.delete(model.realmGet$mUrl());
    }

    @Override
    public void filter(List<ChannelModel> channels) {
        // Open channels are dropped only while the criterion is off, but the sort by the injected
        // comparator always runs. Both steps change the given list in place.
        if (!mOpenChatEnabledCriterion.isOpenChatEnabled()) {
            for (Iterator<ChannelModel> it = channels.iterator(); it.hasNext(); ) {
                ChannelModel channelModel = it.next();
                if (ChannelsUtils.isOpenChannel(channelModel)) {
                    it.remove();
                }
            }
        }
        Collections.sort(channels, mChannelModelComparator);
    }

    @Override
    public void merge(List<ChannelModel> channels) {
        for (ChannelModel channel : channels) {
            // The held list is searched once per incoming channel, so the cost grows with incoming
            // times held. A channel with no match gets a null existing model, and the merger
            // returns early for it.
            ChannelModel existing = ChannelsUtils.findExistingChannel(getList(), channel.realmGet$mUrl());
            mChannelsMerger.mergeChannel(channel, existing);
        }
    }

    @Override
    public ChannelModel clone(ChannelModel model) {
        return ChannelsUtils.clone(model);
    }

    @Override
    public boolean isSame(ChannelModel model, ChannelModel other) {
        // Two models count as the same channel exactly when their urls are equal.
        return other.realmGet$mUrl().equals(model.realmGet$mUrl());
    }

    @Nullable
    public ChannelModel remove(String channelUrl) {
        // The loop iterates over a copy so that the base class remove can change the held list
        // without disturbing it. Only the first match is removed and returned.
        List<ChannelModel> list = new ArrayList<>(getList());
        for (ChannelModel model : list) {
            if (model.realmGet$mUrl().equals(channelUrl)) {
                remove(model);
                return model;
            }
        }
        return null;
    }

    @Nullable
    public ChannelModel removeByPermalink(@NonNull String permalink) {
        List<ChannelModel> list = new ArrayList<>(getList());
        for (ChannelModel model : list) {
            // Because permalink is non-null, a model with no permalink never matches it, even
            // though TextUtils.equals treats two nulls as equal.
            if (TextUtils.equals(permalink, ChannelsUtils.getPermalink(model))) {
                remove(model);
                return model;
            }
        }
        return null;
    }
}
