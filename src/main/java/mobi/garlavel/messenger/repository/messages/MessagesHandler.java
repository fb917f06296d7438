/*
 * Turns messages that arrive from the backend or from push payloads into MessageModel entries and
 * stores them under their channel. Every path first maps the input, then sets send state 2 on the
 * results. It then adds them to the repository and finally passes them to the read marker, in that
 * order.
 */
package mobi.garlavel.messenger.repository.messages;

import androidx.annotation.NonNull;

import co.milavia.bricks.Assert;

import com.sendbird.android.BaseMessage;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.messenger.backend.notifications.model.entities.FCMSendbird;
import mobi.garlavel.messenger.mapper.FCMMessagesMapper;
import mobi.garlavel.messenger.mapper.MessagesMapper;
import mobi.garlavel.messenger.mapper.UserMessageModelSplitter;
import mobi.garlavel.messenger.repository.models.MessageModel;

@Singleton
public class MessagesHandler {

	private final MessageRepositoryFacade messageRepository;
	private final MessageReadMarker readMarker;
	private final MessagesMapper messagesMapper;
	private final FCMMessagesMapper fcmMessagesMapper;
	private final UserMessageModelSplitter messageModelSplitter;

	@Inject
	public MessagesHandler(
			MessageRepositoryFacade messageRepository,
			MessagesMapper messagesMapper,
			MessageReadMarker readMarker,
			FCMMessagesMapper fcmMessagesMapper,
			UserMessageModelSplitter messageModelSplitter) {
		this.messageRepository = messageRepository;
		this.readMarker = readMarker;
		this.messagesMapper = messagesMapper;
		this.fcmMessagesMapper = fcmMessagesMapper;
		this.messageModelSplitter = messageModelSplitter;
	}


	/**
	 * Marks every model with state 2, unlike the 0 and 1 that MessageSender uses for local
	 * entries, then stores them and hands them to the read marker. It returns the same list it
	 * received.
	 */
	@NonNull
	private List<MessageModel> storeMessages(@NonNull List<MessageModel> messages, String channelUrl) {
		// opposite from local sent message
		for (MessageModel messageModel : messages) {
			messageModel.realmSet$mSendState(2);
		}
		messageRepository.add(messages, channelUrl);
		readMarker.handleMessages(messages, channelUrl);
		return messages;
	}

	@NonNull
	public MessageModel onNewMessage(@NonNull BaseMessage message, String channelUrl) {
		// Maps a single message and returns the first model, which is the one that was stored.
		List<MessageModel> messageModels = messagesMapper.mapBack(Collections.singletonList(message));
		storeMessages(messageModels, channelUrl);
		return messageModels.get(0);
	}

	/**
	 * Returns the models in mapped order; MessageSender treats the first one as the sent message.
	 */
	public List<MessageModel> onNewMessages(List<BaseMessage> message, String channelUrl) {
		List<MessageModel> messages = messagesMapper.mapBack(message);
		storeMessages(messages, channelUrl);
		return messages;
	}

	/**
	 * Push variant: each mapped model receives the channel url. When both models have a sender, it
	 * also keeps the nickname color of an already stored model with the same message id. The first
	 * model may be split into several before storing, but the unsplit model is what is returned.
	 */
	@NonNull
	public MessageModel onNewMessage(@NonNull FCMSendbird message, String channelUrl) {
		List<MessageModel> messages = fcmMessagesMapper.mapBack(Collections.singletonList(message));
		for (MessageModel messageModel : messages) {
			messageModel.realmSet$mChannelUrl(channelUrl);
			MessageModel oldModel = messageRepository.findMessageById(messageModel.realmGet$mMessageId());
			if (oldModel != null && messageModel.realmGet$mSender() != null && oldModel.realmGet$mSender() != null) {
				messageModel.realmGet$mSender().realmSet$mNicknameColor(oldModel.realmGet$mSender().realmGet$mNicknameColor());
			}
		}
		// Only the first mapped model is used from here on.
		Assert.assertEquals("Expecting singleton list", 1L, messages.size());
		MessageModel message1 = messages.get(0);
		List<MessageModel> split = messageModelSplitter.splitIfNeeded(message1);
		storeMessages(split, channelUrl);
		return message1;
	}
}
