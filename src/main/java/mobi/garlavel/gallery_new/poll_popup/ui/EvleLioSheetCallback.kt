/*
 * Bottom sheet callback for EvleLioDialogFragment that cancels a drag while the controller reports
 * isWebViewScrolledByY, and dismisses the fragment once the sheet is hidden.
 */
package mobi.garlavel.gallery_new.poll_popup.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class EvleLioSheetCallback(
    private val fragment: EvleLioDialogFragment,
    private val behavior: BottomSheetBehavior<View>
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            // keep the sheet expanded while the controller is active
            BottomSheetBehavior.STATE_DRAGGING -> if (fragment.controller.isWebViewScrolledByY) {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            // dismissAllowingStateLoss lets this dismissal go through even after the fragment's
            // state has been saved.
            BottomSheetBehavior.STATE_HIDDEN -> fragment.dismissAllowingStateLoss()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
