/*
 * Builds an experimental Featured channel from the JSON object stored under the "channel" key of a
 * parameter map.
 */
package mobi.garlavel.notifications.channels

import android.app.NotificationManager.IMPORTANCE_MAX
import android.app.NotificationManager.IMPORTANCE_NONE
import app.assertion.SoftAssert
import com.google.gson.JsonParser

class ExperimentChannelParser {

    /**
     * Returns null when the key is absent. Malformed JSON, a missing field, or an importance
     * outside IMPORTANCE_NONE..IMPORTANCE_MAX is reported through SoftAssert.fail and also yields
     * null.
     */
    fun parse(parameters: Map<String, String>): Channel.Featured.Experiment? {
        return try {
            parameters["channel"]
                ?.let { JsonParser.parseString(it).asJsonObject }
                ?.let {
                    // require throws IllegalArgumentException, so an importance of 7, for example,
                    // is caught below and returns null.
                    Channel.Featured.Experiment(
                        id = it.get("id").asString,
                        channelName = it.get("name").asString,
                        importance = it.get("importance").asInt.also { importance ->
                            require(value = importance in IMPORTANCE_NONE..IMPORTANCE_MAX) {
                                "incorrect importance received: $importance"
                            }
                        }
                    )
                }
        } catch (e: Exception) {
            SoftAssert.fail(e)
            null
        }
    }

    companion object
}
