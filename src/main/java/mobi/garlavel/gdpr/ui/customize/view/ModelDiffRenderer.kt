package mobi.garlavel.gdpr.ui.customize.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer

/**
 * A [ViewRenderer] that passes every rendered model to all of its binders.
 */
internal class ModelDiffRenderer : ViewRenderer<CustomizeView.Model> {
    val binders = ArrayList<ViewRenderer<CustomizeView.Model>>()

    /**
     * Every binder receives every model. Skipping unchanged data is left to each binder.
     */
    override fun render(model: CustomizeView.Model) {
        binders.forEach { it.render(model) }
    }
}
