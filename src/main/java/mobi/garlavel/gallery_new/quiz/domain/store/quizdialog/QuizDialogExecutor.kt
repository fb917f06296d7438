/*
 * Turns quiz dialog intents into state messages and records the current quiz id in prefs. Loading
 * intents map one-to-one to progress and error messages, while saving changes only prefs and no
 * state.
 */
package mobi.garlavel.gallery_new.quiz.domain.store.quizdialog

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider

class QuizDialogExecutor(
    coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    private val prefs: Prefs
) :
    CoroutineExecutor<QuizDialogStore.Intent, Unit, QuizDialogStore.State, QuizDialogStore.Message, Unit>
        (coroutinesDispatchersProvider.mainDispatcher) {


    // Quiz ids are kept as one comma-separated string
    private fun saveQuizId(id: String) {
        // Gives an empty string when no ids are stored yet.
        val qz = prefs.getString("mobi.garlavel.app.Prefs.QUIZ_IDS", "")!!
        // An exact match of a whole stored id counts as already saved, so nothing is written.
        if (qz.split(",").any { it == id }) return
        // A comma is always added first: "" with id 7 becomes ",7", and "7" with 9 becomes "7,9".
        val updated = qz.plus(",").plus(id)
        prefs.putString("mobi.garlavel.app.Prefs.QUIZ_IDS", updated)
    }

    override fun executeIntent(intent: QuizDialogStore.Intent, getState: () -> QuizDialogStore.State) {
        when (intent) {
            QuizDialogStore.Intent.HandleQuizFailed -> dispatch(QuizDialogStore.Message.ErrorOccurred)
            QuizDialogStore.Intent.HandleQuizLoaded -> dispatch(QuizDialogStore.Message.ProgressFinished)
            QuizDialogStore.Intent.StartQuizLoading -> dispatch(QuizDialogStore.Message.ProgressStarted)
            // The id comes from the current state, and no message is dispatched.
            QuizDialogStore.Intent.SaveQuizId -> saveQuizId(getState().quizId)
        }
    }
}
