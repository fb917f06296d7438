package mobi.garlavel.notifications.color

import co.`milavia`.bricks.DontObfuscate
import qt.c_2

/**
 * Both colors arrive as strings under the "text" and "background" keys.
 */
@DontObfuscate
data class ColorPushData(
    @c_2("text")
    val textColor: String,
    @c_2("background")
    val backgroundColor: String
) {
    /**
     * Empty, so that extension functions can be attached to the companion.
     */
    companion object
}
