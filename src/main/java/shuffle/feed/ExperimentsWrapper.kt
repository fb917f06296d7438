/*
 * Reads the shuffle-channel experiment settings once, at construction. Its getters then return the
 * channel id and enabled flag from that object.
 */
package shuffle.feed

import app.experiments3.Experiments2
import app.settings.experiments.ChannelShuffleSettings

class ExperimentsWrapper(garlaVelAppExperimentsHelper: Experiments2) {
    private val experiments: ChannelShuffleSettings = garlaVelAppExperimentsHelper.shuffleChannelExperiment

    val experimentValue: String
        get() = experiments.channelId

    val isExperimentEnabled: Boolean
        get() = experiments.isExpEnabled
}
