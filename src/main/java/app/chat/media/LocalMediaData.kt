/*
 * Carries a media Uri together with its width and height.
 */
package app.chat.media

import android.net.Uri

data class LocalMediaData(
    val uri: Uri,
    val width: Int,
    val height: Int
)
