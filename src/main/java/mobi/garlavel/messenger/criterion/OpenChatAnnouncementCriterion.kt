/*
 * Turns on the open-chat announcement only when its own feature flag is on and open chats are
 * enabled.
 */
package mobi.garlavel.messenger.criterion

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.model.Criterion

@Singleton
class OpenChatAnnouncementCriterion @Inject constructor(private val openChatEnabledCriterion: OpenChatEnabledCriterion) : Criterion {
    /**
     * Because && short-circuits, the open-chat check runs only if this flag is on.
     */
    fun isOpenChatAnnouncementEnabled() = GarlaVelAppFeaturesHelper.openChatsAnnouncement.isEnabled && openChatEnabledCriterion.isOpenChatEnabled()
}
