/*
 * Gates chat capabilities on experiment settings: every check first requires the new-chats
 * experiment, then adds its own flag.
 */
package app.chat

import mobi.garlavel.messenger2.backend.ChatType
import app.experiments3.Experiments2

class ChatFeatures(
    private val appExperimentsHelper: Experiments2
) {
    fun isExperimentEnabled(): Boolean {
        return appExperimentsHelper.newChats.isExpEnabled()
    }

    fun isChatEnabled(): Boolean {
        return isExperimentEnabled()
    }

    fun canAttachFiles(chatType: ChatType): Boolean {
        // Attachments need the file-messages flag, and open chats also need the upload-button
        // flag; other chat types skip that last check.
        return isChatEnabled() && appExperimentsHelper.newChats.fileMessages &&
            (chatType != ChatType.OPEN || appExperimentsHelper.openChats.isShowUploadFileButton)
    }

    fun isInAppInvitesEnabled(): Boolean {
        return isChatEnabled() && appExperimentsHelper.newChats.inAppInvites
    }

    fun arePushNotificationsEnabled(): Boolean {
        return isChatEnabled() && appExperimentsHelper.newChats.pushNotifications
    }
}
