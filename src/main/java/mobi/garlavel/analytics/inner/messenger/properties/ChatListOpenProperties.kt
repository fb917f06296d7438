/*
 * Carries a duration in milliseconds and a chat count, which Gson writes as time_ms and
 * chats_count.
 */
package mobi.garlavel.analytics.inner.messenger.properties

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
class ChatListOpenProperties(
    @field:SerializedName("time_ms") val timeMs: Long,
    @field:SerializedName("chats_count") var chatsCount: Int
)
