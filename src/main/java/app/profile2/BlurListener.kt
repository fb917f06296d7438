/*
 * Callbacks for a blur effect: start and stop, view attachment, bitmap delivery, radius and
 * visibility changes, and reset.
 */
package app.profile2

import android.graphics.Bitmap
import android.view.View

interface BlurListener {
    fun onStart()
    fun attachView(view: View)
    fun onStop()
    fun onBitmapReady(bitmap: Bitmap)
    fun onRadiusUpdate(radius: Int, bitmap: Bitmap, needUpdate: Boolean)
    fun onVisibilityChanged(isVisible: Boolean)
    fun reset()
}
