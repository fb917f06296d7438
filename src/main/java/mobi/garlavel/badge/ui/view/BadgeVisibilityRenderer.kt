/*
 * Shows or hides the recycler view from the model's items-visible flag, writing on the first
 * render and afterwards only when the flag flips.
 */
package mobi.garlavel.badge.ui.view

import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.view.ViewRenderer

class BadgeVisibilityRenderer(private val impl: BadgeViewImpl) : ViewRenderer<BadgeView.Model> {

    private var lastVisibleState: Boolean? = null

    override fun render(model: BadgeView.Model) {
        val visible = model.isVisibleItems
        val lastVisibleState = this.lastVisibleState

        this.lastVisibleState = visible

        if (lastVisibleState == null || visible != lastVisibleState) {
            impl.recyclerView.isVisible = visible
        }
    }
}
