/*
 * Binds the screen layout to the MVI view contract. It finds the list, close and buy views, and
 * attaches a delegation adapter for the wait-to-confirm and purchase-properties item types. Clicks
 * are forwarded as UI events through dispatch. A diffing renderer pushes each Model field to its
 * view only when that field differs from the previous Model.
 */
package mobi.garlavel.boost.ui.active.view

import adapterdelegates.AsyncListDifferDelegationAdapter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.google.android.material.button.MaterialButton
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import mobi.garlavel.boost.R
import mobi.garlavel.boost.ui.active.adapter.ActivePremiumProfileDiffCallback
import mobi.garlavel.boost.ui.active.adapter.delegates.PremiumWaitToConfirmDelegate
import mobi.garlavel.boost.ui.purchase.adapter.delegates.PremiumProfilePurchasePropertiesDelegate

class ActivePremiumProfileViewImpl(
    root: View,
) : BaseMviView<ActivePremiumProfileView.Model, ActivePremiumProfileView.UiEvent>(),
    ActivePremiumProfileView {

    private val recyclerView: RecyclerView = root.findViewById(R.id.rvPremiumProfileActive)
    private val closeButton: View = root.findViewById(R.id.ivCloseScreen)
    private val buyButton: MaterialButton = root.findViewById(R.id.bBuy)

    /**
     * Every item type a Model can carry needs a delegate in this set. The diff callback compares
     * the old and new items whenever the list is replaced.
     */
    private val adapter: AsyncListDifferDelegationAdapter = AsyncListDifferDelegationAdapter(
        delegateItems = setOf(
            PremiumWaitToConfirmDelegate(),
            PremiumProfilePurchasePropertiesDelegate(),
        ),
        ActivePremiumProfileDiffCallback(),
    )

    init {
        // Applies the status bar inset as a top margin on the close button, so the button is not
        // drawn under the status bar.
        Insetter.builder().marginTop(
            windowInsetTypesOf(statusBars = true)
        ).applyToView(closeButton)

        closeButton.setOnClickListener(::onCloseClicked)
        buyButton.setOnClickListener(::onBuyClicked)

        recyclerView.adapter = adapter
    }

    override val renderer: ViewRenderer<ActivePremiumProfileView.Model> by lazy {
        diff<ActivePremiumProfileView.Model> {
            diff(
                get = ActivePremiumProfileView.Model::items,
                set = adapter::items::set,
            )
            diff(
                get = ActivePremiumProfileView.Model::btnTitle,
                set = buyButton::setText,
            )
        }
    }

    private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        dispatch(ActivePremiumProfileView.UiEvent.BackClicked)
    }

    /**
     * Dispatches the same BackClicked event as the close button, so both buttons reach the same
     * handling.
     */
    private fun onBuyClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        dispatch(ActivePremiumProfileView.UiEvent.BackClicked)
    }
}
