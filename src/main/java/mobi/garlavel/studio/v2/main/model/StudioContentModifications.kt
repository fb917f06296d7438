/*
 * Holds the optional edits for one piece of studio content; every field defaults to null or false,
 * so a default instance carries no edits.
 */
package mobi.garlavel.studio.v2.main.model

import android.graphics.Bitmap
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaption
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCrop
import mobi.garlavel.studio.v2.editing.viewmodel.StudioTrim

data class StudioContentModifications(
    val caption: StudioCaption? = null,
    val captionBitmap: Bitmap? = null,
    val crop: StudioCrop? = null,
    val trim: StudioTrim? = null,
    val mute: Boolean = false
)
