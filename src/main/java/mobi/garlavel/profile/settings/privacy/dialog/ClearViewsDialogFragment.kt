/*
 * Asks for yes/no confirmation before clearing views and reports a yes to the caller's listener.
 * Both buttons share one click listener, which calls onClearConfirmed only for the positive
 * button, then clears the listener and dismisses the dialog.
 */
package mobi.garlavel.profile.settings.privacy.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import mobi.garlavel.R

class ClearViewsDialogFragment : DialogFragment() {

    /**
     * A plain field set by the caller, so it is null again if the fragment is recreated.
     */
    var clearListener: ClearViewedDialogListener? = null
    private val clickListener = DialogInterface.OnClickListener { di, i -> onDialogButtonClick(this, di, i) }

    companion object {
        private val TAG = ClearViewsDialogFragment::class.java.simpleName
        fun getTAG(): String {
            return TAG
        }

        private fun onDialogButtonClick(fragment: ClearViewsDialogFragment, di: DialogInterface?, i: Int) {
            when (i) {
                DialogInterface.BUTTON_POSITIVE -> fragment.clearListener?.onClearConfirmed()
            }
            // Dropping the listener after any button stops a second confirmation from reaching the
            // caller.
            fragment.clearListener = null
            // The state-loss variant avoids an exception if the dialog is dismissed after state
            // has been saved.
            fragment.dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireActivity())
            .setMessage(R.string.profile_settings_privacy_clear_views_confirm_dialog_title)
            .setPositiveButton(R.string.general_yes, clickListener)
            .setNegativeButton(R.string.general_no, clickListener)
            .create()
    }

    interface ClearViewedDialogListener {
        fun onClearConfirmed()
    }
}
