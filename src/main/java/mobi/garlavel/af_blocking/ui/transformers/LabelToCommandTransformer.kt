/*
 * Maps store labels to view commands. The when expression has to be exhaustive, so StoreIsLaunched
 * is the only label, and it yields null, meaning no command reaches the view.
 */
package mobi.garlavel.af_blocking.ui.transformers

import javax.inject.Inject
import mobi.garlavel.af_blocking.domain.store.AfBlockingStore
import mobi.garlavel.af_blocking.ui.view.AfBlockingView

class LabelToCommandTransformer @Inject constructor() :
    (AfBlockingStore.Label) -> AfBlockingView.Command? {
    override fun invoke(label: AfBlockingStore.Label): AfBlockingView.Command? {
        return when (label) {
            is AfBlockingStore.Label.StoreIsLaunched -> null
        }
    }
}
