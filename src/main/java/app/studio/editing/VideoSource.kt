/*
 * A video input for editing, defined by its uri and frame size.
 */
package app.studio.editing

import android.net.Uri
import android.util.Size

data class VideoSource(
    val uri: Uri,
    val size: Size
) : MediaSource()
