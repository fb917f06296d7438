/*
 * Gson model for a response holding one boolean under the JSON key "available".
 */
package mobi.garlavel.messenger2.models

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
class ChatLinkAvailableResponse(@SerializedName("available") val available: Boolean)
