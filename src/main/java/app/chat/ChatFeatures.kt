package app.chat

import mobi.garlavel.messenger2.backend.ChatType
import experiments.AppExperimentsHelper

class ChatFeatures(
    private val appExperimentsHelper: AppExperimentsHelper
) {
    fun isExperimentEnabled(): Boolean {
        return appExperimentsHelper.newChatExperiment.isExpEnabled
    }

    /**
     * Every other flag here also requires this, so turning the experiment off disables them all.
     */
    fun isChatEnabled(): Boolean {
        return isExperimentEnabled()
    }

    /**
     * Open chats also need the upload button flag; other chat types skip that check.
     */
    fun canAttachFiles(chatType: ChatType): Boolean {
        return isChatEnabled() && appExperimentsHelper.newChatExperiment.fileMessages &&
            (chatType != ChatType.OPEN || appExperimentsHelper.openChatsExperiment.isShowUploadFileButton)
    }

    fun isInAppInvitesEnabled(): Boolean {
        return isChatEnabled() && appExperimentsHelper.newChatExperiment.inAppInvites
    }

    fun arePushNotificationsEnabled(): Boolean {
        return isChatEnabled() && appExperimentsHelper.newChatExperiment.pushNotifications
    }
}
