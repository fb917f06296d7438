/*
 * Panel with a text field and two buttons; clearing its views detaches both button listeners and
 * nulls all three references.
 */
package app.debugpanel

import android.widget.Button
import android.widget.EditText
import panel.BasePanel

class InputPanel : BasePanel() {

    private var inputField: EditText? = null
    private var firstButton: Button? = null
    private var secondButton: Button? = null

    override fun clearViews() {
        firstButton?.setOnClickListener(null)
        secondButton?.setOnClickListener(null)

        // The text field has no listener removed here; only its reference is cleared.
        inputField = null
        firstButton = null
        secondButton = null

        super.clearViews()
    }
}
