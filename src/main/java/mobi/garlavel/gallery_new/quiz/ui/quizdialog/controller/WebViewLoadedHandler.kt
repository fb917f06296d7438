/*
 * Turns a web view loaded event into the store's HandleQuizLoaded intent, and ignores any data the
 * event carries.
 */
package mobi.garlavel.gallery_new.quiz.ui.quizdialog.controller

import mobi.garlavel.gallery_new.quiz.domain.store.quizdialog.QuizDialogStore
import mobi.garlavel.gallery_new.quiz.ui.quizdialog.view.QuizDialogView

internal class WebViewLoadedHandler(private val controller: QuizDialogControllerImpl) {
    suspend operator fun invoke(event: QuizDialogView.UiEvent.WebViewLoaded) {
        controller.store.accept(QuizDialogStore.Intent.HandleQuizLoaded)
    }
}
