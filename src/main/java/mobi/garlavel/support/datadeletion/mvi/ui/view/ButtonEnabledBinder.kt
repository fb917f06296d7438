/*
 * Keeps the create-request button's enabled flag in step with the model, setting the button only
 * on the first render or when the flag changes.
 */
package mobi.garlavel.support.datadeletion.mvi.ui.view

import android.widget.Button
import com.arkivanov.mvikotlin.core.view.ViewRenderer

internal class ButtonEnabledBinder(private val button: Button) : ViewRenderer<CreateDataDeletionView.Model> {
    private var lastValue: Boolean? = null

    override fun render(value: CreateDataDeletionView.Model) {
        val current = value.isButtonCreateRequestEnable
        val last = lastValue
        lastValue = current
        if (last == null || last != current) {
            button.isEnabled = current
        }
    }
}
