/*
 * Turns the "channel" entry of a string map, a JSON object text, into an experiment channel built
 * from its id, name and importance. A map without that entry yields null. Any failure (bad JSON, a
 * missing field, an importance out of range) is reported through SoftAssert and also yields null,
 * so callers never see an exception.
 */
package mobi.garlavel.notifications.channels

import co.`milavia`.bricks.SoftAssert
import com.google.gson.JsonParser
import javax.inject.Inject

class ChannelParametersParser @Inject constructor() {

    fun parseChannel(parameters: Map<String, String>): Channel.Featured.Experiment? = try {
        var result: Channel.Featured.Experiment? = null

        val channelParams = parameters[KEY_CHANNEL]
        if (channelParams != null) {
            val channelJson = JsonParser.parseString(channelParams).asJsonObject
            val channelId = channelJson[KEY_CHANNEL_ID].asString
            val channelName = channelJson[KEY_CHANNEL_NAME].asString
            val channelImportance = channelJson[KEY_CHANNEL_IMPORTANCE].asInt
            // Only 0 to 5 is accepted: an importance of 6 throws here and the method returns null.
            val importance = channelImportance.takeIf { it in 0 until 6 }
                             ?: throw IllegalArgumentException("incorrect importance received: $channelImportance")

            result = Channel.Featured.Experiment(channelId, importance, channelName)
        }

        result
    } catch (e: Exception) {
        SoftAssert.fail(e)
        null
    }

    companion object {
        private const val KEY_CHANNEL = "channel"
        private const val KEY_CHANNEL_ID = "id"
        private const val KEY_CHANNEL_IMPORTANCE = "importance"
        private const val KEY_CHANNEL_NAME = "name"
    }
}
