/*
 * Decides from feature flags whether a channel needs antispam, choosing the flag by channel type.
 * Each flag is read from GarlaVelAppFeaturesHelper on first use and then cached by lazy for the life
 * of this object.
 */
package mobi.garlavel.messenger.ui.chats.list.antispam

import javax.inject.Inject
import app.fragment.components.Injector
import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.messenger.repository.models.ChannelModel
import mobi.garlavel.messenger.util.ChannelsUtils

class AntispamCriterion @Inject constructor() : Criterion {

    /**
     * Because of lazy, later changes to the feature params are not seen by this instance.
     */
    private val openChatAntispam = lazy { Injector.getAppComponent().garlaVelAppFeaturesHelper.openChatParams.isAntispamEnabled }
    private val groupAntispam = lazy { Injector.getAppComponent().garlaVelAppFeaturesHelper.privateChatsParams.isAntispamInPrivateEnabled }
    private val oneOnOneAntispam = lazy { Injector.getAppComponent().garlaVelAppFeaturesHelper.privateChatsParams.isAntispamInOneOnOneEnabled }

    fun isChannelNeedAntispam(channel: ChannelModel): Boolean {
        // The first matching branch wins, checked as open, then group, then one-on-one; any other
        // channel gets false.
        return when {
            ChannelsUtils.isOpenChannel(channel) -> isOpenChatAntispam()
            ChannelsUtils.isGroupChannel(channel) -> isGroupAntispam()
            ChannelsUtils.isChat(channel) -> isOneOnOneAntispam()
            else -> false
        }
    }

    fun isOneOnOneAntispam() = oneOnOneAntispam.value

    fun isOpenChatAntispam() = openChatAntispam.value

    fun isGroupAntispam() = groupAntispam.value

}
