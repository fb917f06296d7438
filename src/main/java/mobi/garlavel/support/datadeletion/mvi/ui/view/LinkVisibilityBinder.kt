/*
 * Sets a Boolean property, here the without-auth link's visibility, from
 * deletionRequestWithAuthVisibility, writing only on the first render or when the value changes.
 */
package mobi.garlavel.support.datadeletion.mvi.ui.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import kotlin.reflect.KMutableProperty0

internal class LinkVisibilityBinder(private val property: KMutableProperty0<Boolean>) :
    ViewRenderer<CreateDataDeletionView.Model> {
    private var lastValue: Boolean? = null

    override fun render(value: CreateDataDeletionView.Model) {
        val current = value.deletionRequestWithAuthVisibility
        val last = lastValue
        lastValue = current
        if (last == null || last != current) {
            property.set(current)
        }
    }
}
