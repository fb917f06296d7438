/*
 * Passes on only QuizDialogView.UiEvent.WebViewStarted values to the wrapped collector and
 * silently drops all other values.
 */
package mobi.garlavel.gallery_new.quiz.ui.quizdialog.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.gallery_new.quiz.ui.quizdialog.view.QuizDialogView

class OnViewCreatedFilterCollector3<in T>(private val collector: FlowCollector<Any?>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            if (value is QuizDialogView.UiEvent.WebViewStarted) {
                // Suspends until the wrapped collector has handled the value, so the source waits
                // for it.
                collector.emit(value)
            }
        }
    }
