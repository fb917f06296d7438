/*
 * Shows a confirmation dialog whose title, message and button text are set from outside and whose
 * button calls a ConfirmListener. The setters only store values in fields, and onViewCreated
 * copies them into the inflated layout, so they must be called before the view is created. Nothing
 * is saved to a Bundle, and onPause dismisses the dialog, so it closes whenever the host leaves
 * the foreground.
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

class ConfirmDialogFragment : AppCompatDialogFragment() {

    private var listener: ConfirmListener? = null
    private var title: String? = null
    private var message: String? = null
    private var actionText: String? = null

    private fun onButtonClick(view: View) {
        // With no listener set the tap does nothing, and the dialog stays open because nothing
        // here dismisses it.
        listener?.onConfirm()
    }

    fun setListener(listener: ConfirmListener?) {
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
        return inflater.inflate(DialogLayouts.confirmDialog, container, false)
    }

    override fun onPause() {
        super.onPause()
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A field left null shows as empty text, because TextView treats null text as empty.
        view.findViewById<TextView>(DebugEventNames.dialogTitle).text = title
        view.findViewById<TextView>(DebugEventNames.dialogMessage).text = message

        view.findViewById<TextView>(DebugEventNames.dialogAction).apply {
            text = actionText
            setOnClickListener { onButtonClick(it) }
        }
    }

    interface ConfirmListener {
        fun onConfirm()
    }

    companion object
}
