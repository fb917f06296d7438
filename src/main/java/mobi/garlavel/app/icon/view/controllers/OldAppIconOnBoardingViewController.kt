/*
 * Shows an app-icon onboarding dialog whenever the host lifecycle stops and dismisses it when the
 * lifecycle starts again. onStop creates a new dialog fragment, gives it the actions holder and
 * shows it under a fixed tag. The fragment is kept in a field so that the next onStart can dismiss
 * it. In the dialog, the positive button signals that the onboarding was viewed, and the negative
 * button only closes the dialog.
 */
package mobi.garlavel.app.icon.view.controllers

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentActivity
import app.icon.onboarding.AppIconActions
import com.americasbestpics.R
import lifecycle.listener.LifecycleListener

class OldAppIconOnBoardingViewController(
    private val appIconOnBoardingActionsHolder: AppIconActions,
    private val activity: FragmentActivity
) : LifecycleListener {

    companion object {
        private const val DIALOG_TAG =
            "mobi.garlavel.app.icon.view.controllers.OldAppIconOnBoardingViewController.DIALOG_TAG"
    }


    /**
     * Holds the fragment shown by the latest onStop; the next onStart dismisses this instance.
     */
    private lateinit var dialogFragment: AppIconOnBoardingDialogFragment


    override fun onStart() {
        // dismissAllowingStateLoss still dismisses after the activity has saved its state, where a
        // plain dismiss would throw.
        dialogFragment.dismissAllowingStateLoss()
    }

    override fun onStop() {
        val fragment = AppIconOnBoardingDialogFragment().also {
            // The holder is set directly on the instance, so the button callbacks need it to be
            // assigned before the dialog is created.
            it.actionsHolder = appIconOnBoardingActionsHolder
        }

        fragment.show(activity.supportFragmentManager, DIALOG_TAG)
        dialogFragment = fragment
    }

    class AppIconOnBoardingDialogFragment : AppCompatDialogFragment() {

        lateinit var actionsHolder: AppIconActions

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // AlertDialog buttons close the dialog by themselves, so the positive action closes it
            // too after calling onBoardingViewed.
            return AlertDialog.Builder(activity!!)
                .setTitle(R.string.app_launcher_icon_onboarding_title)
                .setNegativeButton(R.string.app_launcher_icon_onboarding_cancel) { dialog, which ->
                    dialog.dismiss()
                }
                .setPositiveButton(R.string.app_launcher_icon_onboarding_ok) { dialog, which ->
                    actionsHolder.onBoardingViewed.call()
                }
                .setView(R.layout.view_old_app_icon_onboarding_dialog)
                .setMessage(R.string.app_launcher_icon_onboarding_description)
                .create()
        }
    }
}
