/*
 * Persists messenger channel models in the channels Realm database supplied by
 * MessengerRealmExplorer. It implements the fetch, save and delete hooks of SingleOrmRepository,
 * keyed by channel url. Reads return detached copies sorted by update time, newest first, and
 * writes are scheduled as asynchronous Realm transactions.
 */
package mobi.garlavel.messenger.repository.channels;

import android.util.Log;

import androidx.annotation.NonNull;

import co.milavia.bricks.SoftAssert;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.data.orm.repository.ResourceResult;
import mobi.garlavel.data.orm.repository.SingleOrmRepository;
import mobi.garlavel.messenger.repository.MessengerRealmExplorer;
import mobi.garlavel.messenger.repository.models.ChannelModel;

@Singleton
public class ChannelOrmRepository extends SingleOrmRepository<List<ChannelModel>, String> {

    @Inject
    public ChannelOrmRepository(MessengerRealmExplorer realmExplorer) {
        super(realmExplorer.getMessengerChannelsRealmConfiguration());
    }

    public ResourceResult<List<ChannelModel>> fetchDataByPermalink(String permalink) {
        return executeWithRealm(realm -> {
            RealmQuery<ChannelModel> query = realm.where(ChannelModel.class);
            // A null permalink drops the filter and returns every channel. The field path follows
            // the nested channel data down to the open-channel permalink.
            if (permalink != null) {
                query.equalTo("mChannelData.mOpenChannelData.mPermalink", permalink);
            }
            RealmResults<ChannelModel> realmResults =  query.sort("mUpdatedAt", Sort.DESCENDING).findAll();
            // copyFromRealm returns unmanaged copies, so callers get plain objects rather than
            // live results bound to this Realm instance.
            List<ChannelModel> copyFromRealm = realm.copyFromRealm(realmResults);
            return new ResourceResult<>(copyFromRealm);
        });
    }

    @Override
    public void delete(Realm realm, String url) {
        try {
            // Every record with a matching url is deleted, so duplicates are all removed. The try
            // covers only the scheduling call, since the lambda runs later in a background
            // transaction.
            realm.executeTransactionAsync(ormRealm -> {
                final RealmResults<ChannelModel> result = ormRealm.where(ChannelModel.class)
                        .equalTo("mUrl", url).findAll();
                result.deleteAllFromRealm();
            });
        } catch (Exception t) {
            Log.e("MessageOrmRepository", t.getMessage());
            SoftAssert.fail(t);
        }
    }

    @NonNull
    @Override
    public List<ChannelModel> fetch(Realm realm, String url) {
        RealmQuery<ChannelModel> query = realm.where(ChannelModel.class);
        // A null url returns all channels. If the query fails, the error is reported and an empty
        // list is returned instead of throwing.
        if (url != null) {
            query.equalTo("mUrl", url);
        }
        try {
            RealmResults<ChannelModel> realmResults = query.sort("mUpdatedAt", Sort.DESCENDING).findAll();
            List<ChannelModel> result = realm.copyFromRealm(realmResults);
            return result;
        } catch (Exception e) {
            SoftAssert.fail(e);
            return new ArrayList<>();
        }
    }

    @Override
    public void save(Realm realm, List<ChannelModel> data, String url) {
        try {
            // The url argument is not used; the whole list is written with insertOrUpdate in one
            // async transaction.
            realm.executeTransactionAsync(ormRealm -> ormRealm.insertOrUpdate(data));
        } catch (Exception t) {
            Log.e("MessageOrmRepository", t.getMessage());
            SoftAssert.fail(t);
        }
    }
}
