/*
 * Binds the purchase screen layout to an MVI view. It looks up the views, turns close, buy and
 * duration taps into UI events sent through dispatch, and sets up the list adapter with its item
 * spacing. Models come in through a lazily built composite renderer. Each child renderer watches
 * one model field and updates only the views tied to it. Several children receive this object
 * itself and read its internal view fields.
 */
package mobi.garlavel.boost.ui.purchase.view

import adapterdelegates.AsyncListDifferDelegationAdapter
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.google.android.material.button.MaterialButton
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import mobi.garlavel.boost.R
import mobi.garlavel.boost.ui.purchase.adapter.PremiumProfilePurhcaseDiffCallback
import mobi.garlavel.boost.ui.purchase.adapter.delegates.PremiumProfileDurationsAdapterDelegate
import mobi.garlavel.boost.ui.purchase.adapter.delegates.PremiumProfilePurchasePropertiesDelegate
import mobi.garlavel.boost.ui.purchase.adapter.models.PremiumProfileDurationsAdapterItem
import mobi.garlavel.boost.ui.purchase.adapter.models.PremiumProfilePurchasePropertiesAdapterItem
import mobi.garlavel.extensions.dpToPx
import mobi.garlavel.premium.shared.data.PremiumProfileDuration
import mobi.garlavel.recyclerview.decorators.MarginDecorator

class PremiumProfilePurchaseViewImpl(root: View) :
    BaseMviView<PremiumProfilePurchaseView.Model, PremiumProfilePurchaseView.UiEvent>(), PremiumProfilePurchaseView {

    /**
     * Kept for renderers, which pass it to the barrier's visible-view check.
     */
    internal val rootView = root
    private val closeIcon: ImageView = root.findViewById(R.id.ivCloseScreen)
    private val recyclerView: RecyclerView = root.findViewById(R.id.rvPremiumProfilePurchase)
    internal val buyButton: MaterialButton = root.findViewById(R.id.bBuy)
    internal val priceDescription: TextView = root.findViewById(R.id.tvPriceDescription)
    internal val extraPriceDescription: TextView = root.findViewById(R.id.tvExtraPriceDescription)
    private val tosAndPolicy: TextView = root.findViewById(R.id.tvTosAndPolicy)
    internal val loadingIndicator: View = root.findViewById(R.id.loadingIndicator)
    internal val priceBarrier: Barrier = root.findViewById(R.id.priceBarrier)

    /**
     * Delegation adapter with a properties delegate and a durations delegate, plus a diff callback
     * for its list updates. The durations delegate gets a listener that turns taps into events.
     */
    private val adapter = AsyncListDifferDelegationAdapter(
        setOf(
            PremiumProfilePurchasePropertiesDelegate(),
            PremiumProfileDurationsAdapterDelegate(DurationClickListener()),
        ),
        PremiumProfilePurhcaseDiffCallback()
    )

    init {
        tosAndPolicy.movementMethod = LinkMovementMethod.getInstance()
        tosAndPolicy.setLinkTextColor(root.context.getColorStateList(R.color.color_text_link))
        // Applies the selected window inset type as extra top margin on the close icon.
        Insetter.builder()
            .marginTop(windowInsetTypesOf(false, false, true))
            .applyToView(closeIcon)
        closeIcon.setOnClickListener(::onCloseClicked)
        buyButton.setOnClickListener(::onPurchaseClicked)

        // Spacing limited to duration items: 16dp in four of the positional margins and no top
        // boundary margin.
        recyclerView.addItemDecoration(
            MarginDecorator(
                16.dpToPx,
                16.dpToPx,
                0,
                0,
                16.dpToPx,
                16.dpToPx,
                topBoundaryMargin = 0,
                applyFor = setOf(PremiumProfileDurationsAdapterItem::class)
            )
        )

        // Spacing limited to property items: 6dp in the third positional margin, plus an 8dp top
        // boundary margin.
        recyclerView.addItemDecoration(
            MarginDecorator(
                0,
                0,
                6.dpToPx,
                0,
                0,
                0,
                topBoundaryMargin = 8.dpToPx,
                applyFor = setOf(PremiumProfilePurchasePropertiesAdapterItem::class)
            )
        )
        recyclerView.adapter = adapter
    }

    private fun onCloseClicked(view: View) {
        dispatch(PremiumProfilePurchaseView.UiEvent.BackClicked)
    }

    private fun onPurchaseClicked(view: View) {

        dispatch(PremiumProfilePurchaseView.UiEvent.PurchaseButtonClicked)
    }

    /**
     * Inner function object handed to the durations delegate. Invoking it with a duration
     * dispatches a PremiumDurationClicked event carrying that duration.
     */
    private inner class DurationClickListener : (PremiumProfileDuration) -> Unit {
        override fun invoke(duration: PremiumProfileDuration) {
            onDurationClicked(duration)
        }

        fun onDurationClicked(duration: PremiumProfileDuration) {
            dispatch(PremiumProfilePurchaseView.UiEvent.PremiumDurationClicked(duration))
        }
    }

    /**
     * Lazy, so it is built on first access, after init has found every view. Binders run in the
     * order added. When loading turns on in the same model that sets a new title,
     * ButtonTitleRenderer sets the text and LoadingRenderer then clears it, so the button stays
     * empty.
     */
    override val renderer: ViewRenderer<PremiumProfilePurchaseView.Model> by lazy {
        PremiumProfileDiffRenderer().apply {
            // Bound reference to the adapter's items, so a changed model list replaces the
            // adapter's list.
            binders.add(ItemsRenderer(adapter::items))
            binders.add(ButtonTitleRenderer(buyButton))
            binders.add(ButtonSubTitleRenderer(this@PremiumProfilePurchaseViewImpl))
            binders.add(ExtraSubTitleRenderer(this@PremiumProfilePurchaseViewImpl))
            binders.add(TosTitleRenderer(tosAndPolicy))
            binders.add(LoadingRenderer(this@PremiumProfilePurchaseViewImpl))
        }
    }
}
