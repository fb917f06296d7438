/*
 * Shows an error dialog with a title, a message and one action button that calls an ErrorListener.
 * Values given to the setters sit in fields until onViewCreated writes them into the inflated
 * views, so setters called after that have no visible effect. The dialog dismisses itself in
 * onPause and keeps no saved state, so it has to be shown again if it is needed after the host
 * returns.
 */
package mobi.garlavel.wallet.ui.common.platform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import resources.DebugEventNames
import resources.DialogLayouts
import resources.DialogStyles

class ErrorDialogFragment : AppCompatDialogFragment() {

    private var listener: ErrorListener? = null
    private var title: String? = null
    private var message: String? = null
    private var actionText: String? = null

    private fun onButtonClick(view: View) {
        // Nothing dismisses the dialog here, so closing it after the action is left to the
        // listener or to onPause.
        listener?.onAction()
    }

    fun setListener(listener: ErrorListener?) {
        this.listener = listener
    }

    fun setMessage(message: String?) {
        this.message = message
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setActionText(actionText: String?) {
        this.actionText = actionText
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, DialogStyles.dialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(DialogLayouts.errorDialog, container, false)
    }

    override fun onPause() {
        super.onPause()
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Title, message and button text may each be null, which leaves that view blank.
        view.findViewById<TextView>(DebugEventNames.dialogTitle).text = title
        view.findViewById<TextView>(DebugEventNames.dialogMessage).text = message

        view.findViewById<TextView>(DebugEventNames.dialogAction).apply {
            text = actionText
            setOnClickListener { onButtonClick(it) }
        }
    }

    interface ErrorListener {
        fun onAction()
    }

    companion object
}
