/*
 * An alert dialog fragment that forwards the positive and negative clicks from the base
 * AlertDialogFragment to an optional ConfirmationListener. createArguments packs the title,
 * message and both button texts into a Bundle under the base class's argument keys; the title may
 * be null.
 */
package mobi.garlavel.profile.settings.mvi.ui.platform

import android.os.Bundle
import androidx.core.os.bundleOf
import mobi.garlavel.fragment.AlertDialogFragment

class ConfirmationAlertDialog : AlertDialogFragment() {
    /**
     * Held only in memory, so clicks after recreation are dropped until a listener is set again.
     */
    private var listener: ConfirmationListener? = null

    override fun onNegativeClick() {
        listener?.onNegative()
    }

    override fun onPositiveClick() {
        listener?.onPositive()
    }

    fun setListener(listener: ConfirmationListener?) {
        this.listener = listener
    }

    interface ConfirmationListener {

        fun onPositive()

        fun onNegative()
    }

    companion object {

        fun createArguments(
            title: String?,
            message: String,
            positiveText: String,
            negativeText: String,
        ): Bundle =
            bundleOf(
                titleArgKey to title,
                messageArgKey to message,
                positiveArgKey to positiveText,
                negativeArgKey to negativeText
            )
    }
}
