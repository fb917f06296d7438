package mobi.garlavel.messenger2

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.messenger2.backend.ChatType

class AntispamCriterion @Inject constructor(
    private val helper: GarlaVelAppFeaturesHelper
) : Criterion {

    private val openChatAntispam by lazy { helper.openChatParams.isAntispamEnabled }
    private val groupAntispam by lazy { helper.privateChatsParams.isAntispamInPrivateEnabled }
    private val directAntispam by lazy { helper.privateChatsParams.isAntispamInOneOnOneEnabled }

    fun isChatNeedAntispam(chatType: ChatType): Boolean {
        return when (chatType) {
            ChatType.OPEN -> openChatAntispam
            ChatType.GROUP -> groupAntispam
            ChatType.DIRECT -> directAntispam
        }
    }
}
