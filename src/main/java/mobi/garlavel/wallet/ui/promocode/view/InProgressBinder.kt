/*
 * Shows or hides the progress view from the model's inProgress flag, touching the view only on the
 * first render or when the flag changes.
 */
package mobi.garlavel.wallet.ui.promocode.view

import android.view.View
import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import mobi.garlavel.wallet.ui.promocode.view.PromocodeView.Model

internal class InProgressBinder(
    private val progressView: View
) : ViewRenderer<Any> {

    private var previousInProgress: Boolean? = null

    override fun render(model: Any) {
        model as Model
        val inProgress = model.inProgress
        // The lambda holds the old value while the field is updated; null means nothing has been
        // rendered yet.
        previousInProgress.let { previousInProgress ->
            this.previousInProgress = inProgress
            if (previousInProgress == null || inProgress != previousInProgress) {
                progressView.isVisible = inProgress
            }
        }
    }
}
