/*
 * Decodes context JSON into a user id and a required key, returning null rather than throwing.
 */
package mobi.garlavel.notifications.handlers.map

import co.`milavia`.bricks.SoftAssert
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class JsonLocationContext(
        @SerializedName("userId")
        val userId: String?,
        @SerializedName("key")
        val type: String) {

    companion object {

        fun fromContextData(gson: Gson, contextData: String?): JsonLocationContext? {
            return contextData?.let {
                try {
                    gson.fromJson(contextData, JsonLocationContext::class.java)
                            ?.also { requireNotNull(it.type as String?) { "key is missing" } }
                } catch (e: Throwable) {
                    SoftAssert.fail(e)
                    null
                }
            }
        }
    }

}
