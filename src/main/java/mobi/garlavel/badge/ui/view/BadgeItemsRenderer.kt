/*
 * Submits the model's item list to the adapter on the first render, and afterwards only when the
 * new list is not equal to the previous one.
 */
package mobi.garlavel.badge.ui.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import mobi.garlavel.badge.ui.BadgeAdapter
import mobi.garlavel.badge.ui.BadgeUi

class BadgeItemsRenderer(private val adapter: BadgeAdapter) : ViewRenderer<BadgeView.Model> {

    private var lastItems: List<BadgeUi>? = null

    override fun render(model: BadgeView.Model) {
        val items = model.items
        val lastItems = this.lastItems

        this.lastItems = items

        if (lastItems == null || items != lastItems) {
            adapter.submitList(items)
        }
    }
}
