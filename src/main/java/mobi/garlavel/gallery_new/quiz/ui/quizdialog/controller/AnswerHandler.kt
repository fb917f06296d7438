/*
 * Reports each answered question to analytics, with the quiz id read from the store's state.
 */
package mobi.garlavel.gallery_new.quiz.ui.quizdialog.controller

import mobi.garlavel.gallery_new.quiz.ui.quizdialog.view.QuizDialogView

internal class AnswerHandler(private val controller: QuizDialogControllerImpl) {
    suspend operator fun invoke(event: QuizDialogView.UiEvent.OnAnswer) {
        // The index goes out as its decimal string, so index 3 is sent as "3".
        controller.analytics.trackQuizQuestionCompleted(
            controller.store.state.quizId,
            event.questionIndex.toString()
        )
    }
}
