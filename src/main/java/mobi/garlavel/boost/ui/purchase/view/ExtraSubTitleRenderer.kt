/*
 * Mirrors the model's extra button subtitle into the extra price description, hiding the view when
 * the subtitle is null or empty. It acts only when the value changed since the previous render.
 */
package mobi.garlavel.boost.ui.purchase.view

import android.view.View
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import mobi.garlavel.util.anyVisibleViews

class ExtraSubTitleRenderer(private val impl: PremiumProfilePurchaseViewImpl) :
    ViewRenderer<PremiumProfilePurchaseView.Model> {

    private var lastExtraSubTitle: CharSequence? = null

    override fun render(model: PremiumProfilePurchaseView.Model) {
        val btnExtraSubTitle = model.btnExtraSubTitle

        val last = lastExtraSubTitle
        lastExtraSubTitle = btnExtraSubTitle

        // A null cache forces the update, both on the first render and after any null subtitle.
        if (last == null || btnExtraSubTitle != last) {
            impl.extraPriceDescription.visibility =
                if (!btnExtraSubTitle.isNullOrEmpty()) View.VISIBLE else View.GONE
            impl.extraPriceDescription.text = btnExtraSubTitle
            // Recomputed here as well as in ButtonSubTitleRenderer, because a change in either
            // text's visibility can change the barrier's result.
            impl.priceBarrier.visibility =
                if (impl.priceBarrier.anyVisibleViews(impl.rootView)) View.VISIBLE else View.GONE
        }
    }
}
