/*
 * Decides whether open chats are enabled: the open-chat feature flag must be on and chat must be
 * enabled in the current config.
 */
package mobi.garlavel.messenger.criterion

import androidx.annotation.VisibleForTesting

import javax.inject.Inject
import javax.inject.Singleton

import app.fragment.components.Injector
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.model.Criterion

@Singleton
class OpenChatEnabledCriterion @VisibleForTesting constructor(
    private val chatEnabledCriterion: ChatEnabledCriterion,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) : Criterion {
    /**
     * Injection uses this constructor, which passes the shared GarlaVelAppFeaturesHelper object; the
     * primary constructor lets tests supply another helper.
     */
    @Inject
    constructor(chatEnabledCriterion: ChatEnabledCriterion) : this(chatEnabledCriterion, Injector.getAppComponent().garlaVelAppFeaturesHelper)

    fun isOpenChatEnabled() = appFeaturesHelper.openChatParams.isEnabled && chatEnabledCriterion.isChatEnabled()
}
