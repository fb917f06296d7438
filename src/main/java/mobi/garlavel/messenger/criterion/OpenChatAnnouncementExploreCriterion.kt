/*
 * Turns on the open-chat announcement in explore only when its own feature flag is on and open
 * chats are enabled.
 */
package mobi.garlavel.messenger.criterion

import javax.inject.Inject
import javax.inject.Singleton

import app.fragment.components.Injector
import mobi.garlavel.arch.model.Criterion

@Singleton
class OpenChatAnnouncementExploreCriterion @Inject constructor(private val openChatEnabledCriterion: OpenChatEnabledCriterion) : Criterion {
    /**
     * Because && short-circuits, the open-chat check and the chat config behind it run only if
     * this flag is on.
     */
    fun isOpenChatAnnouncementExploreEnabled() = Injector.getAppComponent().garlaVelAppFeaturesHelper.openChatsAnnouncementExplore.isEnabled && openChatEnabledCriterion.isOpenChatEnabled()
}
