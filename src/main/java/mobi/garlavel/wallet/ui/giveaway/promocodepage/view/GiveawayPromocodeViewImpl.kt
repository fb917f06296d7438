/*
 * Android implementation of the promocode view. It finds the toolbar and list in the given root
 * and wires a delegation adapter for slider and code items. A diffing renderer pushes each model's
 * item list into that adapter. Toolbar navigation and the code card's copy callback are dispatched
 * as UI events, and ShowToast commands become short toasts.
 */
package mobi.garlavel.wallet.ui.giveaway.promocodepage.view

import adapterdelegates.AsyncListDifferDelegationAdapter
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.google.android.material.appbar.MaterialToolbar
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import mobi.garlavel.extensions.dpToPx
import mobi.garlavel.recyclerview.decorators.MarginDecorator
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.shared.market.adapter.MarketItemsDiffCallback
import mobi.garlavel.wallet.ui.giveaway.adapter.GiveawayDiffCallback
import mobi.garlavel.wallet.ui.promocode.adapter.delegates.SliderAdapterDelegate
import mobi.garlavel.wallet.ui.promocode.adapter.delegates.YourCodeAdapterDelegate
import mobi.garlavel.wallet.ui.promocode.adapter.models.YourCodeAdapterItem

internal class GiveawayPromocodeViewImpl(
    root: View
) : BaseMviView<GiveawayPromocodeView.Model, GiveawayPromocodeView.UiEvent>(),
    GiveawayPromocodeView {

    private val toolbar = root.findViewById<MaterialToolbar>(R.id.toolbar)
    private val recyclerView = root.findViewById<RecyclerView>(R.id.rvPromocode)
    /**
     * Items are diffed asynchronously with the giveaway callback, which is given the market-items
     * callback. The code card delegate calls onCopyClicked when copy is tapped.
     */
    private val adapter = AsyncListDifferDelegationAdapter(
        setOf(
            SliderAdapterDelegate(),
            YourCodeAdapterDelegate(::onCopyClicked)
        ),
        GiveawayDiffCallback(MarketItemsDiffCallback())
    )
    /**
     * Kept for building the toast in handleCommand.
     */
    private val context = root.context

    init {
        toolbar.apply {
            // Adds the status bar inset as a top margin so the toolbar is not drawn beneath the
            // status bar.
            Insetter.builder().marginTop(windowInsetTypesOf(statusBars = true))
                .applyToView(this)
            setNavigationOnClickListener { onNavigationClick() }
        }

        // 16dp margins on every side apply only to code-card items; the slider gets none from this
        // decorator.
        recyclerView.addItemDecoration(
            MarginDecorator(
                startBoundaryMargin = 16.dpToPx,
                endBoundaryMargin = 16.dpToPx,
                endMargin = 16.dpToPx,
                startMargin = 16.dpToPx,
                applyFor = setOf(YourCodeAdapterItem::class)
            )
        )

        recyclerView.adapter = adapter
    }

    /**
     * The diff calls adapter.setItems only when the model's items differ from the previously
     * rendered value, so unchanged models do not resubmit the list.
     */
    override val renderer: ViewRenderer<GiveawayPromocodeView.Model> by lazy {
        diff {
            diff(get = GiveawayPromocodeView.Model::items, set = adapter::setItems)
        }
    }

    /**
     * ShowToast is the only command, and it shows its message for the short duration.
     */
    override fun handleCommand(command: GiveawayPromocodeView.Command) {
        when (command) {
            is GiveawayPromocodeView.Command.ShowToast -> Toast.makeText(
                context,
                command.message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun onNavigationClick() {
        dispatch(GiveawayPromocodeView.UiEvent.BackClicked)
    }

    private fun onCopyClicked() {
        dispatch(GiveawayPromocodeView.UiEvent.CopyClicked)
    }
}
