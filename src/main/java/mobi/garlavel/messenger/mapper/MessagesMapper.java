/*
 * Converts Sendbird messages into MessageModel records, and only in the Sendbird-to-model
 * direction. mapBack walks the input list and hands each message to mapMessages, which picks the
 * admin, file or user path by runtime type. Every path starts from mapBaseMessage, which copies
 * ids and timestamps, and then fills a type-specific data model whose message id is taken from the
 * model's local id. User messages go through MessageParser and can expand into several models, so
 * the output can be longer than the input. Sender and thumbnail conversion go to the injected
 * SendbirdUserMapper and ThumbnailMapper.
 */
package mobi.garlavel.messenger.mapper;

import co.milavia.bricks.Assert;

import com.sendbird.android.AdminMessage;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.FileMessage;
import com.sendbird.android.UserMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.domain.mappers.Mapper;
import mobi.garlavel.messenger.repository.messages.MessageParser;
import mobi.garlavel.messenger.repository.models.AdminMessageDataModel;
import mobi.garlavel.messenger.repository.models.FileMessageDataModel;
import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.repository.models.SendbirdJsonProvider;
import mobi.garlavel.messenger.repository.models.StringEntry;
import mobi.garlavel.messenger.repository.models.UserMessageDataModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps incoming Sendbird message (that can be one of: AdminMessage, UserMessage, FileMessage) to MessageModel.
 *
 * Mapping back from model to Sendbird message is not supported.
 */
@Singleton
public class MessagesMapper implements Mapper<List<MessageModel>, List<BaseMessage>> {

	/**
	 * Used by mapFileMessage and mapUserMessage to convert the sender; admin messages are mapped
	 * without a sender.
	 */
	public final SendbirdUserMapper userMapper;
	public final ThumbnailMapper thumbnailMapper;
	public final SendbirdJsonProvider jsonProvider;
	public final MessageParser messageParser;

	@Inject
	public MessagesMapper(
			SendbirdUserMapper chatUserMapper,
			ThumbnailMapper thumbnailMapper,
			SendbirdJsonProvider jsonProvider,
			MessageParser messageParser) {
		this.userMapper = chatUserMapper;
		this.thumbnailMapper = thumbnailMapper;
		this.jsonProvider = jsonProvider;
		this.messageParser = messageParser;
	}

	@Override
	public List<BaseMessage> map(List<MessageModel> from) {
		// Only the reverse direction is implemented; this reports the failure through Assert.fail
		// and then returns null.
		Assert.fail("[MessageMapper::map] Unsupported operation");
		return null;
	}

	@Override
	public List<MessageModel> mapBack(List<BaseMessage> from) {
		// Output keeps the input order, and an empty input list gives an empty result.
		List<MessageModel> to = new ArrayList<>();

		for (BaseMessage message : from) {
			// addAll instead of add, because one user message can turn into several models.
			to.addAll(mapMessages(message));
		}

		return to;
	}

	public final List<MessageModel> mapMessages(BaseMessage message) {
		// Checked as AdminMessage, then FileMessage, then UserMessage; any other BaseMessage
		// subtype falls through to Assert.fail and a null result.
		if (message instanceof AdminMessage) {
			return Collections.singletonList(mapAdminMessage((AdminMessage) message));
		} else if (message instanceof FileMessage) {
			return Collections.singletonList(mapFileMessage((FileMessage) message));
		} else if (message instanceof UserMessage) {
			return mapUserMessages((UserMessage) message);
		}

		Assert.fail("Unsupported message: " + message);
		return null;
	}

	public final MessageModel mapAdminMessage(AdminMessage message) {
		MessageModel model = mapBaseMessage(message);

		model.realmSet$mCustomType(message.getCustomType());
		model.realmSet$mData(message.getData());

		model.realmSet$mAdminMessage(new AdminMessageDataModel());
		// The admin data model reuses the local id that mapBaseMessage set, which equals the
		// Sendbird message id.
		model.realmGet$mAdminMessage().realmSet$mMessageId(model.realmGet$mLocalId());
		model.realmGet$mAdminMessage().realmSet$mMessage(message.getMessage());

		try {
			// The admin type comes from the "type" key of the data string. If the data is not
			// valid JSON or has no such key, the JSONException is swallowed, the admin type stays
			// unset and the model is still returned.
			JSONObject jsonObject = new JSONObject(model.realmGet$mData());
			model.realmGet$mAdminMessage().realmSet$mAdminType(jsonObject.getString("type"));
		} catch (JSONException e) {
			//nothing to do
		}

		return model;
	}

	public final MessageModel mapFileMessage(FileMessage message) {
		MessageModel model = mapBaseMessage(message);

		model.realmSet$mCustomType(message.getCustomType());
		model.realmSet$mData(message.getData());
		model.realmSet$mSender(userMapper.mapBack(message.getSender()));

		// Runs after mData is set because that data string is what it receives, and before the
		// file data model below copies the local id.
		jsonProvider.fillMessageId(model, model.realmGet$mData());

		model.realmSet$mFileMessage(new FileMessageDataModel());
		model.realmGet$mFileMessage().realmSet$mMessageId(model.realmGet$mLocalId());
		model.realmGet$mFileMessage().realmSet$mName(message.getName());
		model.realmGet$mFileMessage().realmSet$mSize(message.getSize());
		model.realmGet$mFileMessage().realmSet$mType(message.getType());
		model.realmGet$mFileMessage().realmSet$mUrl(message.getUrl());
		model.realmGet$mFileMessage().realmSet$mReqId(message.getRequestId());

		// Each Sendbird thumbnail becomes a ThumbnailModel and is appended to the file data
		// model's thumbnail list in Sendbird's order.
		for (FileMessage.Thumbnail thumbnail : message.getThumbnails()) {
			model.realmGet$mFileMessage().realmGet$mThumbnails().add(thumbnailMapper.mapBack(thumbnail));
		}

		return model;
	}

	public final List<MessageModel> mapUserMessages(UserMessage message) {
		List<MessageModel> userMessages = new ArrayList<>();

		// The parser decides how the text is split. Each returned piece becomes its own model, and
		// its index i is passed as idPosition.
		List<String> messageStrings = messageParser.parseTextMessage(message.getMessage());
		for (int i = 0; i < messageStrings.size(); i++) {
			userMessages.add(mapUserMessage(message, messageStrings.get(i), i));
		}

		return userMessages;
	}

	/**
	 * Builds the model for one piece of a possibly split user message; idPosition is that piece's
	 * index in the parser output, starting at 0.
	 */
	public final MessageModel mapUserMessage(UserMessage message, String userMessageText, int idPosition) {
		MessageModel model = mapBaseMessage(message);

		model.realmSet$mCustomType(message.getCustomType());
		model.realmSet$mData(message.getData());
		model.realmSet$mSender(userMapper.mapBack(message.getSender()));

		jsonProvider.fillMessageId(model, model.realmGet$mData());

		/*
		 *  one Sendbird user message may be split into several messages,
		 *  every separated message has it's own position id, so increment it to be unique
		 **/
		model.realmSet$mLocalId(model.realmGet$mLocalId() + idPosition);
		// Example: local id 500 and createdAt 1000, split into three pieces, give local ids 500,
		// 501, 502 and createdAt 1000, 1001, 1002. The pieces therefore sort in parser order. This
		// shift must happen before the user data model below copies the local id.
		model.realmSet$mCreatedAt(model.realmGet$mCreatedAt() + idPosition);

		model.realmSet$mUserMessage(new UserMessageDataModel());
		model.realmGet$mUserMessage().realmSet$mMessage(userMessageText);
		model.realmGet$mUserMessage().realmSet$mMessageId(model.realmGet$mLocalId());
		model.realmGet$mUserMessage().realmSet$mReqId(message.getRequestId());

		// The whole translation map is copied into every piece, so all pieces of one split message
		// carry the same translations.
		for (Map.Entry<String, String> entry : message.getTranslations().entrySet()) {
			StringEntry stringEntry = new StringEntry(entry.getKey(), entry.getValue());
			model.realmGet$mUserMessage().realmGet$mTranslations().add(stringEntry);
		}

		return model;
	}

	public final MessageModel mapBaseMessage(BaseMessage message) {
		MessageModel model = new MessageModel();

		model.realmSet$mMessageId(message.getMessageId());
		// The local id starts equal to the Sendbird message id. User messages later offset it per
		// piece, and each data model copies it as its own message id.
		model.realmSet$mLocalId(message.getMessageId());
		model.realmSet$mChannelUrl(message.getChannelUrl());
		model.realmSet$mCreatedAt(message.getCreatedAt());
		model.realmSet$mUpdatedAt(message.getUpdatedAt());

		return model;
	}
}
