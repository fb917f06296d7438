package mobi.garlavel.inapp.promote.account

import co.`milavia`.bricks.extras.activity.BaseActivity
import co.`milavia`.bricks.utils.states.StateMachine
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.commons.Controller
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.fragment.StatusDialogFragment

/**
 * Controls the visibility and state of the status dialog shown while promoting an account.
 * Visibility changes go through a state machine so they can be delayed.
 */
@ActivityScope
class PromoteAccountStatusDialogController @Inject
constructor(private val activity: BaseActivity) : Controller {
    // Starts hidden; every state change, immediate or delayed, reaches the dialog through
    // updateVisibility.
    private val visibilityState: StateMachine<Boolean> = StateMachine(false, object : StateMachine.StateChangeListener<Boolean> {
        override fun onStateChanged(oldState: Boolean, newState: Boolean) {
            updateVisibility(newState)
        }
    })

    private val dialogFragment: StatusDialogFragment
        get() = fragmentLazy

    // Created on first use and then reused, so every show, dismiss and state change acts on the
    // same fragment instance.
    private val fragmentLazy: StatusDialogFragment by lazy(PromoteAccountStatusDialogController.ProgressDialogFactory)

    override fun attach() {
        // do nothing
    }

    override fun detach() {
        // A delayed hide still pending at detach is applied at once before the machine is
        // cleared, so a requested hide is not dropped; a pending show is discarded.
        val paused = visibilityState.getPendingState()
        if (paused == false) {
            updateVisibility(paused)
        }
        visibilityState.clear()
    }

    fun setDialogVisibility(isVisible: Boolean, delayMillis: Long = 0) {
        visibilityState.gotoState(isVisible, delayMillis)
    }

    private fun updateVisibility(isVisible: Boolean) {
        if (isVisible) {
            dialogFragment.showIfNeeded(activity.supportFragmentManager, "mobi.garlavel.inapp.promote.account.popup.PromoteAccountBottomSheetPresenter.PROGRESS_TAG")
        } else {
            dialogFragment.dismiss()
        }
    }

    // Switches the dialog content in place; visibility is handled separately by
    // setDialogVisibility.
    fun setProgress() {
        dialogFragment.setState(progressState)
    }

    fun setSuccess() {
        dialogFragment.setState(successState)
    }

    private object ProgressDialogFactory : Function0<StatusDialogFragment> {
        override fun invoke(): StatusDialogFragment {
            return StatusDialogFragment().apply {
                setDialogTheme(R.style.Theme_GarlaVel_Dialog_Progress_Blue)
            }
        }
    }

    companion object {
        const val SUCCESS_SHOW_TIME_MILLIS = 1000L

        private val progressState = StatusDialogFragment.State(true, false, 0, R.string.general_processing)
        private val successState = StatusDialogFragment.State(false, true, R.drawable.ic_complete, R.string.promote_account_popup_success)
    }
}
