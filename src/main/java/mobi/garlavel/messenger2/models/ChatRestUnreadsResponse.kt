/*
 * Gson body carrying the unread message count under unread_messages, declared with a default of 0.
 */
package mobi.garlavel.messenger2.models

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
class ChatRestUnreadsResponse(@SerializedName("unread_messages") val unreadMessages: Int = 0)
