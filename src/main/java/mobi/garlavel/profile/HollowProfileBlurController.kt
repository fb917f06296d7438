package mobi.garlavel.profile

import android.graphics.Bitmap

/**
 * Blur controller that does nothing. Every call is ignored, so callers need no null checks or call
 * ordering.
 */
class HollowProfileBlurController : IProfileBlurController {

    override fun onUpdateCover(bitmap: Bitmap) {
        //do nothing
    }

    override fun attach() {
        //do nothing
    }

    override fun onCoverBlurChanged(radius: Int, bitmap: Bitmap, needUpdate: Boolean) {
        //do nothing
    }

    override fun detach() {
        //do nothing
    }

    override fun cancelBlurOperations() {
        //do nothing
    }

    override fun reset() {
        //do nothing
    }

    override fun setToolbarBackgroundVisibility(isVisible: Boolean) {
        //do nothing
    }
}
