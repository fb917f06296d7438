/*
 * Reconciles freshly received message models with locally held copies: it picks out messages that
 * are still sending and copies device-side state from an old model onto its newer replacement.
 */
package mobi.garlavel.messenger.repository.messages;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.util.MessagesUtils;

@Singleton
public class MessageMerger {

    @Inject
    public MessageMerger() {
    }

    /**
     * Mutates the given models: each one MessagesUtils reports as sending gets its send state set
     * to 1 and is collected, while the others stay untouched and out of the result.
     */
    public List<MessageModel> takeSendingMessages(List<MessageModel> addedMessages) {
        List<MessageModel> sendingMessages = new ArrayList<>();
        for (MessageModel message : addedMessages) {
            if (MessagesUtils.isSending(message)) {
                message.realmSet$mSendState(1);
                sendingMessages.add(message);
            }
        }
        return sendingMessages;
    }

    public void mergeMessageState(MessageModel newestMessageModel, @Nullable MessageModel oldMessageModel) {
        if (oldMessageModel == null) {
            return;
        }
        // Copied only when true, so a local read mark is never lost to a newer model that reports
        // unread.
        if (oldMessageModel.realmGet$mWasReadByMe()) {
            newestMessageModel.realmSet$mWasReadByMe(oldMessageModel.realmGet$mWasReadByMe());
        }
        if (newestMessageModel.realmGet$mFileMessage() != null && oldMessageModel.realmGet$mFileMessage() != null) {
            newestMessageModel.realmGet$mFileMessage().realmSet$mLocalUri(oldMessageModel.realmGet$mFileMessage().realmGet$mLocalUri());
            // The local URI is copied whenever both models have a file, but old thumbnails fill in
            // only when the newer model has none.
            if (!oldMessageModel.realmGet$mFileMessage().realmGet$mThumbnails().isEmpty()
                    && newestMessageModel.realmGet$mFileMessage().realmGet$mThumbnails().isEmpty()) {
                newestMessageModel.realmGet$mFileMessage().realmSet$mThumbnails(oldMessageModel.realmGet$mFileMessage().realmGet$mThumbnails());
            }
        }
    }
}
