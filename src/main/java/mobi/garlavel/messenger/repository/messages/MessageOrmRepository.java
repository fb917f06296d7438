/*
 * Stores chat messages in the messenger's own Realm, grouped by channel URL through the
 * mChannelUrl field. It supplies the save, fetch and delete hooks of PluralOrmRepository and adds
 * counting, lookup by message id and deletion by local id. Reads return copyFromRealm copies,
 * detached from the Realm instance they came from.
 */
package mobi.garlavel.messenger.repository.messages;

import android.util.Log;

import androidx.annotation.Nullable;

import co.milavia.bricks.SoftAssert;

import io.realm.Realm;
import io.realm.Sort;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.data.orm.repository.PluralOrmRepository;
import mobi.garlavel.messenger.repository.MessengerRealmExplorer;
import mobi.garlavel.messenger.repository.models.MessageModel;

@Singleton
public class MessageOrmRepository extends PluralOrmRepository<List<MessageModel>, String> {

    private static final String TAG = "MessageOrmRepository";

    @Inject
    public MessageOrmRepository(MessengerRealmExplorer realmExplorer) {
        super(realmExplorer.getMessengerMessagesRealmConfiguration());
    }

    @Override
    public void save(Realm realm, List<MessageModel> entities, String parentId) {
        try {
            // Rows are inserted or updated in one synchronous transaction, and a failure is logged
            // and soft-asserted instead of reaching the caller.
            realm.executeTransaction(foreground -> foreground.insertOrUpdate(entities));
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
            SoftAssert.fail(e);
        }
    }

    public long getCount(String channelUrl) {
        return executeWithRealm(realm -> realm.where(MessageModel.class)
                .equalTo("mChannelUrl", channelUrl)
                .count());
    }

    @Override
    public void delete(Realm realm, String key) {
        try {
            // The transaction runs asynchronously, so rows may still exist when this returns, and
            // the catch only sees errors raised while scheduling it.
            realm.executeTransactionAsync(transaction ->
                    transaction.where(MessageModel.class).equalTo("mChannelUrl", key)
                            .findAll()
                            .deleteAllFromRealm());
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
            SoftAssert.fail(e);
        }
    }

    @Nullable
    @Override
    public List<MessageModel> fetch(Realm realm, String parentId) {
        // Sorted newest first, the same order MessageModelComparator produces.
        return realm.copyFromRealm(realm.where(MessageModel.class)
                .equalTo("mChannelUrl", parentId)
                .sort("mCreatedAt", Sort.DESCENDING)
                .findAll());
    }

    @Nullable
    public MessageModel findByMessageId(long messageId) {
        return executeWithRealm(realm -> {
            MessageModel messageModel = realm.where(MessageModel.class)
                    .equalTo("mMessageId", Long.valueOf(messageId))
                    .findFirst();
            // Only the first match is copied out, and an unknown id gives null.
            return messageModel != null ? realm.copyFromRealm(messageModel) : null;
        });
    }

    public void delete(MessageModel pendingMessageModel) {
        // Matches on mLocalId rather than mMessageId, and deletes every row that shares that local
        // id.
        executeWithRealmTransaction(realm ->
                realm.where(MessageModel.class)
                        .equalTo("mLocalId", Long.valueOf(pendingMessageModel.realmGet$mLocalId()))
                        .findAll()
                        .deleteAllFromRealm());
    }
}
