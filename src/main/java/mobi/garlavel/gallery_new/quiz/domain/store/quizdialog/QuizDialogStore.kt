package mobi.garlavel.gallery_new.quiz.domain.store.quizdialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.arkivanov.mvikotlin.core.store.Store

/**
 * State is Parcelable so it can be saved with instance state and restored. Messages report the
 * loading progress of the quiz page.
 */
interface QuizDialogStore : Store<QuizDialogStore.Intent, QuizDialogStore.State, Unit> {

    sealed class Intent {
        object StartQuizLoading : Intent()
        object HandleQuizLoaded : Intent()
        object HandleQuizFailed : Intent()
        object SaveQuizId : Intent()
    }

    sealed class Message {
        object ProgressStarted : Message()
        object ProgressFinished : Message()
        object ErrorOccurred : Message()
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
