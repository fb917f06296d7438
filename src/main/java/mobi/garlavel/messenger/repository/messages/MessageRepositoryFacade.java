/*
 * Single entry point for per-channel message lists: each channel URL maps to one
 * MessagesListLiveData, created on first use and reused afterward, and every add, update, remove
 * and status post goes through it. All lists share the injected ORM repository, merger and
 * comparator. findMessageById reads the ORM store directly and bypasses the lists.
 */
package mobi.garlavel.messenger.repository.messages;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.analytics.answers.RealmAnswers;
import mobi.garlavel.data.orm.realm.RealmProvider;
import mobi.garlavel.messenger.repository.MessengerRealmExplorer;
import mobi.garlavel.messenger.repository.livedata.Status;
import mobi.garlavel.messenger.repository.models.MessageModel;

@Singleton
public class MessageRepositoryFacade {

    /**
     * Gains one entry for each distinct channel URL and is never pruned; clear empties the lists
     * but keeps their entries.
     */
    private final Map<String, MessagesListLiveData> messagesLists = new HashMap<>();
    private final MessageOrmRepository ormRepository;
    private final MessageMerger merger;
    private final MessageModelComparator comparator;
    private final MessengerRealmExplorer realmExplorer;
    private final RealmAnswers answers;

    @Inject
    public MessageRepositoryFacade(MessageOrmRepository ormRepository,
                                   MessageMerger merger,
                                   MessageModelComparator comparator,
                                   MessengerRealmExplorer realmExplorer,
                                   RealmAnswers answers) {
        this.ormRepository = ormRepository;
        this.merger = merger;
        this.comparator = comparator;
        this.realmExplorer = realmExplorer;
        this.answers = answers;
    }

    public void add(List<MessageModel> messages, String channelUrl) {
        getOrCreateList(channelUrl).add(messages);
    }

    public synchronized void clear() {
        for (String channelUrl : messagesLists.keySet()) {
            messagesLists.get(channelUrl).clear();
        }
        // Deletion is asynchronous, so stored rows may outlive the return even though the
        // in-memory lists are already empty.
        RealmProvider.getRealmArchitect().deleteAllRealmDataAsync(realmExplorer.getMessengerMessagesRealmConfiguration());
    }

    @Nullable
    public MessageModel findMessageById(long messageId) {
        return ormRepository.findByMessageId(messageId);
    }

    public MessagesListLiveData getMessagesList(String channelUrl) {
        return getOrCreateList(channelUrl);
    }

    public void update(List<MessageModel> messages, String channelUrl) {
        getOrCreateList(channelUrl).update(messages);
    }

    public void removeMessage(MessageModel messageModel, String channelUrl) {
        getOrCreateList(channelUrl).remove(messageModel);
    }

    /**
     * Like the other post methods, this creates the channel's list if it is absent, so posting a
     * status for a channel not seen before starts an empty list.
     */
    public void postLoading(String channelUrl) {
        getOrCreateList(channelUrl).postLoading();
    }

    public void postError(String channelUrl) {
        getOrCreateList(channelUrl).postError();
    }

    public void postStatus(String channelUrl, Status status) {
        getOrCreateList(channelUrl).postStatus(status);
    }

    /**
     * Caches one list for each URL, so repeated calls return the same observable object and
     * observers stay attached to it.
     */
    private synchronized MessagesListLiveData getOrCreateList(String channelUrl) {
        MessagesListLiveData list = messagesLists.get(channelUrl);
        if (list != null) {
            return list;
        }
        list = new MessagesListLiveData(ormRepository, merger, comparator, channelUrl, answers);
        messagesLists.put(channelUrl, list);
        return list;
    }
}
