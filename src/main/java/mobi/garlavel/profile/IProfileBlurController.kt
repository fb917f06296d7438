/*
 * Declares the operations of a profile cover blur controller: attach and detach, cover and blur
 * updates, cancel, reset and toolbar background visibility, plus a shared blur radius.
 */
package mobi.garlavel.profile

import android.graphics.Bitmap

interface IProfileBlurController {
    fun attach()
    fun onCoverBlurChanged(radius: Int, bitmap: Bitmap, needUpdate: Boolean)
    fun detach()
    fun cancelBlurOperations()
    fun reset()
    fun setToolbarBackgroundVisibility(isVisible: Boolean)
    fun onUpdateCover(bitmap: Bitmap)

    companion object {
        const val BLUR_RADIUS = 15
    }

}
