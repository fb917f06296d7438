/*
 * Renders each model by passing it to every binder in list order.
 */
package co.telralio.gifts.impl.ui.view

import mvi.Binder
import rendering.BinderListBase

class BinderList : BinderListBase<GiftsPopupView.Model>(), Binder<GiftsPopupView.Model> {
    override fun render(model: GiftsPopupView.Model) {
        binders.forEach { it.render(model) }
    }
}
