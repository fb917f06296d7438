/*
 * Gson response body that returns the id of a newly created file message under message_id.
 */
package mobi.garlavel.messenger2.models

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
class CreateEmptyFileMessageResponse(@SerializedName("message_id") val messageId: String)
