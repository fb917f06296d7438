/*
 * Toggles the progress wheel's visibility from the model's progress flag; the first render always
 * applies, and later ones apply only when the flag flips.
 */
package mobi.garlavel.badge.ui.view

import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.view.ViewRenderer

class BadgeProgressRenderer(private val impl: BadgeViewImpl) : ViewRenderer<BadgeView.Model> {

    private var lastProgressState: Boolean? = null

    override fun render(model: BadgeView.Model) {
        val progressState = model.isProgressState
        val lastProgressState = this.lastProgressState

        // The new value is stored before the check; the comparison uses the local copy of the
        // previous value.
        this.lastProgressState = progressState

        if (lastProgressState == null || progressState != lastProgressState) {
            impl.progressWheel.isVisible = progressState
        }
    }
}
