/*
 * Passes each model to every renderer in binders, in the order they were added.
 */
package mobi.garlavel.badge.ui.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer

class BadgeDiffRenderer : ViewRenderer<BadgeView.Model> {
    val binders = ArrayList<ViewRenderer<BadgeView.Model>>()

    override fun render(model: BadgeView.Model) {
        binders.forEach { it.render(model) }
    }
}
