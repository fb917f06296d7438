/*
 * Plays haptic feedback through the RecyclerView that was last attached. Until a view is attached,
 * or after null is attached, every call does nothing.
 */
package mobi.garlavel.gallery_new.items.recycleview

import android.view.HapticFeedbackConstants
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import mobi.garlavel.arch.model.Manager
import mobi.garlavel.di.scope.GalleryScope

@GalleryScope
class GalleryRecyclerViewHapticManager @Inject constructor(): Manager {

    private var recyclerView: RecyclerView? = null

    fun attachRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
    }

    fun performForceLongPressHapticFeedback() {
        // Differs from the plain call only in the flags value sent along with LONG_PRESS; the
        // plain call sends 0.
        performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, flag = 1)
    }

    fun performHapticFeedback(feedbackConstant: Int, flag: Int = 0) {
        recyclerView?.performHapticFeedback(feedbackConstant, flag)
    }
}
