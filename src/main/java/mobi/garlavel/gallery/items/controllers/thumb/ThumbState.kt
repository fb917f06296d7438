/*
 * Mutable thumbnail state implementing the read-only view, plus the loaded bitmap, null until set.
 */
package mobi.garlavel.gallery.items.controllers.thumb

import android.graphics.Bitmap

class ThumbState(
    override var status: ThumbStatus,
    override var needToBlur: Boolean,
    override var shouldShowThumb: Boolean
) : ImmutableThumbState {
    var thumb: Bitmap? = null
}
