/*
 * Pushes the model's emailError into the email field's message text, calling setMessageText only
 * on the first render or when the error differs from the last one.
 */
package mobi.garlavel.support.datadeletion.mvi.ui.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import mobi.garlavel.view.MultifunctionalEditText

internal class ErrorMessageBinder(private val text: MultifunctionalEditText) :
    ViewRenderer<CreateDataDeletionView.Model> {
    private var lastValue: CharSequence? = null

    override fun render(value: CreateDataDeletionView.Model) {
        val current = value.emailError
        val last = lastValue
        lastValue = current
        if (last == null || last != current) {
            text.setMessageText(current)
        }
    }
}
