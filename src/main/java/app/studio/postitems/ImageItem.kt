/*
 * List item with an image Uri, an aspect ratio and an id defaulting to 0.
 */
package app.studio.postitems

import android.net.Uri
import links.AdapterItem

data class ImageItem(
    val uri: Uri,
    val aspectRatio: Float,
    val id: Long = 0L,
) : AdapterItem
