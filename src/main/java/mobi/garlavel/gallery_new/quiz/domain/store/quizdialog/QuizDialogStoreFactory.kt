/*
 * Builds the quiz dialog store from the injected quiz criterion and keeps it in the instance
 * keeper. The store implementation reads this factory's internal fields to build its executor.
 */
package mobi.garlavel.gallery_new.quiz.domain.store.quizdialog

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.extraElements.criterions.QuizCriterion

class QuizDialogStoreFactory @Inject constructor(
    internal val storeFactory: StoreFactory,
    private val instanceKeeper: InstanceKeeper,
    internal val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    private val quizCriterion: QuizCriterion,
    internal val prefs: Prefs
) {
    fun create(): QuizDialogStore {
        // The dialog starts in progress with no error, before any loading intent arrives.
        val state = QuizDialogStore.State(
            quizId = quizCriterion.id,
            quizUrl = quizCriterion.link,
            quizType = quizCriterion.type,
            isInProgress = true,
            errorOccurred = false
        )
        // The instance keeper creates the store once and returns the kept one on later calls, so
        // this state only seeds the first creation.
        return instanceKeeper.getStore {
            QuizDialogStoreImpl(
                factory = this,
                state = state
            )
        }
    }
}
