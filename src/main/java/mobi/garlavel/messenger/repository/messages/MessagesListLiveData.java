/*
 * Keeps one channel's messages as an observable list backed by the Realm store, by overriding the
 * LiveRealmData hooks. Fetches are timed, and messages still being sent are saved back through the
 * merger. Filtering drops items from other channels and sorts the rest, and merging matches
 * in-memory models to stored ones by local id. Two helpers select unread messages from the current
 * list.
 */
package mobi.garlavel.messenger.repository.messages;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.Assert;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import mobi.garlavel.analytics.answers.RealmAnswers;
import mobi.garlavel.data.orm.repository.ResourceResult;
import mobi.garlavel.messenger.repository.livedata.LiveRealmData;
import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.util.MessagesUtils;

/**
 * Realm LiveData container to keep list of {@link MessageModel} from Realm database
 */
public class MessagesListLiveData extends LiveRealmData<MessageModel> {
	private final MessageOrmRepository mMessagesOrmRepository;
	private final MessageMerger mMessageMerger;
	private final MessageModelComparator mMessageModelComparator;
	private final RealmAnswers mRealmAnswers;

	@Nullable
	private String mChannelUrl;

	public MessagesListLiveData(MessageOrmRepository msgsOrmRepository,
						 MessageMerger messageMerger,
						 MessageModelComparator messageComparator,
						 String chanelUrl,
						 RealmAnswers realmAnswers) {
		mMessagesOrmRepository = msgsOrmRepository;
		mMessageMerger = messageMerger;
		mMessageModelComparator = messageComparator;
		mChannelUrl = chanelUrl;
		mRealmAnswers = realmAnswers;
	}

	@Override
	public MessageModel clone(@NonNull MessageModel from) {
		return MessagesUtils.clone(from);
	}

	@Override
	public boolean isSame(@NonNull MessageModel one, @NonNull MessageModel other) {
		// Identity is the local id alone, so two models with equal local ids count as the same
		// entry.
		return one.realmGet$mLocalId() == other.realmGet$mLocalId();
	}

	@Override
	public ResourceResult<List<MessageModel>> fetchData() {
		long startTimeMillis = SystemClock.uptimeMillis();
		ResourceResult<List<MessageModel>> messages = mMessagesOrmRepository.fetchData(mChannelUrl);

		if (messages.hasData()) {
			mRealmAnswers.trackMessagesFetch(SystemClock.uptimeMillis() - startTimeMillis, messages.getResult().size());
		}
		return messages;
	}

	@Override
	public void actionOnFetching(List<MessageModel> messageModels) {
		// Saves only what the merger picks out as sending messages from the fetched list.
		saveData(mMessageMerger.takeSendingMessages(messageModels));
	}

	@Override
	public void filter(List<MessageModel> items) {
		Iterator<MessageModel> iterator = items.iterator();
		while (iterator.hasNext()) {
			MessageModel model = iterator.next();
			if (!Assert.assertNotNull("Message filter meets null message", model)) {
				iterator.remove();
				break;
			}
			if (Assert.assertNotNull("message channel mustn`t be null", model.realmGet$mChannelUrl())
					&& !model.realmGet$mChannelUrl().equals(mChannelUrl)) {
				iterator.remove();
			}
		}

		Collections.sort(items, mMessageModelComparator);
	}

	@Override
	public void clearRepository() {
		mMessagesOrmRepository.delete(mChannelUrl);
	}

	@Override
	public void removeFromRepository(MessageModel item) {
		mMessagesOrmRepository.delete(item);
	}

	@Override
	public void merge(List<MessageModel> items) {
		for (MessageModel fromStore : items) {
			MessageModel messageModel = MessagesUtils.findMessage(getList(), fromStore.realmGet$mLocalId());
			mMessageMerger.mergeMessageState(fromStore, messageModel);
		}
	}

	@Override
	public void saveData(List<MessageModel> data) {
		long startTimeMillis = SystemClock.uptimeMillis();
		// The duration and item count are reported after the save returns.
		mMessagesOrmRepository.saveData(data, null);
		mRealmAnswers.trackMessagesSave(SystemClock.uptimeMillis() - startTimeMillis, data.size());
	}

	/**
	 * Get messages that are unread by someone
	 */
	public List<MessageModel> getMyUnreadMessages() {
		List<MessageModel> unreadMessages = new ArrayList<>();
		if (getList() == null) {
			return unreadMessages;
		}

		for (MessageModel messageModel : getList()) {
			if (!messageModel.realmGet$mWasRead()) {
				unreadMessages.add(messageModel);
			}
		}

		return unreadMessages;
	}

	/**
	 * Get messages unread by me
	 */
	public List<MessageModel> getUnreadMessagesByMe() {
		List<MessageModel> unreadMessages = new ArrayList<>();
		if (getList() == null) {
			return unreadMessages;
		}

		for (MessageModel messageModel : getList()) {
			// get messages unread by me. Opposite from previous method
			if (!messageModel.realmGet$mWasReadByMe() && !MessagesUtils.isByCurrentUser(messageModel)) {
				unreadMessages.add(messageModel);
			}
		}

		return unreadMessages;
	}
}
