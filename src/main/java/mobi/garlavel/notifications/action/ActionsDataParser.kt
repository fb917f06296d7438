/*
 * Reads the "action" entry of push data as a JSON array of action names.
 */
package mobi.garlavel.notifications.action

import co.`milavia`.bricks.Assert

import com.google.gson.Gson

object ActionsDataParser {
    /**
     * Returns null when the key is missing or when parsing throws. A thrown error is also reported
     * through Assert.fail.
     */
    fun fromData(gson: Gson, data: Map<String, String>): List<String>? {
        val actionsJson = data["action"] ?: return null
        return try {
            gson.fromJson(actionsJson, List::class.java) as List<String>?
        } catch (e: Throwable) {
            Assert.fail(e)
            null
        }
    }
}
