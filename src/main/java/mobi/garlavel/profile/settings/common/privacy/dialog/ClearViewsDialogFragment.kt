/*
 * Asks the user to confirm clearing views with a yes/no alert, and a yes calls the listener's
 * onConfirm. Either button clears the listener and then dismisses the dialog, allowing state loss,
 * so a later click cannot reach the old listener.
 */
package mobi.garlavel.profile.settings.common.privacy.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.americasbestpics.R

class ClearViewsDialogFragment : DialogFragment() {

    /**
     * Kept only in memory and not saved with state, so after recreation it stays null until
     * setListener is called again.
     */
    private var listener: ClearViewsConfirmListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws if the fragment is not attached to an activity when the dialog is built.
        val activity = activity!!
        return AlertDialog.Builder(activity)
            .setTitle(R.string.profile_settings_privacy_clear_views_confirm_dialog_title)
            .setPositiveButton(R.string.general_yes, onClickListener)
            .setNegativeButton(R.string.general_no, onClickListener)
            .create()
    }

    private val onClickListener = DialogInterface.OnClickListener { _, which ->
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                listener?.onConfirm()
            }
        }
        listener = null
        dismissAllowingStateLoss()
    }

    fun setListener(listener: ClearViewsConfirmListener?) {
        this.listener = listener
    }

    companion object {

        private val TAG = ClearViewsDialogFragment::class.java.simpleName
        val tagName: String
            get() = TAG
    }

    fun interface ClearViewsConfirmListener {

        fun onConfirm()
    }
}
