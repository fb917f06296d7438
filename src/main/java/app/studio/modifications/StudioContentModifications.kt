/*
 * Collects a studio item's edits: an optional caption with its Bitmap, crop and trim, plus a mute
 * flag that is false by default.
 */
package app.studio.modifications

import android.graphics.Bitmap
import mobi.garlavel.studio.editing.viewmodel.StudioCaption
import mobi.garlavel.studio.editing.viewmodel.StudioCrop
import mobi.garlavel.studio.editing.viewmodel.StudioTrim

data class StudioContentModifications(
    val caption: StudioCaption? = null,
    val captionBitmap: Bitmap? = null,
    val crop: StudioCrop? = null,
    val trim: StudioTrim? = null,
    val mute: Boolean = false
)
