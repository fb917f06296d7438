/*
 * Copies the model's description into the TextView, skipping the write when it equals the last
 * rendered value; the first render always writes.
 */
package mobi.garlavel.support.datadeletion.mvi.ui.view

import android.widget.TextView
import com.arkivanov.mvikotlin.core.view.ViewRenderer

internal class DescriptionBinder(private val view: TextView) : ViewRenderer<CreateDataDeletionView.Model> {
    private var lastValue: CharSequence? = null

    override fun render(value: CreateDataDeletionView.Model) {
        val current = value.deletionRequestDesc
        val last = lastValue
        lastValue = current
        if (last == null || last != current) {
            view.text = current
        }
    }
}
