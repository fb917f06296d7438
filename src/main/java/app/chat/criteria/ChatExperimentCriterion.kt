/*
 * Reports whether the new-chats experiment is on, reading it again on every call.
 */
package app.chat.criteria

import app.experiments3.Experiments2

class ChatExperimentCriterion(private val appExperimentsHelper: Experiments2) {

    fun isExperimentEnabled(): Boolean {
        return appExperimentsHelper.newChats.isExpEnabled()
    }

}
