/*
 * Sizes the quiz sheet once its view is attached to a window, which is when root window insets
 * become readable: the height is the real display height minus the content holder's height and the
 * stable top and bottom insets.
 */
package mobi.garlavel.gallery_new.quiz.ui.quizdialog.platform

import android.util.DisplayMetrics
import android.view.View

internal class AttachStateListener(
    private val listenedView: View,
    private val fragment: QuizDialogFragment,
    private val sheetView: View,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        // Removes itself first, so the height is set only on the first attach.
        listenedView.removeOnAttachStateChangeListener(this)
        val metrics = DisplayMetrics()
        fragment.requireActivity().windowManager.defaultDisplay.getRealMetrics(metrics)
        val layoutParams = sheetView.layoutParams
        layoutParams.height = metrics.heightPixels -
                (fragment.contentHolder?.height ?: 0) -
                (view.rootWindowInsets?.stableInsetBottom ?: 0) -
                (view.rootWindowInsets?.stableInsetTop ?: 0)
    }

    override fun onViewDetachedFromWindow(view: View) = Unit
}
