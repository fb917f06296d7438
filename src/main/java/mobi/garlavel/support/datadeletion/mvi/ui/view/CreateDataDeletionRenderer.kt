/*
 * Passes each model to every binder in the list, in the order they were added; the view fills the
 * list when it builds the renderer.
 */
package mobi.garlavel.support.datadeletion.mvi.ui.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer

internal class CreateDataDeletionRenderer :
    ViewRenderer<CreateDataDeletionView.Model> {
    val binders = ArrayList<ViewRenderer<CreateDataDeletionView.Model>>()

    override fun render(value: CreateDataDeletionView.Model) {
        for (binder in binders) {
            binder.render(value)
        }
    }
}
