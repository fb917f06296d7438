/*
 * Shows and dismisses one indeterminate progress dialog inside the given fragment manager, finding
 * it by a fixed tag so that repeated show calls never stack dialogs. The nested dialog fragment
 * passes a user cancel on to the listener handed to the controller, then drops that listener.
 */
package mobi.garlavel.social.auth.utils

import android.content.DialogInterface

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import mobi.garlavel.fragment.IndeterminateProgressFragment

class CancelableProgressDialogController(
    childFragmentManager: FragmentManager,
    private val onCancelListener: DialogInterface.OnCancelListener? = null
) {

    private val fragmentManager: FragmentManager = childFragmentManager

    fun dismissLoadingDialog() {
        // The cast assumes whatever holds the tag is a DialogFragment, and dismissing while
        // allowing state loss lets this run even after the host has saved its state.
        fragmentManager.findFragmentByTag(LOADING_DIALOG_TAG)?.let { dialog ->
            (dialog as DialogFragment).dismissAllowingStateLoss()
        }
    }

    fun showLoadingDialog() {
        // A dialog already under the tag is left as is, and showNow commits at once so that a
        // following lookup by tag finds the new one.
        fragmentManager.findFragmentByTag(LOADING_DIALOG_TAG) ?: AuthDialogFragment().apply {
            setCancelListener(onCancelListener)
        }.showNow(fragmentManager, LOADING_DIALOG_TAG)
    }

    class AuthDialogFragment : IndeterminateProgressFragment() {

        private var cancelListener: DialogInterface.OnCancelListener? = null

        fun setCancelListener(cancelListener: DialogInterface.OnCancelListener?) {
            this.cancelListener = cancelListener
        }

        override fun onCancel(dialog: DialogInterface) {
            super.onCancel(dialog)
            cancelListener?.onCancel(dialog)
            // Clearing the listener means a later cancel of the same fragment calls it only once.
            cancelListener = null
        }
    }

    companion object {
        private const val LOADING_DIALOG_TAG = "dialog.loading"
    }
}
