/*
 * Small Gson models used by notification context payloads: a chat's name, title and type code, a
 * message id, and a user nick.
 */
package mobi.garlavel.messenger2.notifications

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
class JsonContextChat(
        @SerializedName("name") val name: String,
        @SerializedName("title") val title: String,
        @SerializedName("type") val chatType: Int
)

@DontObfuscate
class JsonContextMessage(@SerializedName("id") val id: String)

@DontObfuscate
class JsonContextUser(@SerializedName("nick") val nick: String)
