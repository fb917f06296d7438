package mobi.garlavel.boost.ui.purchase.view

import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.view.ViewRenderer

class PremiumProfileDiffRenderer :
    DiffBuilder<PremiumProfilePurchaseView.Model>(),
    ViewRenderer<PremiumProfilePurchaseView.Model> {
    /**
     * Runs the binders in the order they were added. Each binder skips its view when its part of
     * the model is unchanged.
     */
    override fun render(model: PremiumProfilePurchaseView.Model) {
        for (binder in binders) {
            binder.render(model)
        }
    }
}
