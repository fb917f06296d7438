/*
 * Fans each model out to every binder in the order they were added.
 */
package mobi.garlavel.gdpr.ui.info.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import mobi.garlavel.gdpr.ui.info.view.InfoView.Model

internal class InfoViewDiffRenderer : ViewRenderer<Model> {
    /**
     * Public and mutable so the owning view can register binders after construction.
     */
    val binders = ArrayList<ViewRenderer<Model>>()

    override fun render(model: Model) {
        for (binder in binders) {
            binder.render(model)
        }
    }
}
