/*
 * Combines several renderers into one, so each model goes to every binder in the order the binders
 * were added.
 */
package mobi.garlavel.wallet.ui.promocode.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import mobi.garlavel.wallet.ui.promocode.view.PromocodeView.Model

internal class RendererDiffBuilder : ViewRenderer<Model> {
    val binders = ArrayList<ViewRenderer<Model>>()

    override fun render(model: Model) {
        binders.forEach { it.render(model) }
    }
}
