package mobi.garlavel.gdpr.ui.customize.view

import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.view.ViewRenderer

/**
 * A [ViewRenderer] that passes every rendered model to all of its binders.
 */
internal class ModelDiffRenderer : DiffBuilder<CustomizeView.Model>(), ViewRenderer<CustomizeView.Model> {
    /**
     * Every binder receives every model. Skipping unchanged data is left to each binder.
     */
    override fun render(model: CustomizeView.Model) {
        binders.forEach { it.render(model) }
    }
}
