/*
 * Shows a cancelable list of privacy level names and reports the tapped one through a dispatcher
 * the caller sets. The tapped position indexes privacyLevels, so index 1 sends
 * Event.Selected("subscribers"). The dispatcher is a plain field cleared on dismiss and not saved,
 * so after dismissal or recreation clicks reach no one until it is set again.
 */
package co.telralio.settings.impl.ui.privacy.platform

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import privacyview.PrivacyView.Event
import settingsres.ArrayRes
import settingsres.StringRes
import settingsres.StyleRes

public class ChatPrivacyStatusDialog : DialogFragment() {

    private val itemClickListener: DialogInterface.OnClickListener = DialogInterface.OnClickListener {
            _: DialogInterface, item: Int ->
        eventDispatcher?.invoke(Event.Selected(privacyLevels[item]))
        // dismissAllowingStateLoss avoids an IllegalStateException when the click arrives after
        // state has been saved.
        dismissAllowingStateLoss()
    }

    private var eventDispatcher: ((Event) -> Unit)? = null

    public fun setEventDispatcher(eventDispatcher: (Event) -> Unit) {
        this.eventDispatcher = eventDispatcher
    }

    public override fun onDismiss(dialog: DialogInterface) {
        // Clearing the dispatcher releases the caller's lambda and stops late clicks from
        // sending events.
        eventDispatcher = null
        super.onDismiss(dialog)
    }

    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The key listener returns true for a back key release, consuming it before the dialog's
        // own key handling; other keys return false and are handled normally.
        return AlertDialog.Builder(requireContext(), StyleRes.dialogTheme)
            .setTitle(StringRes.title)
            .setItems(ArrayRes.privacyLevelNames, itemClickListener)
            .setCancelable(true)
            .setOnKeyListener(DialogInterface.OnKeyListener { _: DialogInterface,
                                                              keyCode: Int,
                                                              event: KeyEvent -> keyCode == KeyEvent.KEYCODE_BACK && event.action == MotionEvent.ACTION_UP })
            .setOnDismissListener(DialogInterface.OnDismissListener {
                // Clearing the dispatcher releases the caller's lambda and stops late clicks from
                // sending events.
                eventDispatcher = null
            })
            .create().apply {
                setCanceledOnTouchOutside(true)
            }
    }

    public companion object {
        /**
         * Indexed by clicked position, so it needs one entry per name in
         * ArrayRes.privacyLevelNames, in the same order.
         */
        private val privacyLevels: Array<String> = arrayOf(
            "public",
            "subscribers",
            "closed"
        )
    }
}
