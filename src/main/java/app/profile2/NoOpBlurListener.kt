/*
 * Implements BlurListener with every callback left empty, so each event is accepted and ignored
 * without touching the view or the bitmaps.
 */
package app.profile2

import android.graphics.Bitmap
import android.view.View

class NoOpBlurListener : BlurListener {
    override fun onStart() {
    }

    override fun attachView(view: View) {
    }

    override fun onStop() {
    }

    override fun onBitmapReady(bitmap: Bitmap) {
    }

    override fun onRadiusUpdate(radius: Int, bitmap: Bitmap, needUpdate: Boolean) {
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
    }

    override fun reset() {
    }
}
