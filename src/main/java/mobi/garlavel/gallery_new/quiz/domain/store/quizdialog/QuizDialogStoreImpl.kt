/*
 * Implements the quiz dialog store by delegating every store call to one built through the shared
 * store factory, wired with the quiz executor and reducer.
 */
package mobi.garlavel.gallery_new.quiz.domain.store.quizdialog

import com.arkivanov.mvikotlin.core.store.Store

internal class QuizDialogStoreImpl(
    factory: QuizDialogStoreFactory,
    state: QuizDialogStore.State
) : QuizDialogStore, Store<QuizDialogStore.Intent, QuizDialogStore.State, Unit> by factory.storeFactory.create<QuizDialogStore.Intent, Unit, QuizDialogStore.Message, QuizDialogStore.State, Unit>(
    name = QuizDialogStore::class.java.name,
    initialState = state,
    executorFactory = { QuizDialogExecutor(coroutinesDispatchersProvider = factory.coroutinesDispatchersProvider, prefs = factory.prefs) },
    reducer = QuizDialogReducer
)
