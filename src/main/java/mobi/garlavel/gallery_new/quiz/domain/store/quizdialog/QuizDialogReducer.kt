/*
 * Applies quiz dialog messages to the state, each returning a changed copy.
 */
package mobi.garlavel.gallery_new.quiz.domain.store.quizdialog

import com.arkivanov.mvikotlin.core.store.Reducer

internal object QuizDialogReducer : Reducer<QuizDialogStore.State, QuizDialogStore.Message> {
    override fun QuizDialogStore.State.reduce(msg: QuizDialogStore.Message): QuizDialogStore.State {
        // Starting progress also clears an earlier error, while an error leaves the progress flag
        // as it was.
        return when (msg) {
            is QuizDialogStore.Message.ProgressStarted -> this.copy(isInProgress = true, errorOccurred = false)
            is QuizDialogStore.Message.ProgressFinished -> this.copy(isInProgress = false)
            is QuizDialogStore.Message.ErrorOccurred -> copy(errorOccurred = true)
        }
    }
}
