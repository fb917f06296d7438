/*
 * Writes the model's price string into the price text view on the first render and whenever it
 * differs from the last price written.
 */
package mobi.garlavel.wallet.ui.promocode.view

import android.widget.TextView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import mobi.garlavel.wallet.ui.promocode.view.PromocodeView.Model

internal class PriceBinder(
    private val priceView: TextView
) : ViewRenderer<Any> {

    private var previousPrice: String? = null

    override fun render(model: Any) {
        model as Model
        val price = model.price
        previousPrice.let { previousPrice ->
            this.previousPrice = price
            // Equal strings, such as the same price arriving twice, leave the text view untouched.
            if (previousPrice == null || price != previousPrice) {
                priceView.text = price
            }
        }
    }
}
