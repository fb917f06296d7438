/*
 * Shows or hides the error container from the model's error flag; the null initial last state
 * makes the first render always apply, and later renders write only on a change.
 */
package mobi.garlavel.badge.ui.view

import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.view.ViewRenderer

class BadgeErrorRenderer(private val impl: BadgeViewImpl) : ViewRenderer<BadgeView.Model> {

    private var lastErrorState: Boolean? = null

    override fun render(model: BadgeView.Model) {
        val errorState = model.isErrorState
        val lastErrorState = this.lastErrorState

        this.lastErrorState = errorState

        if (lastErrorState == null || errorState != lastErrorState) {
            impl.errorStateContainer.isVisible = errorState
        }
    }
}
