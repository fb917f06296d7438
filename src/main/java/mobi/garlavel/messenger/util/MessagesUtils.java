/*
 * Static queries over MessageModel used when showing a chat. They classify an attachment by
 * content type, read the send state and sender, find where runs of same-sender messages begin and
 * end, locate messages by local id or read state, check expiry in open group chats and make a
 * copy. The chain helpers treat index 0 as the end of a run and the highest index as its start.
 * Current-user checks go through UserUtils and the session.
 */
package mobi.garlavel.messenger.util;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.fragment.components.Injector;
import mobi.garlavel.app.features.params.OpenedChatsRemoveContentParams;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.FileMessageDataModel;
import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.repository.models.UserMessageDataModel;
import mobi.garlavel.messenger.repository.models.UserModel;

public class MessagesUtils {

	/**
	 * Ties each category to its content-type token. UNDEFINED carries null.
	 */
	public enum MessageTypeWrapper {
	TEXT("text"),
	IMAGE("img"),
	VIDEO("video"),
	GIF("gif"),
	UNDEFINED(null);

	@Nullable
	private final String messageType;

	MessageTypeWrapper(@Nullable String messageType) {
		this.messageType = messageType;
	}

	@Nullable
	public String getMessageType() {
		return messageType;
	}
}

	/**
	 * These are substring tests, so order matters. "image/gif" must be checked before "image" or
	 * GIFs would be classed as IMAGE. "image/png" gives IMAGE, and "application/pdf" gives
	 * UNDEFINED.
	 */
	@SuppressWarnings("MagicNumber")
	public static MessageTypeWrapper getMessageType(@Nullable String attachmentContentType) {
		if (attachmentContentType == null) {
			return MessageTypeWrapper.UNDEFINED;
		} else if (attachmentContentType.contains("image/gif")) {
			return MessageTypeWrapper.GIF;
		} else if (attachmentContentType.contains("video")) {
			return MessageTypeWrapper.VIDEO;
		} else if (attachmentContentType.contains("image")) {
			return MessageTypeWrapper.IMAGE;
		} else if (attachmentContentType.contains("text")) {
			return MessageTypeWrapper.TEXT;
		}
		return MessageTypeWrapper.UNDEFINED;
	}

	public static boolean isGifFileMessage(MessageModel message) {
		return getFileMessageType(message) == MessageTypeWrapper.GIF;
	}

	public static boolean isVideoFileMessage(MessageModel message) {
		return getFileMessageType(message) == MessageTypeWrapper.VIDEO;
	}

	public static boolean isImageFileMessage(MessageModel message) {
		return getFileMessageType(message) == MessageTypeWrapper.IMAGE;
	}

	/**
	 * A message without a file part is UNDEFINED, so all three is*FileMessage checks are false for
	 * it.
	 */
	private static MessageTypeWrapper getFileMessageType(MessageModel message) {
		FileMessageDataModel fileMessage = message.realmGet$mFileMessage();
		return fileMessage == null ? MessageTypeWrapper.UNDEFINED : getMessageType(fileMessage.realmGet$mType());
	}

	public static boolean isSending(MessageModel message) {
		return message.realmGet$mSendState() == MessageModel.STATE_SENDING;
	}

	public static boolean isSentWithError(MessageModel message) {
		return message.realmGet$mSendState() == MessageModel.STATE_SENT_WITH_ERROR;
	}

	public static boolean isSent(MessageModel message) {
		return message.realmGet$mSendState() == MessageModel.STATE_SENT;
	}

	public static boolean isByCurrentUser(MessageModel message) {
		UserModel sender = message.realmGet$mSender();
		// A message with no sender never counts as the current user's.
		return sender != null && UserUtils.isCurrentUser(sender.realmGet$mUserId());
	}

	@Nullable
	public static String getSenderNickname(MessageModel message) {
		UserModel sender = message.realmGet$mSender();
		return sender == null ? null : sender.realmGet$mNickname();
	}

	public static boolean messagesHasDifferentSender(MessageModel first, MessageModel second) {
		UserModel firstSender = first.realmGet$mSender();
		UserModel secondSender = second.realmGet$mSender();
		// When either sender is missing, the two count as different unless both are missing.
		if (firstSender == null || secondSender == null) {
			return firstSender != secondSender;
		}
		return !TextUtils.equals(firstSender.realmGet$mUserId(), secondSender.realmGet$mUserId());
	}

	public static boolean isFirstInChain(List<MessageModel> messages, MessageModel message, int position) {
		// The message at the highest index always starts a chain. Otherwise it starts one when the
		// message at position+1 has a different sender. position must be the message's own index.
		return position + 1 >= messages.size() || messagesHasDifferentSender(message, messages.get(position + 1));
	}

	public static boolean isLastInChain(List<MessageModel> messages, MessageModel message, int position) {
		// Mirror of isFirstInChain: index 0 always ends a chain, and otherwise the message is
		// compared with the one at position-1.
		return position == 0 || messagesHasDifferentSender(message, messages.get(position - 1));
	}

	@Nullable
	public static MessageModel findMessage(@Nullable List<MessageModel> messages, long localId) {
		if (messages == null) {
			return null;
		}
		for (MessageModel message : messages) {
			if (message.realmGet$mLocalId() == localId) {
				return message;
			}
		}
		return null;
	}

	/**
	 * Matches by local id, not identity, so a clone of a listed message is found at its original's
	 * index. Returns -1 when the message is null or not found.
	 */
	public static int findMessage(List<MessageModel> messages, @Nullable MessageModel message) {
		if (message == null) {
			return -1;
		}
		for (int i = 0; i < messages.size(); i++) {
			if (messages.get(i).realmGet$mLocalId() == message.realmGet$mLocalId()) {
				return i;
			}
		}
		return -1;
	}

	@Nullable
	public static MessageModel findFirstUnreadMessage(List<MessageModel> messages) {
		// Scans from the highest index down and returns the first message from another user that
		// the current user has not read.
		for (int i = messages.size() - 1; i >= 0; i--) {
			MessageModel message = messages.get(i);
			if (!message.realmGet$mWasReadByMe() && !isByCurrentUser(message)) {
				return message;
			}
		}
		return null;
	}

	@Nullable
	public static MessageModel findFirstReadMessage(List<MessageModel> messages) {
		// Scans from index 0 and returns the first own message marked read.
		for (MessageModel message : messages) {
			if (isByCurrentUser(message) && message.realmGet$mWasRead()) {
				return message;
			}
		}
		return null;
	}

	@Nullable
	public static MessageModel findFirstDeliveryMessage(List<MessageModel> messages) {
		for (MessageModel message : messages) {
			if (isByCurrentUser(message) && isSent(message)) {
				// Only the first own sent message is considered. If it has already been read the
				// result is null, and the search does not go further.
				return message.realmGet$mWasRead() ? null : message;
			}
		}
		return null;
	}

	public static boolean isMessageExpired(ChannelModel channel, MessageModel message) {
		// Only channels whose custom type is "opengroup" can expire content. Messages in other
		// channels never expire.
		if (!"opengroup".equals(channel.realmGet$mCustomType())) {
			return false;
		}
		OpenedChatsRemoveContentParams params = Injector.getAppComponent().getGarlaVelAppFeaturesHelper().getOpenedChatsRemoveContentParams();
		// A message expires once its age reaches the timeout in minutes, so a timeout of 5 expires
		// it at 300000 ms of age. When the feature is disabled, nothing expires.
		return params.isEnabled()
				&& System.currentTimeMillis() - message.realmGet$mCreatedAt() >= TimeUnit.MINUTES.toMillis(params.getTimeout());
	}

	public static MessageModel clone(MessageModel from) {
		// Only the user-message part gets a new object. The other parts go to the copy's setters
		// as they are.
		MessageModel copy = new MessageModel();
		UserMessageDataModel userMessage = from.realmGet$mUserMessage();
		if (userMessage != null) {
			UserMessageDataModel userMessageCopy = new UserMessageDataModel();
			userMessageCopy.realmSet$mMessageId(userMessage.realmGet$mMessageId());
			userMessageCopy.realmSet$mMessage(userMessage.realmGet$mMessage());
			userMessageCopy.realmSet$mReqId(userMessage.mReqId);
			userMessageCopy.mTranslations = userMessage.realmGet$mTranslations();
			copy.realmSet$mUserMessage(userMessageCopy);
		}
		copy.realmSet$mFileMessage(from.realmGet$mFileMessage());
		copy.realmSet$mAdminMessage(from.realmGet$mAdminMessage());
		copy.realmSet$mLocalId(from.realmGet$mLocalId());
		copy.realmSet$mMessageId(from.realmGet$mMessageId());
		copy.realmSet$mCustomType(from.realmGet$mCustomType());
		copy.realmSet$mData(from.realmGet$mData());
		copy.realmSet$mChannelUrl(from.realmGet$mChannelUrl());
		copy.realmSet$mCreatedAt(from.realmGet$mCreatedAt());
		copy.realmSet$mUpdatedAt(from.realmGet$mUpdatedAt());
		copy.realmSet$mSendState(from.realmGet$mSendState());
		copy.realmSet$mSender(from.realmGet$mSender());
		copy.realmSet$mWasRead(from.realmGet$mWasRead());
		copy.realmSet$mWasReadByMe(from.realmGet$mWasReadByMe());
		return copy;
	}

	private MessagesUtils() {
	}
}
