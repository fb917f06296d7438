package mobi.garlavel.gallery_new.quiz.domain.store.quizdialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import store.StateStore

/**
 * State is Parcelable so it can be saved with instance state and restored. Events report the
 * loading progress of the quiz page.
 */
interface QuizDialogStore : StateStore<QuizDialogStore.Action, QuizDialogStore.State, Unit> {

    sealed class Action {
        object Open : Action()
        object Retry : Action()
        object Close : Action()
        object Complete : Action()
    }

    sealed class Event {
        object LoadingStarted : Event()
        object LoadingFinished : Event()
        object LoadingFailed : Event()
    }

    @Parcelize
    data class State(
        val quizId: String,
        val quizUrl: String,
        val quizType: String,
        val isInProgress: Boolean,
        val errorOccurred: Boolean
    ) : Parcelable
}
