/*
 * Open chat is on only when the new-chats experiment, the open-chats announcement feature and the
 * chat criterion all agree; && stops at the first false.
 */
package app.chat.criteria

import app.experiments3.Experiments2
import app.experiments3.FeatureConfig

class OpenChatEnabledCriterion(
    private val openChatEnabledCriterion: ChatEnabledCriterion,
    private val appFeaturesHelper: FeatureConfig,
    private val appExperimentsHelper: Experiments2,
) {

    fun isOpenChatEnabled(): Boolean =
        appExperimentsHelper.newChats.isExpEnabled() &&
                appFeaturesHelper.openChatsAnnouncement.isEnabled &&
                openChatEnabledCriterion.isChatEnabled()
}
