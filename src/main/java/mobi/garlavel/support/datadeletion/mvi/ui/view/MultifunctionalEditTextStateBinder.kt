/*
 * Applies the model's multifunctionalEditTextState to the email field through setState, skipping
 * the call when the state equals the last one rendered under State's own equals.
 */
package mobi.garlavel.support.datadeletion.mvi.ui.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import mobi.garlavel.view.MultifunctionalEditText

internal class MultifunctionalEditTextStateBinder(private val text: MultifunctionalEditText) :
    ViewRenderer<CreateDataDeletionView.Model> {
    private var lastValue: MultifunctionalEditText.State? = null

    override fun render(value: CreateDataDeletionView.Model) {
        val current = value.multifunctionalEditTextState
        val last = lastValue
        lastValue = current
        if (last == null || last != current) {
            text.setState(current)
        }
    }
}
