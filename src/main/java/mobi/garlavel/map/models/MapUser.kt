/*
 * Gson model for a map entry that pairs a User with its type and request status.
 */
package mobi.garlavel.map.models

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName
import mobi.garlavel.rest.content.User

/**
 * requestStatus is a var, so it can be updated after parsing.
 */
@DontObfuscate
data class MapUser(
        @SerializedName("type")
        val type: String,
        @SerializedName("user")
        val user: User,
        @SerializedName("requestStatus")
        var requestStatus: String
)
