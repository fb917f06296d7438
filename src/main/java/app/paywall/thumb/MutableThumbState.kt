/*
 * Writable ThumbState that also tracks background thumb visibility and holds the loaded thumbnail
 * bitmap, which is null until set.
 */
package app.paywall.thumb

import android.graphics.Bitmap

class MutableThumbState(
    override var status: ThumbStatus,
    override var isNeedToBlur: Boolean,
    override var isShouldShowThumb: Boolean,
    var isShouldShowThumbOnBackground: Boolean,
): ThumbState {

    var thumbnail: Bitmap? = null
}
