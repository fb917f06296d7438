/*
 * Decides whether the explore variant of the open-chat announcement is on. It needs its own
 * feature flag plus OpenChatEnabledCriterion, which supplies the newChats check.
 */
package mobi.garlavel.messenger2.criterion

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.model.Criterion

@Singleton
class OpenChatAnnouncementExploreCriterion @Inject constructor(
    private val openChatEnabledCriterion: OpenChatEnabledCriterion,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) : Criterion {
    fun isOpenChatAnnouncementExploreEnabled() =
        appFeaturesHelper.openChatsAnnouncementExplore.isEnabled &&
                openChatEnabledCriterion.isOpenChatEnabled()
}
