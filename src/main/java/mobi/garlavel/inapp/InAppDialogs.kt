/*
 * Shows the purchase-validation error alert and passes its dismissal on to an optional callback.
 */
package mobi.garlavel.inapp

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import mobi.garlavel.R

object InAppDialogs {
    fun showBackendPurchaseError(
        context: Context,
        dismissed: (() -> Unit)? = null
    ) {
        // Tapping OK dismisses the dialog, which fires the dismiss listener. The callback
        // therefore runs once whether the user taps OK, presses back or taps outside.
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.iap_purchase_validation_error_dialog_title))
            .setMessage(context.getString(R.string.iap_purchase_validation_error_dialog_text))
            .setPositiveButton(R.string.general_ok, ::dismissDialog)
            .setOnDismissListener { dialog -> invokeDismissListener(dismissed, dialog) }
            .show()
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun invokeDismissListener(dismissed: (() -> Unit)?, dialog: DialogInterface) {
        dismissed?.invoke()
    }
}
