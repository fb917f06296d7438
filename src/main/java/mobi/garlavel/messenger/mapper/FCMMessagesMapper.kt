/*
 * Turns push-notification payloads into message models. mapBack walks the list and calls
 * toMessageModel for each entry, which builds the message, its sender and either a file body or a
 * text body. The local id comes from a JSON field inside the message data and falls back to the
 * server message id. That local id, not the server id, is then passed on as the message id of
 * whichever body is built.
 */
package mobi.garlavel.messenger.mapper

import co.`milavia`.bricks.Assert

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.messenger.backend.notifications.model.entities.FCMMessage
import mobi.garlavel.messenger.backend.notifications.model.entities.FCMSendbird
import mobi.garlavel.messenger.repository.models.FileMessageDataModel
import mobi.garlavel.messenger.repository.models.MessageModel
import mobi.garlavel.messenger.repository.models.StringEntry
import mobi.garlavel.messenger.repository.models.UserMessageDataModel
import mobi.garlavel.messenger.repository.models.UserModel

@Singleton
class FCMMessagesMapper @Inject constructor(
    private val gson: Gson
) : Mapper<List<MessageModel>, List<FCMSendbird>> {

    fun toFileMessage(message: FCMMessage, messageId: Long): FileMessageDataModel {
        val fileModel = FileMessageDataModel()
        fileModel.mMessageId = messageId
        // Missing payload fields default to an empty string or zero, so none of these model fields
        // is set to null here.
        fileModel.mName = message.filename ?: ""
        fileModel.mSize = message.contentSize?.toInt() ?: 0
        fileModel.mUrl = message.contentUrl ?: ""
        fileModel.mType = message.contentType ?: ""
        return fileModel
    }

    fun toMessageModel(sendbird: FCMSendbird): MessageModel {
        val sendbirdMessage = sendbird.sendbirdMessage
        val sender = sendbird.sender

        val messageModel = MessageModel()
        messageModel.mMessageId = sendbirdMessage.messageId
        messageModel.mCreatedAt = sendbirdMessage.createdAt ?: 0
        messageModel.mCustomType = sendbirdMessage.customType ?: ""
        messageModel.mData = sendbirdMessage.data ?: ""

        try {
            // The data string is read as JSON holding local_id. For example, data {"local_id": 42}
            // gives local id 42. Null or empty data makes Gson return null, so the server id is
            // used. A JSON object without local_id, or with local_id 0, also uses the server id.
            val holder = gson.fromJson(sendbird.sendbirdMessage.data, MessageLocalIdHolder::class.java)
            messageModel.mLocalId = holder?.getLocalId()?.takeIf { it != 0L } ?: messageModel.mMessageId

        } catch (t: Throwable) {
            messageModel.mLocalId = messageModel.mMessageId
        }

        // With no text but a content URL the message is a file message. Any text makes it a user
        // message. With neither, both bodies stay unset.
        if (sendbirdMessage.message == null && sendbirdMessage.contentUrl != null) {
            messageModel.mFileMessage =
                    toFileMessage(sendbirdMessage, messageModel.mLocalId)

        } else if (sendbirdMessage.message != null) {
            messageModel.mUserMessage =
                    toUserMessage(sendbirdMessage, messageModel.mLocalId)
        }
        // Sender fields are copied as they are, with no defaults for missing values.
        val userModel = UserModel()
        userModel.mNickname = sender.nickname
        userModel.mProfileUrl = sender.profileUrl
        userModel.mUserId = sender.userId
        messageModel.mSender = userModel

        return messageModel
    }

    fun toUserMessage(message: FCMMessage, messageId: Long): UserMessageDataModel {
        val userModel = UserMessageDataModel()
        // Each translation becomes a StringEntry of the key and its text, in the map's iteration
        // order; a null map adds nothing.
        message.translations?.let {
            for (key in it.keys) {
                userModel.mTranslations.add(StringEntry(key, it[key]))
            }
        }
        userModel.mMessage = message.message ?: ""
        userModel.mMessageId = messageId
        return userModel
    }

    override fun map(from: List<MessageModel>?): List<FCMSendbird> {
        Assert.fail("[MessageMapper::map] Unsupported operation")
        return emptyList()
    }

    override fun mapBack(from: List<FCMSendbird>?): List<MessageModel> {
        // A null list maps to an empty list rather than null.
        if (from == null) {
            return emptyList()
        }
        return from.map { toMessageModel(it) }
    }

    /**
     * Gson target that reads only local_id from the message data; localId keeps its initial 0 when
     * the key is absent.
     */
    class MessageLocalIdHolder {
        @SerializedName("local_id")
        private val localId: Long = 0

        fun getLocalId(): Long {
            return localId
        }
    }
}
