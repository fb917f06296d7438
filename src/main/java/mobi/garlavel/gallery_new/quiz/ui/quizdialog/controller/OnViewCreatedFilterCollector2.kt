/*
 * Passes on only QuizDialogView.UiEvent.RetryTapped values to the wrapped collector and silently
 * drops all other values.
 */
package mobi.garlavel.gallery_new.quiz.ui.quizdialog.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.gallery_new.quiz.ui.quizdialog.view.QuizDialogView

class OnViewCreatedFilterCollector2<in T>(private val collector: FlowCollector<Any?>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // A null value never matches this type check, so a null is dropped as well.
            if (value is QuizDialogView.UiEvent.RetryTapped) {
                collector.emit(value)
            }
        }
    }
