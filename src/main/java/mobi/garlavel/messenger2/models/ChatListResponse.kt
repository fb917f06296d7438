/*
 * Gson response body that wraps the chat list found under the JSON key chats.
 */
package mobi.garlavel.messenger2.models

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
class ChatListResponse(@SerializedName("chats") val chatList: List<Chat>)
