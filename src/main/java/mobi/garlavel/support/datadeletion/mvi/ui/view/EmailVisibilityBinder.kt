/*
 * Drives a Boolean property, here the email field's visibility, from isEmailVisible, setting it
 * only on the first render or when the flag flips.
 */
package mobi.garlavel.support.datadeletion.mvi.ui.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import kotlin.reflect.KMutableProperty0

internal class EmailVisibilityBinder(private val property: KMutableProperty0<Boolean>) :
    ViewRenderer<CreateDataDeletionView.Model> {
    private var lastValue: Boolean? = null

    override fun render(value: CreateDataDeletionView.Model) {
        val current = value.isEmailVisible
        // This local copy shadows the field, so the next line uses this. to write the field.
        val lastValue = lastValue
        this.lastValue = current
        if (lastValue == null || lastValue != current) {
            property.set(current)
        }
    }
}
