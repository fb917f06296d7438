/*
 * Fans each model out to a list of child renderers, in insertion order; each child decides for
 * itself whether its field changed.
 */
package mobi.garlavel.boost.ui.purchase.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer

class PremiumProfileDiffRenderer : ViewRenderer<PremiumProfilePurchaseView.Model> {
    /**
     * Filled once by the owner right after construction.
     */
    val binders = ArrayList<ViewRenderer<PremiumProfilePurchaseView.Model>>()

    override fun render(model: PremiumProfilePurchaseView.Model) {
        for (binder in binders) {
            binder.render(model)
        }
    }
}
