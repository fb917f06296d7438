/*
 * Decides whether antispam handling applies to a chat type. The experiment's master switch is
 * checked on every call, and only when it is on does the chat type pick one of three per-type
 * flags, each held in a property delegated to lazyNone.
 */
package app.chat

import mobi.garlavel.messenger2.backend.ChatType
import app.experiments3.Experiments2
import xd.lazyNone

class AntispamChatChecker(
        private val appExperimentsHelper: Experiments2
) {
    private fun getAntispamChatsExperiment() = appExperimentsHelper.antispamChatsExperiment

    private fun isExperimentEnabled() = getAntispamChatsExperiment().isExpEnabled()

    fun isAntispamFor(chatType: ChatType): Boolean {
        // With the experiment off, every chat type answers false and the per-type flags are never
        // read.
        if (!isExperimentEnabled()) return false
        return when (chatType) {
            ChatType.OPEN -> isOpenAntispam
            ChatType.GROUP -> isGroupAntispam
            ChatType.DIRECT -> isDirectAntispam
        }
    }

    private val isDirectAntispam: Boolean by lazyNone {
        getAntispamChatsExperiment().isAntispamInOneOnOneEnabled
    }

    private val isOpenAntispam: Boolean by lazyNone {
        getAntispamChatsExperiment().isAntispamInOpenEnabled
    }

    private val isGroupAntispam: Boolean by lazyNone {
        getAntispamChatsExperiment().isAntispamInPrivateEnabled
    }
}
