/*
 * Shows and hides an indeterminate progress dialog fragment by moving a two-state machine between
 * SHOW and HIDE. attach creates the fragment and enables show and hide, which are ignored
 * otherwise. detach clears the state machine, dismisses the dialog if it is added and drops the
 * fragment. The listener turns each state change into a show or dismiss on the FragmentManager.
 */
package mobi.garlavel.arch.view.commons

import androidx.fragment.app.FragmentManager
import co.`milavia`.bricks.utils.states.StateMachine
import javax.inject.Inject
import mobi.garlavel.fragment.IndeterminateProgressFragment

class ContentProgressDialogController @Inject constructor(
        fragmentManager: FragmentManager
) {
    private var attached = false
    private var progressFragment: IndeterminateProgressFragment? = null

    fun attach(isIgnoreBack: Boolean = false) {
        progressFragment = IndeterminateProgressFragment.instance(isIgnoreBack, null)
        attached = true
    }

    fun detach() {
        attached = false
        // Clearing the machine first keeps queued changes from reaching the listener once the
        // fragment is gone.
        stateMachine.clear()
        if (progressFragment?.isAdded == true) {
            progressFragment?.dismissAllowingStateLoss()
        }
        progressFragment = null
    }

    private val stateChangeListener = object : StateMachine.StateChangeListener<ProgressState> {
        override fun onStateChanged(oldState: ProgressState, newState: ProgressState) {
            // Showing after the FragmentManager has saved state would throw, so the show is
            // skipped; a dialog already added is still dismissed, allowing state loss.
            when (newState) {
                ProgressState.SHOW -> if (!fragmentManager.isStateSaved) progressFragment!!.show(fragmentManager, TAG)
                ProgressState.HIDE -> if (!fragmentManager.isStateSaved || progressFragment!!.isAdded) progressFragment!!.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Declared after stateChangeListener because property initializers run in order; declared
     * earlier, the listener would still be null here.
     */
    private val stateMachine = StateMachine(ProgressState.HIDE, stateChangeListener)

    fun hide(immediately: Boolean = false) {
        // Without attach there is no fragment to show or dismiss, so the request is dropped.
        if (!attached) return
        // hide() passes DIALOG_DISMISS_DELAY (500L); hide(true) passes 0L.
        val delay = if (immediately) 0L else DIALOG_DISMISS_DELAY
        stateMachine.gotoState(ProgressState.HIDE, delay)
    }

    fun show(immediately: Boolean = false) {
        if (!attached) return
        val delay = if (immediately) 0L else DIALOG_SHOW_DELAY
        stateMachine.gotoState(ProgressState.SHOW, delay)
    }

    enum class ProgressState {
        SHOW,
        HIDE
    }

    companion object {
        private const val DIALOG_SHOW_DELAY = 500L
        private const val DIALOG_DISMISS_DELAY = 500L
        /**
         * Identifies the dialog fragment inside the FragmentManager.
         */
        private const val TAG = "mobi.garlavel.arch.view.commons.ContentProgressDialogController.TAG"
    }
}
