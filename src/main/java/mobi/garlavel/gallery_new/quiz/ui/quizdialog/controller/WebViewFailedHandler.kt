/*
 * Turns a web view failure event into the store's HandleQuizFailed intent, and none of the event's
 * own fields are read.
 */
package mobi.garlavel.gallery_new.quiz.ui.quizdialog.controller

import mobi.garlavel.gallery_new.quiz.domain.store.quizdialog.QuizDialogStore
import mobi.garlavel.gallery_new.quiz.ui.quizdialog.view.QuizDialogView

internal class WebViewFailedHandler(private val controller: QuizDialogControllerImpl) {
    suspend operator fun invoke(event: QuizDialogView.UiEvent.WebViewFailed) {
        controller.store.accept(QuizDialogStore.Intent.HandleQuizFailed)
    }
}
