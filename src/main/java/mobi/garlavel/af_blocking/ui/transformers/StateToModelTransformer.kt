/*
 * Projects store state onto the view model by copying only the in-progress flag, which the view's
 * renderer diffs to show or hide the progress bar.
 */
package mobi.garlavel.af_blocking.ui.transformers

import javax.inject.Inject
import mobi.garlavel.af_blocking.domain.store.AfBlockingStore
import mobi.garlavel.af_blocking.ui.view.AfBlockingView

class StateToModelTransformer @Inject constructor() : (AfBlockingStore.State) -> AfBlockingView.Model {
    override fun invoke(state: AfBlockingStore.State): AfBlockingView.Model {
        return AfBlockingView.Model(
            isInProgress = state.isInProgress,
        )
    }
}
