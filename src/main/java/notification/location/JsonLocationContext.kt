/*
 * Holds the key and user id that Gson reads from a JSON context string, and compares instances on
 * both fields. The parse helper returns null for null input. It reports any parse failure or
 * missing key through SoftAssert.fail and then also returns null.
 */
package notification.location

import app.assertion.SoftAssert
import app.util.SharedInstance
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class JsonLocationContext {

    @SerializedName("key")
    lateinit var type: String
        private set

    @SerializedName("userId")
    var userId: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JsonLocationContext) return false

        if (userId != other.userId) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Combines userId, or 0 when it is null, with type using the 31 multiplier, so equal instances
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = userId?.hashCode() ?: 0
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "JsonLocationContext(userId=$userId, type=$type)"
    }

    companion object {
        fun parse(gson: Gson, contextData: String?): JsonLocationContext? {
            return SharedInstance
                .runCatching {
                    contextData?.let {
                        // If the JSON has no key, Gson leaves type unset and this check fails, so
                        // runCatching reports the failure and parse returns null.
                        gson.fromJson(it, JsonLocationContext::class.java)?.also { context -> requireNotNull(context.type as String?) { "key is missing" } }
                    }
                }
                .onFailure(SoftAssert::fail)
                .getOrNull()
        }
    }
}
