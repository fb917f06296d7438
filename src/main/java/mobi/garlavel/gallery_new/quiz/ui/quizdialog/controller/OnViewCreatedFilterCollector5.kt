/*
 * Passes on only QuizDialogView.UiEvent.WebViewFailed values to the wrapped collector and silently
 * drops all other values.
 */
package mobi.garlavel.gallery_new.quiz.ui.quizdialog.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.gallery_new.quiz.ui.quizdialog.view.QuizDialogView

class OnViewCreatedFilterCollector5<in T>(private val collector: FlowCollector<Any?>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            if (value is QuizDialogView.UiEvent.WebViewFailed) {
                // An exception thrown by the wrapped collector propagates back into the source
                // flow.
                collector.emit(value)
            }
        }
    }
