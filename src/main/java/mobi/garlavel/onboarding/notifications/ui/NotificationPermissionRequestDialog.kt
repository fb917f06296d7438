/*
 * Shows an alert asking the user to allow notifications and reports the answer to the host through
 * an event dispatcher. The positive button sends AllowNotificationsButtonClicked and the negative
 * one sends ProhibitNotificationsButtonClicked. The dialog is built as non-cancelable, ignores
 * touches outside it and consumes back-key releases. The dispatcher is cleared when the dialog is
 * dismissed, so no event is sent after that.
 */
package mobi.garlavel.onboarding.notifications.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.americasbestpics.R
import mobi.garlavel.onboarding.notifications.ui.view.NotificationsFrequencyView.Event

class NotificationPermissionRequestDialog : DialogFragment() {

    /**
     * This field is not saved in the arguments or state, so a recreated fragment has no dispatcher
     * until setEventDispatcher is called again. Any button press before that is dropped by the
     * safe call.
     */
    private var eventDispatcher: ((Event) -> Unit)? = null

    fun setEventDispatcher(eventDispatcher: (Event) -> Unit) {
        this.eventDispatcher = eventDispatcher
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alertDialog = AlertDialog.Builder(requireContext(), R.style.Theme_GarlaVel_Light_Dialog_Alert)
            .setTitle(R.string.notification_permission_request_dialog_title)
            .setMessage(R.string.notification_permission_request_dialog_message)
            .setPositiveButton(R.string.notification_permission_request_dialog_positive_button) { _, _ ->
                eventDispatcher?.invoke(Event.AllowNotificationsButtonClicked)
            }
            .setNegativeButton(R.string.notification_permission_request_dialog_negative_button) { _, _ ->
                eventDispatcher?.invoke(Event.ProhibitNotificationsButtonClicked)
            }
            .setCancelable(false)
            .setOnKeyListener { _, keyCode, event ->
                // handling back key press
                keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
            }
            .setOnDismissListener {
                eventDispatcher = null
            }
            .create()
        // With this set to false, a tap outside the dialog window does not dismiss it.
        alertDialog.setCanceledOnTouchOutside(false)
        return alertDialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The dispatcher is cleared here as well as in the builder's dismiss listener, so the host
        // callback is released whichever dismissal path runs.
        eventDispatcher = null
    }

    companion object
}
