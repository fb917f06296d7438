/*
 * Shows an alert dialog asking the user to allow or prohibit notifications and forwards the chosen
 * button as a NotificationPermissionContract event. The event goes through a dispatcher attached
 * from outside. The dispatcher is cleared both by the dialog's own dismiss listener and in
 * onDismiss, so nothing is forwarded after dismissal. The dispatcher is a plain field and is not
 * restored after recreation, so button clicks do nothing until attachEventDispatcher is called
 * again.
 */
package mobi.garlavel.notificationsscreen.impl.ui.main.platform

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import notifications.permission.NotificationPermissionContract
import app.resources4.Strings
import app.resources4.ThemeResourceIds

class NotificationPermissionRequestDialog : DialogFragment() {

    private var eventDispatcher: ((NotificationPermissionContract.Event) -> Unit)? = null

    /**
     * A later call replaces the earlier dispatcher; clicks made before any call are dropped.
     */
    fun attachEventDispatcher(eventDispatcher: (NotificationPermissionContract.Event) -> Unit) {
        this.eventDispatcher = eventDispatcher
    }

    /**
     * Each AlertDialog button dismisses the dialog after its click handler runs, so a showing
     * forwards at most one event; touches outside the dialog do not dismiss it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog
            .Builder(requireContext(), ThemeResourceIds.themeId)
            .setTitle(Strings.permissionRequestTitle)
            .setMessage(Strings.permissionRequestMessage)
            .setPositiveButton(Strings.allowNotifications) { _, _ ->
                eventDispatcher?.invoke(NotificationPermissionContract.Event.AllowNotificationsButtonClicked)
            }
            .setNegativeButton(Strings.prohibitNotifications) { _, _ ->
                eventDispatcher?.invoke(NotificationPermissionContract.Event.ProhibitNotificationsButtonClicked)
            }
            .setCancelable(false)
            .setOnKeyListener { _, keyCode, event ->
                // Consumes the back key release
                keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
            }
            .setOnDismissListener { eventDispatcher = null }
            .create()
            .apply { setCanceledOnTouchOutside(false) }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        eventDispatcher = null
    }

    companion object
}
