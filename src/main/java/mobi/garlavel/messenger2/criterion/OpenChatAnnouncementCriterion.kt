/*
 * Decides whether open-chat announcements are on. All three checks must pass, and the nested
 * open-chat check reads the newChats flag a second time.
 */
package mobi.garlavel.messenger2.criterion

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.model.Criterion

@Singleton
class OpenChatAnnouncementCriterion @Inject constructor(
    private val openChatEnabledCriterion: OpenChatEnabledCriterion,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) : Criterion {
    /**
     * Evaluation stops at the first false flag, so the nested criterion runs only when both flags
     * are on.
     */
    fun isOpenChatAnnouncementEnabled() =
        appFeaturesHelper.newChats.isEnabled &&
                appFeaturesHelper.openChatsAnnouncement.isEnabled &&
                openChatEnabledCriterion.isOpenChatEnabled()
}
