/*
 * Bottom sheet callback for the quiz dialog: the start of a drag resets the sheet to expanded, and
 * reaching the hidden state closes the quiz through the fragment's dismissQuiz.
 */
package mobi.garlavel.gallery_new.quiz.ui.quizdialog.platform

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class BottomSheetListener(
    private val behavior: BottomSheetBehavior<View>,
    private val fragment: QuizDialogFragment
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_DRAGGING -> behavior.state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.STATE_HIDDEN -> fragment.dismissQuiz()
        }
    }

}
