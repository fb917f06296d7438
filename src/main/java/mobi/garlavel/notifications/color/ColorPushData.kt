/*
 * Gson maps the push keys "text" and "background" to the two color strings; the empty companion
 * gives a receiver for companion extension functions.
 */
package mobi.garlavel.notifications.color

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
data class ColorPushData(
    @SerializedName("text")
    val textColor: String,
    @SerializedName("background")
    val backgroundColor: String
) {
    companion object
}
