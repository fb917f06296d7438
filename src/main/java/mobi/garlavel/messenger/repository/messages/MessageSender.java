/*
 * Sends chat messages and file attachments while keeping the local message list in step. Each send
 * creates a MessageModel under a random local id and adds it to the repository so it shows at
 * once. It then hands the content to the backend with a callback that holds that id. A failed
 * result sets send state 1 on the stored entry and re-adds it, while a successful one passes the
 * server message to MessagesHandler for storing. Failed entries can later be resent, which
 * replaces them with a fresh entry and id, or removed.
 */
package mobi.garlavel.messenger.repository.messages;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import co.milavia.bricks.Assert;
import co.milavia.bricks.extras.log.Logger;
import co.milavia.bricks.extras.threads.BricksExecutors;
import co.milavia.bricks.extras.utils.FileInfo;
import co.milavia.bricks.extras.utils.RandomUtils;
import co.milavia.bricks.extras.utils.UriUtils;

import com.sendbird.android.BaseMessage;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.messenger.backend.MessengerAnswers;
import mobi.garlavel.messenger.backend.MessengerBackendFacade;
import mobi.garlavel.messenger.backend.errors.MessengerException;
import mobi.garlavel.messenger.repository.livedata.Status;
import mobi.garlavel.messenger.repository.models.FileMessageDataModel;
import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.repository.models.UserMessageDataModel;
import mobi.garlavel.messenger.repository.models.UserModel;
import mobi.garlavel.messenger.util.MessagesUtils;
import mobi.garlavel.messenger.util.SendbirdUtils;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.util.DebugNoteControllerUtils;

@Singleton
public class MessageSender {
	public static final Logger logger = new Logger().withTag("Sendbird connection");

	private final MessengerBackendFacade backend;
	private final MessagesHandler messagesHandler;
	private final MessageRepositoryFacade messageRepository;
	private final Context context;
	private final InnerEventsTracker eventsTracker;
	private final UploadFileProgressHolder uploadProgressHolder;
	private final MessengerAnswers messengerAnswers;

	@Inject
	public MessageSender(
			MessengerBackendFacade backend,
			MessagesHandler messagesHandler,
			MessageRepositoryFacade messageRepository,
			Context context,
			InnerEventsTracker eventsTracker,
			UploadFileProgressHolder uploadProgressHolder,
			MessengerAnswers messengerAnswers) {
		this.backend = backend;
		this.messagesHandler = messagesHandler;
		this.messageRepository = messageRepository;
		this.context = context;
		this.eventsTracker = eventsTracker;
		this.uploadProgressHolder = uploadProgressHolder;
		this.messengerAnswers = messengerAnswers;
	}

	/**
	 * Runs on the network pool and acts only on models whose send state is 1, the value
	 * handleSendResult sets after a failure; any other state is ignored. The old entry is deleted
	 * and a new one with a fresh random id is saved and sent, so callers holding the old local id
	 * no longer find it.
	 */
	public void sendPendingMessage(MessageModel messageModel) {
		BricksExecutors.NETWORK_THREAD_POOL_EXECUTOR.execute(() -> {
			if (messageModel.realmGet$mSendState() != 1) {
				return;
			}

			if (messageModel.realmGet$mUserMessage() != null) {
				persistPendingMessage(messageModel);
				String message = messageModel.realmGet$mUserMessage().realmGet$mMessage();
				String channelUrl = messageModel.realmGet$mChannelUrl();
				// Comes from nextInt widened to long, so it stays within the int range and may be
				// negative.
				long requestId = RandomUtils.getRandom().nextInt();
				saveUserMessage(requestId, channelUrl, message);
				backend.sendMessage(requestId, channelUrl, message, new MessageSendCallback(requestId, channelUrl));
			} else if (messageModel.realmGet$mFileMessage() != null) {
				// Built from the stored local uri, type and size before the old entry is removed.
				FileInfo fileInfo = toFileInfo(messageModel.realmGet$mFileMessage());
				persistPendingMessage(messageModel);
				String channelUrl = messageModel.realmGet$mChannelUrl();
				long requestId = RandomUtils.getRandom().nextInt();
				saveFileMessage(requestId, channelUrl, fileInfo);
				backend.sendFileMessage(requestId, channelUrl, fileInfo, new FileMessageSendCallback(requestId, channelUrl));
			}
		});
	}

	/**
	 * The size is set separately because the FileInfo constructor takes only the uri and the type.
	 */
	private FileInfo toFileInfo(FileMessageDataModel fileMessageDataModel) {
		FileInfo fileInfo = new FileInfo(fileMessageDataModel.realmGet$mLocalUri(), fileMessageDataModel.realmGet$mType());
		fileInfo.setSize(fileMessageDataModel.realmGet$mSize());
		return fileInfo;
	}

	/**
	 * Ties a backend result to the local id and channel of the entry saved before sending, and
	 * times the send from its own construction.
	 */
	public class MessageSendCallback implements MessengerBackendFacade.MessageCallback {
		protected final long localId;
		protected final String channelUrl;
		protected final long startTimeMillis;

		public MessageSendCallback(long localId, String channelUrl) {
			this.localId = localId;
			this.channelUrl = channelUrl;
			// Uses the uptime clock, so the measured duration is unaffected by wall-clock changes.
			startTimeMillis = SystemClock.uptimeMillis();
		}

		/**
		 * Reports the elapsed milliseconds, with a null error label on success and unknown_error
		 * for any failure.
		 */
		public void trackMessageSend(BaseMessage message, MessengerException exception) {
			messengerAnswers.messageSend(SystemClock.uptimeMillis() - startTimeMillis, exception == null
					? null
					: "unknown_error");
		}

		@Override
		public void onSent(BaseMessage message, MessengerException exception) {
			if (exception != null) {
				logger.logException("onSent with error", exception);
				DebugNoteControllerUtils.showToastNotification(context, exception.getErrorDescription());
			} else {
				logger.log("onSent with success");
			}
			// Tracking runs before handleSendResult, so the reported time does not include storing
			// the result.
			trackMessageSend(message, exception);
			handleSendResult(localId, channelUrl, message, exception);
		}
	}

	/**
	 * On failure, looks the entry up by local id and does nothing if it is no longer in the list.
	 * Otherwise it sets state 1 and re-adds the entry, so the repository keeps it available for
	 * resend or remove. On success, the server message is stored through MessagesHandler, and the
	 * first resulting model is reported as sent.
	 */
	private void handleSendResult(long localId, String channelUrl, @Nullable BaseMessage message, MessengerException exception) {
		// message wasn`t sent
		if (exception != null) {
			MessageModel failedModel = MessagesUtils.findMessage(
					messageRepository.getMessagesList(channelUrl).getList(),
					localId);
			if (failedModel == null) {
				return;
			}
			List<MessageModel> failedModels = Collections.singletonList(failedModel);
			setSendingState(failedModels);
			updateList(failedModels, channelUrl);
		} else {
			// message was sent
			List<MessageModel> receivedMessages = messagesHandler.onNewMessages(Collections.singletonList(message), channelUrl);
			MessageModel sentModel = receivedMessages.get(0);
			eventsTracker.trackMessageWasSent(channelUrl, null, sentModel.realmGet$mFileMessage() != null ? sentModel.realmGet$mFileMessage().realmGet$mType() : "text");
		}
	}

	/**
	 * Sets send state 1 on every model. Only failed sends reach this method, and the state makes
	 * them eligible for sendPendingMessage and removeMessage.
	 */
	private void setSendingState(List<MessageModel> models) {
		for (MessageModel model : models) {
			model.realmSet$mSendState(1);
		}
	}

	/**
	 * Works on the caller's thread, and the local entry is added before the backend call, so the
	 * message appears even if sending fails. The returned local id is the key removeMessage and
	 * resendMessage expect.
	 */
	public long sendMessage(String channelUrl, String message) {
		long localId = RandomUtils.getRandom().nextInt();
		saveUserMessage(localId, channelUrl, message);

		// now send to server
		backend.sendMessage(localId, channelUrl, message, new MessageSendCallback(localId, channelUrl));
		return localId;
	}

	/**
	 * Deletes the entry from the repository, but only when its send state is 1; entries in any
	 * other state stay in place.
	 */
	private void persistPendingMessage(MessageModel messageModel) {
		if (messageModel.realmGet$mSendState() == 1) {
			messageRepository.removeMessage(messageModel, messageModel.realmGet$mChannelUrl());
		}
	}

	/**
	 * An unknown id triggers Assert.fail; a found entry whose state is not 1 is kept.
	 */
	public void removeMessage(String channelUrl, long localId) {
		MessageModel messageModel = MessagesUtils.findMessage(
				messageRepository.getMessagesList(channelUrl).getList(), localId);
		if (messageModel == null) {
			Assert.fail("Message is not found");
		} else {
			persistPendingMessage(messageModel);
		}
	}

	/**
	 * sendPendingMessage ignores the entry unless its state is 1.
	 */
	public void resendMessage(String channelUrl, long localId) {
		MessageModel messageModel = MessagesUtils.findMessage(
				messageRepository.getMessagesList(channelUrl).getList(), localId);
		if (messageModel == null) {
			Assert.fail("Message is not found");
		} else {
			sendPendingMessage(messageModel);
		}
	}

	/**
	 * Returns the local id at once while the work continues on the network pool. If the uri yields
	 * no file info or an unsupported mime type, only a status is posted and no entry with that id
	 * is ever created.
	 */
	public long sendFileMessage(String channelUrl, Uri fileUri) {
		long localId = RandomUtils.getRandom().nextInt();

		BricksExecutors.NETWORK_THREAD_POOL_EXECUTOR.execute(() -> {
			FileInfo fileInfo = UriUtils.calculateFileInfo(context, fileUri);
			if (fileInfo == null) {
				messageRepository.postStatus(channelUrl, Status.MESSAGE_SENT_WITH_ERROR);
				return;
			}
			if (!SendbirdUtils.MIME_TYPES_SUPPORTED_IN_MESSENGER.contains(fileInfo.getMime())) {
				messageRepository.postStatus(channelUrl, Status.INCORRECT_TYPE);
				return;
			}

			// update local list of the chat
			saveFileMessage(localId, channelUrl, fileInfo);
			backend.sendFileMessage(localId, channelUrl, fileInfo, new FileMessageSendCallback(localId, channelUrl));
		});
		return localId;
	}

	/**
	 * Both mUrl and mLocalUri receive the local absolute path of the file, and the data model's
	 * message id repeats the local id.
	 */
	private void saveFileMessage(long localId, String channelUrl, FileInfo fileInfo) {
		MessageModel messageModel = createMessageModel(localId, channelUrl);
		FileMessageDataModel dataModel = new FileMessageDataModel();
		dataModel.realmSet$mMessageId(messageModel.realmGet$mLocalId());
		dataModel.realmSet$mUrl(fileInfo.getFile().getAbsolutePath());
		dataModel.realmSet$mLocalUri(fileInfo.getFile().getAbsolutePath());
		dataModel.realmSet$mType(fileInfo.getMime());
		dataModel.realmSet$mSize((int) fileInfo.getSize());
		messageModel.realmSet$mFileMessage(dataModel);
		updateList(Collections.singletonList(messageModel), channelUrl);
	}

	/**
	 * New local entries start in send state 0, are marked read by the current user but not by
	 * others, and carry the session uid as sender. Example: with the local clock at 1000 and the
	 * first listed message at 1500, the entry gets 1501; if that message were at 900, it would get
	 * 1000.
	 */
	private MessageModel createMessageModel(long localId, String channelUrl) {
		List<MessageModel> models = messageRepository.getMessagesList(channelUrl).getList();
		// if the first message in the list is dated ahead of the local clock, place the new one right after it
		long currentDate = !models.isEmpty() && models.get(0).realmGet$mCreatedAt() > System.currentTimeMillis()
				? models.get(0).realmGet$mCreatedAt() + 1L
				: System.currentTimeMillis();
		MessageModel messageModel = new MessageModel();
		messageModel.realmSet$mLocalId(localId);
		messageModel.realmSet$mSendState(0);
		messageModel.realmSet$mWasRead(false);
		messageModel.realmSet$mWasReadByMe(true);
		messageModel.realmSet$mChannelUrl(channelUrl);
		messageModel.realmSet$mCreatedAt(currentDate);
		UserModel user = new UserModel();
		user.realmSet$mUserId(AuthSessionManager.getSession().getUid());
		messageModel.realmSet$mSender(user);
		return messageModel;
	}

	/**
	 * Wraps the text in a user-message data model keyed by the same local id.
	 */
	private void saveUserMessage(long localId, String channelUrl, String message) {
		MessageModel messageModel = createMessageModel(localId, channelUrl);
		UserMessageDataModel dataModel = new UserMessageDataModel();
		dataModel.realmSet$mMessage(message);
		dataModel.realmSet$mMessageId(messageModel.realmGet$mLocalId());
		messageModel.realmSet$mUserMessage(dataModel);
		updateList(Collections.singletonList(messageModel), channelUrl);
	}

	private void updateList(List<MessageModel> messages, String channelUrl) {
		messageRepository.add(messages, channelUrl);
	}

	/**
	 * Adds upload progress, keyed by local id, and a separate timing event for file sends.
	 */
	public class FileMessageSendCallback extends MessageSendCallback implements MessengerBackendFacade.MessageFileCallback {
		public FileMessageSendCallback(long localId, String channelUrl) {
			super(localId, channelUrl);
		}

		@Override
		public void trackMessageSend(BaseMessage message, MessengerException exception) {
			messengerAnswers.fileMessageSend(SystemClock.uptimeMillis() - startTimeMillis, exception == null
					? null
					: "unknown_error");
		}

		@Override
		public void onProgress(int id, int bytesSent, int totalBytes) {
			// Example: 512 of 2048 bytes gives 25.0, stored as 25. A totalBytes of zero gives NaN
			// or infinity, which the int cast turns into 0 or Integer.MAX_VALUE.
			float progressPercent = (float) bytesSent / totalBytes * 100;
			uploadProgressHolder.addProgressForFile(localId, (int) progressPercent);
		}

		@Override
		public void onSent(BaseMessage message, MessengerException exception) {
			// Progress is cleared before the shared handling, on success and on failure alike.
			uploadProgressHolder.removeProgress(localId);
			super.onSent(message, exception);
		}
	}
}
