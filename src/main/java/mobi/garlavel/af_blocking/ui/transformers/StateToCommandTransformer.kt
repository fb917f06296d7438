/*
 * Turns store state into a one-off view command: a finished state yields Exit, which the view
 * handles by completing the onboarding screen, and any other state yields null.
 */
package mobi.garlavel.af_blocking.ui.transformers

import javax.inject.Inject
import mobi.garlavel.af_blocking.domain.store.AfBlockingStore
import mobi.garlavel.af_blocking.ui.view.AfBlockingView

class StateToCommandTransformer @Inject constructor() :
    (AfBlockingStore.State) -> AfBlockingView.Command? {
    override fun invoke(state: AfBlockingStore.State): AfBlockingView.Command? {
        return if (state.isFinished) AfBlockingView.Command.Exit
        else null
    }
}
