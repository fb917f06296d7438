/*
 * Turns on the open-chat announcement only when its own feature flag is on and open chats are
 * enabled.
 */
package mobi.garlavel.messenger.criterion

import javax.inject.Inject
import javax.inject.Singleton

import app.fragment.components.Injector
import mobi.garlavel.arch.model.Criterion

@Singleton
class OpenChatAnnouncementCriterion @Inject constructor(private val openChatEnabledCriterion: OpenChatEnabledCriterion) : Criterion {
    /**
     * Because && short-circuits, the open-chat check runs only if this flag is on.
     */
    fun isOpenChatAnnouncementEnabled() = Injector.getAppComponent().garlaVelAppFeaturesHelper.openChatsAnnouncement.isEnabled && openChatEnabledCriterion.isOpenChatEnabled()
}
