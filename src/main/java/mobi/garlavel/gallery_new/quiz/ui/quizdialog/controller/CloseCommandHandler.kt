/*
 * Turns a close UI event into a Close command sent to the view; the event's contents are not read.
 */
package mobi.garlavel.gallery_new.quiz.ui.quizdialog.controller

import mobi.garlavel.gallery_new.quiz.ui.quizdialog.view.QuizDialogView

internal class CloseCommandHandler(private val view: QuizDialogView) {
    suspend operator fun invoke(close: QuizDialogView.UiEvent.OnClose) {
        view.handleCommand(QuizDialogView.Command.Close)
    }
}
