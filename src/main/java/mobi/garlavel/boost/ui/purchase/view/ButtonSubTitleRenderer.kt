/*
 * Keeps the price description text and visibility in step with the model's button subtitle. It
 * touches the views only when the subtitle differs from the last one rendered, then rechecks the
 * price barrier.
 */
package mobi.garlavel.boost.ui.purchase.view

import android.view.View
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import mobi.garlavel.util.anyVisibleViews

class ButtonSubTitleRenderer(private val impl: PremiumProfilePurchaseViewImpl) :
    ViewRenderer<PremiumProfilePurchaseView.Model> {

    private var lastButtonSubTitle: CharSequence? = null

    override fun render(model: PremiumProfilePurchaseView.Model) {
        val btnSubTitle = model.btnSubTitle

        val last = lastButtonSubTitle
        lastButtonSubTitle = btnSubTitle

        // A null cached value forces the update. This covers the first render, and any render that
        // follows a null subtitle.
        if (last == null || btnSubTitle != last) {
            // Null or empty text hides the view with GONE, so it takes no layout space.
            impl.priceDescription.visibility = if (!btnSubTitle.isNullOrEmpty()) View.VISIBLE else View.GONE

            impl.priceDescription.text = btnSubTitle
            // The barrier is shown only while one of its referenced views is visible
            impl.priceBarrier.visibility =
                if (impl.priceBarrier.anyVisibleViews(impl.rootView)) View.VISIBLE else View.GONE
        }
    }
}
