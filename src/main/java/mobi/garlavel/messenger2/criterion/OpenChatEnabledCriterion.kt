/*
 * Gates open chats on the newChats and openChatParams feature flags and on ChatEnabledCriterion;
 * both announcement criteria build on this result.
 */
package mobi.garlavel.messenger2.criterion

import androidx.annotation.VisibleForTesting

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.model.Criterion

@Singleton
class OpenChatEnabledCriterion @Inject @VisibleForTesting constructor(
    private val chatEnabledCriterion: ChatEnabledCriterion,
    private val garlaVelAppFeaturesHelper: GarlaVelAppFeaturesHelper
) : Criterion {
    /**
     * Both flags are checked first, so ChatEnabledCriterion is consulted only when they are on.
     */
    fun isOpenChatEnabled() = garlaVelAppFeaturesHelper.newChats.isEnabled &&
            garlaVelAppFeaturesHelper.openChatParams.isEnabled &&
            chatEnabledCriterion.isChatEnabled()
}
