/*
 * Gson response body holding a single message under the key message.
 */
package mobi.garlavel.messenger2.models

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
class ChatMessageResponse(@SerializedName("message") val message: ChatMessage)
