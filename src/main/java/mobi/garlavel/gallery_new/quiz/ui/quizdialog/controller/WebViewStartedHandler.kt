/*
 * Turns a web view started event into the store's StartQuizLoading intent, and nothing from the
 * event itself is passed on.
 */
package mobi.garlavel.gallery_new.quiz.ui.quizdialog.controller

import mobi.garlavel.gallery_new.quiz.domain.store.quizdialog.QuizDialogStore
import mobi.garlavel.gallery_new.quiz.ui.quizdialog.view.QuizDialogView

internal class WebViewStartedHandler(private val controller: QuizDialogControllerImpl) {
    suspend operator fun invoke(event: QuizDialogView.UiEvent.WebViewStarted) {
        controller.store.accept(QuizDialogStore.Intent.StartQuizLoading)
    }
}
