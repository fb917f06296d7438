/*
 * Chat is on only when both the new-chats criterion and the open-chats experiment report enabled.
 */
package app.chat.criteria

import app.experiments3.Experiments2

class ChatEnabledCriterion(
    private val chatEnabledCriterion: ChatExperimentCriterion,
    private val appExperimentsHelper: Experiments2,
) {

    fun isChatEnabled(): Boolean =
        chatEnabledCriterion.isExperimentEnabled() && appExperimentsHelper.openChats.isExpEnabled()
}
