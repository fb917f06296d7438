/*
 * Handles the end of a quiz by logging completion for the current quiz id, then sending the store
 * its SaveQuizId intent.
 */
package mobi.garlavel.gallery_new.quiz.ui.quizdialog.controller

import mobi.garlavel.gallery_new.quiz.domain.store.quizdialog.QuizDialogStore
import mobi.garlavel.gallery_new.quiz.ui.quizdialog.view.QuizDialogView

internal class QuizEndHandler(private val controller: QuizDialogControllerImpl) {
    suspend operator fun invoke(event: QuizDialogView.UiEvent.OnEnd) {
        controller.analytics.trackQuizCompleted(controller.store.state.quizId)
        // Tracking runs first, so quizId is read before the store receives this intent.
        controller.store.accept(QuizDialogStore.Intent.SaveQuizId)
    }
}
