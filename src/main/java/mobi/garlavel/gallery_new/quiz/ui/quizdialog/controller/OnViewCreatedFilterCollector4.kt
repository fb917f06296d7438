/*
 * Passes on only QuizDialogView.UiEvent.WebViewLoaded values to the wrapped collector and silently
 * drops all other values.
 */
package mobi.garlavel.gallery_new.quiz.ui.quizdialog.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.gallery_new.quiz.ui.quizdialog.view.QuizDialogView

class OnViewCreatedFilterCollector4<in T>(private val collector: FlowCollector<Any?>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Each value is checked by itself, with no state kept between emissions.
            if (value is QuizDialogView.UiEvent.WebViewLoaded) {
                collector.emit(value)
            }
        }
    }
