/*
 * Sets the buy button's label from the model's button title, skipping the write when the title
 * equals the one last seen.
 */
package mobi.garlavel.boost.ui.purchase.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.google.android.material.button.MaterialButton

class ButtonTitleRenderer(private val button: MaterialButton) :
    ViewRenderer<PremiumProfilePurchaseView.Model> {

    private var lastButtonTitle: String? = null

    override fun render(model: PremiumProfilePurchaseView.Model) {
        val btnTitle = model.btnTitle

        val last = lastButtonTitle
        lastButtonTitle = btnTitle

        // Before the first render the cache is null, so the first model always sets the text.
        if (last == null || btnTitle != last) {
            button.text = btnTitle
        }
    }
}
