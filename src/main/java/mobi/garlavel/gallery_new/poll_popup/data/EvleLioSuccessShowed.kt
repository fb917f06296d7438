/*
 * Plain data record pairing a url with a Long time value.
 */
package mobi.garlavel.gallery_new.poll_popup.data

import co.`milavia`.bricks.DontObfuscate

@DontObfuscate
data class EvleLioSuccessShowed(
    val url: String,
    val time: Long
)
