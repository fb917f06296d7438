/*
 * Drives the loading indicator and the buy button's enabled state from the model's loading flag.
 * It acts on the first render and whenever the flag flips.
 */
package mobi.garlavel.boost.ui.purchase.view

import android.view.View
import com.arkivanov.mvikotlin.core.view.ViewRenderer

class LoadingRenderer(private val impl: PremiumProfilePurchaseViewImpl) :
    ViewRenderer<PremiumProfilePurchaseView.Model> {

    /**
     * Nullable so that the first render, with nothing cached yet, always applies the flag.
     */
    private var lastLoading: Boolean? = null

    override fun render(model: PremiumProfilePurchaseView.Model) {
        val loading = model.isLoading

        val last = lastLoading
        lastLoading = loading

        if (last == null || loading != last) {
            impl.loadingIndicator.visibility = if (loading) View.VISIBLE else View.GONE
            // A disabled button takes no clicks, so no purchase event is dispatched while loading.
            impl.buyButton.isEnabled = !loading
            // A disabled button shows no label while loading
            if (!impl.buyButton.isEnabled) {
                impl.buyButton.text = ""
            }
        }
    }
}
