/*
 * Gates channel shuffle on two conditions: a non-A variant and an enabled platform module. The
 * channel id defaults to "channel-shuffle".
 */
package app.settings.experiments

import app.config2.ProjectModules
import mobi.garlavel.app.settings.entities.VariantSetting

/**
 * Flag for the Channel Shuffle feature
 */
class ChannelShuffleSettings : VariantSetting("12_06_24_shuffle_channel") {

    private companion object

    val channelId by parameter("channel_id", "channel-shuffle")

    val isExpEnabled: Boolean
        get() = !isVariantA() && ProjectModules.platformModule.isEnabled
}
