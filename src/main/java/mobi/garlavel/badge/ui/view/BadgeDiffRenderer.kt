package mobi.garlavel.badge.ui.view

import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.view.ViewRenderer

class BadgeDiffRenderer : DiffBuilder<BadgeView.Model>(), ViewRenderer<BadgeView.Model> {

    /**
     * Forwards every model to all binders; each binder skips unchanged values itself.
     */
    override fun render(model: BadgeView.Model) {
        binders.forEach { it.render(model) }
    }
}
