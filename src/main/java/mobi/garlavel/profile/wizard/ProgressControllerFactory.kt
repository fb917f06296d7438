/*
 * Builds, on each call, a progress dialog controller whose cancel action disposes the result
 * manager's pending request and drops its handle.
 */
package mobi.garlavel.profile.wizard

import androidx.fragment.app.FragmentManager
import co.`milavia`.bricks.utils.safeDispose
import mobi.garlavel.social.auth.utils.CancelableProgressDialogController

/**
 * Additional functionality for generating progress controller
 */
internal class ProgressControllerFactory(
    private val fragmentManager: FragmentManager,
    private val resultManager: WizardResultManager
) : () -> CancelableProgressDialogController {

    override fun invoke() = CancelableProgressDialogController(fragmentManager) {
            resultManager.disposable.safeDispose()
            // Clears the field so it no longer refers to a request that has already been disposed.
            resultManager.disposable = null
        }
}
