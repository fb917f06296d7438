/*
 * Sets the terms and policy text from the model's title, skipping the write when the title equals
 * the one previously rendered.
 */
package mobi.garlavel.boost.ui.purchase.view

import android.widget.TextView
import com.arkivanov.mvikotlin.core.view.ViewRenderer

class TosTitleRenderer(private val textView: TextView) :
    ViewRenderer<PremiumProfilePurchaseView.Model> {

    private var lastTosTitle: CharSequence? = null

    override fun render(model: PremiumProfilePurchaseView.Model) {
        val tosTitle = model.tosTitle

        val last = lastTosTitle
        lastTosTitle = tosTitle

        // A null cache forces the first write, and any write after a null title.
        if (last == null || tosTitle != last) {
            textView.text = tosTitle
        }
    }
}
