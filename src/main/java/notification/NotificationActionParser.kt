/*
 * Reads the "action" entry of push data as a JSON list; it returns null when the entry is absent
 * or when parsing throws, and reports the failure.
 */
package notification

import app.assertion.Assert
import com.google.gson.Gson

object NotificationActionParser {

    fun parseActions(gson: Gson, data: Map<String, String>): List<String>? {
        return data["action"]?.let { json ->
            try {
                gson.fromJson(json, MutableList::class.java)
            } catch (e: Throwable) {
                Assert.fail(e)
                null
            }
        } as List<String>?
    }
}
