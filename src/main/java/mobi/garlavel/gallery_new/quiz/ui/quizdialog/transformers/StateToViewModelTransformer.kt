/*
 * Turns the quiz dialog store state into the view model that toggles the progress, retry and web
 * view visibility.
 */
package mobi.garlavel.gallery_new.quiz.ui.quizdialog.transformers

import javax.inject.Inject
import mobi.garlavel.gallery_new.quiz.domain.store.quizdialog.QuizDialogStore
import mobi.garlavel.gallery_new.quiz.ui.quizdialog.view.QuizDialogView

class StateToViewModelTransformer @Inject constructor() :
    (QuizDialogStore.State) -> QuizDialogView.Model {

    /**
     * The web view shows only when neither flag is set, while both flags being true shows progress
     * and retry together.
     */
    override fun invoke(state: QuizDialogStore.State): QuizDialogView.Model =
        QuizDialogView.Model(
            isProgressVisible = state.isInProgress,
            isRetryVisible = state.errorOccurred,
            isWebViewVisible = !state.errorOccurred && !state.isInProgress
        )

}
