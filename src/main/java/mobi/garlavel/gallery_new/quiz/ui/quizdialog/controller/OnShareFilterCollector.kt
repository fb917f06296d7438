/*
 * Passes only OnShare events from an untyped stream to a typed downstream collector and drops
 * every other value.
 */
package mobi.garlavel.gallery_new.quiz.ui.quizdialog.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.gallery_new.quiz.ui.quizdialog.view.QuizDialogView

internal class OnShareFilterCollector(
    private val downstream: FlowCollector<QuizDialogView.UiEvent.OnShare>
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // The type check smart-casts the value, so it reaches the typed downstream without an
        // explicit cast.
        if (value is QuizDialogView.UiEvent.OnShare) {
            downstream.emit(value)
        }
    }
}
