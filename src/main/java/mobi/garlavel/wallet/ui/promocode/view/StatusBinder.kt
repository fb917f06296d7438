/*
 * Sets the buy button's visibility, enabled state and opacity from the model's promocode status,
 * acting only on the first render or when the status changes.
 */
package mobi.garlavel.wallet.ui.promocode.view

import android.view.View
import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import mobi.garlavel.wallet.domain.entity.PromocodeStatus
import mobi.garlavel.wallet.ui.promocode.view.PromocodeView.Model

internal class StatusBinder(
    private val buyButton: View
) : ViewRenderer<Any> {

    private var previousStatus: PromocodeStatus? = null

    override fun render(model: Any) {
        model as Model
        val promocodeStatus = model.promocodeStatus
        previousStatus.let { previousPromocodeStatus ->
            this.previousStatus = promocodeStatus
            if (previousPromocodeStatus == null || promocodeStatus != previousPromocodeStatus) {
                // DONE and ENDED only hide the button, so STARTED and SOLD_OUT set enabled,
                // visibility and alpha in full to undo any earlier state.
                when (promocodeStatus) {
                    PromocodeStatus.STARTED -> {
                        buyButton.isEnabled = true
                        buyButton.isVisible = true
                        buyButton.alpha = 1f
                    }
                    PromocodeStatus.DONE -> {
                        buyButton.isVisible = false
                    }
                    // A sold-out promocode keeps the button on screen but disabled and dimmed to
                    // 40% opacity.
                    PromocodeStatus.SOLD_OUT -> {
                        buyButton.isEnabled = false
                        buyButton.isVisible = true
                        buyButton.alpha = 0.4f
                    }
                    PromocodeStatus.ENDED -> {
                        buyButton.isVisible = false
                    }
                }
            }
        }
    }
}
