/*
 * Gson model wrapping a list of Chat objects read from the JSON key "chats".
 */
package mobi.garlavel.messenger2.models

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
class GardeRixRestResponse(@SerializedName("chats") val chats: ArrayList<Chat>)
