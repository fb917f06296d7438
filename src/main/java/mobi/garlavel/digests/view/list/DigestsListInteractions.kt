/*
 * Handles user actions for the digests list. Back is forwarded to the host activity, and retry
 * asks DigestPacksViewModel to load again.
 */
package mobi.garlavel.digests.view.list

import android.app.Activity
import javax.inject.Inject
import mobi.garlavel.arch.intent.Interactions
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.digests.DigestPacksViewModel

@FragmentScope
class DigestsListInteractions @Inject constructor(
    private val activity: Activity,
    private val digestPacksViewModel: DigestPacksViewModel
) : Interactions {

    fun onBack() {
        activity.onBackPressed()
    }

    fun onRetry() {
        // The same tag is used to read the current next value and to start the load, so a retry
        // continues from that value.
        digestPacksViewModel.loadDigestsPacks(
            "DIGESTS_LIST_LOAD_TAG",
            digestPacksViewModel.getCurrentNext("DIGESTS_LIST_LOAD_TAG")
        )
    }
}
