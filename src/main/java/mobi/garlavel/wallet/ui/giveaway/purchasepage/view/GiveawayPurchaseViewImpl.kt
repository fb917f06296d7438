/*
 * Renders the giveaway purchase screen from an MVI Model and turns user taps into UiEvent
 * dispatches. A single delegation adapter lists giveaway items, such as the ticket stepper, ticket
 * slider, timer and description, next to market items supplied by MarketItemsDelegatesProvider.
 * The lazy renderer diffs the Model field by field, so a view is touched only when the field it
 * shows has changed. Callbacks from the toolbar, the buy button and the adapter delegates all go
 * through dispatch. Commands arrive in handleCommand, and a ShowErrorDialog command opens a dialog
 * on the given FragmentManager.
 */
package mobi.garlavel.wallet.ui.giveaway.purchasepage.view

import adapterdelegates.AsyncListDifferDelegationAdapter
import android.content.Context
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import mobi.garlavel.extensions.dpToPx
import mobi.garlavel.recyclerview.decorators.MarginDecorator
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.shared.domain.GiveawayStatus
import mobi.garlavel.wallet.shared.market.MarketItemsDelegatesProvider
import mobi.garlavel.wallet.shared.market.adapter.MarketItemsDiffCallback
import mobi.garlavel.wallet.ui.common.adapter.delegates.TitleCenterMediumAdapterDelegate
import mobi.garlavel.wallet.ui.common.adapter.delegates.TitleLeftAdapterDelegate
import mobi.garlavel.wallet.ui.common.adapter.models.TitleAdapterItem
import mobi.garlavel.wallet.ui.common.platform.ErrorDialogFragment
import mobi.garlavel.wallet.ui.giveaway.adapter.GiveawayDiffCallback
import mobi.garlavel.wallet.ui.giveaway.adapter.delegates.GiveawayDescriptionAdapterDelegate
import mobi.garlavel.wallet.ui.giveaway.adapter.delegates.TicketEmptyAdapterDelegate
import mobi.garlavel.wallet.ui.giveaway.adapter.delegates.TicketPurchaseAdapterDelegate
import mobi.garlavel.wallet.ui.giveaway.adapter.delegates.TicketsSliderAdapterDelegate
import mobi.garlavel.wallet.ui.giveaway.adapter.delegates.TimerAdapterDelegate
import mobi.garlavel.wallet.ui.giveaway.adapter.models.GiveawayDescriptionAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.TicketEmptyAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.TicketPurchaseAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.TicketsSliderAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.TimerAdapterItem
import mobi.garlavel.wallet.ui.giveaway.purchasepage.view.GiveawayPurchaseView.Model
import mobi.garlavel.wallet.ui.giveaway.purchasepage.view.GiveawayPurchaseView.UiEvent
import mobi.garlavel.wallet.ui.promocode.adapter.delegates.HeaderAdapterDelegate
import mobi.garlavel.wallet.ui.promocode.adapter.delegates.SliderAdapterDelegate
import mobi.garlavel.wallet.ui.promocode.adapter.models.HeaderAdapterItem
import mobi.garlavel.wallet.utils.market.addMarketItemDecoration

/**
 * The two scroll-state callbacks are not stored in this class. They are passed straight to
 * MarketItemsDelegatesProvider, which reads and writes Parcelable state under a Pair<Int,
 * CharSequence> key.
 */
class GiveawayPurchaseViewImpl(
    root: View,
    private val fragmentManager: FragmentManager,
    saveScrollState: (Pair<Int, CharSequence>, Parcelable?) -> Unit,
    getScrollState: (Pair<Int, CharSequence>) -> Parcelable?
) : BaseMviView<Model, UiEvent>(),
    GiveawayPurchaseView {

    /**
     * Held only so that showErrorDialog can read string resources. Inside the dialog's apply
     * block, context has to be qualified because the fragment has a context of its own.
     */
    private val context: Context = root.context
    private val toolbar: MaterialToolbar = root.findViewById(R.id.toolbar)
    private val buyButton: MaterialButton = root.findViewById(R.id.btnBuy)
    private val recyclerView: RecyclerView = root.findViewById(R.id.rvLottery)
    private val progressView: View = root.findViewById(R.id.piProgress)
    private val fadeView: ImageView = root.findViewById(R.id.ivFade)

    /**
     * Although declared lazy, this is created while the class is still being constructed, because
     * the adapter initializer below calls provide() on it. Market-card taps that carry a giveaway
     * id, shelf id and showcase id are forwarded unchanged in GiveawayClicked.
     */
    private val delegatesProvider by lazy {
        MarketItemsDelegatesProvider(
            saveScrollState = saveScrollState,
            getScrollState = getScrollState,
            onPremiumOfferClicked = {
                dispatch(UiEvent.PremiumClicked)
            },
            onPremiumGiveawayClicked = {
            },
            onBannerClicked = { _, _, _, _ ->
            },
            onGiveawayClicked = { id, shelfId, showcaseId ->
                dispatch(UiEvent.GiveawayClicked(id, shelfId, showcaseId))
            },
            onRewardedClicked = {
                dispatch(UiEvent.RewardedClicked)
            }
        )
    }

    /**
     * The giveaway delegates and the market delegates from provide() are merged with Set union.
     * This lets one list mix both kinds of item. GiveawayDiffCallback is given a
     * MarketItemsDiffCallback, so both kinds are compared when a new item list arrives.
     */
    private val adapter: AsyncListDifferDelegationAdapter =
        AsyncListDifferDelegationAdapter(
            setOf(
                SliderAdapterDelegate(),
                HeaderAdapterDelegate(),
                TitleCenterMediumAdapterDelegate(),
                TicketPurchaseAdapterDelegate(
                    onMinusClicked = { dispatch(UiEvent.MinusClicked) },
                    onPlusClicked = { dispatch(UiEvent.PlusClicked) }
                ),
                TicketsSliderAdapterDelegate(
                    onSlide = { dispatch(UiEvent.Slided(it)) }
                ),
                TimerAdapterDelegate(
                    onTimerFinished = { dispatch(UiEvent.TimerFinished) }
                ),
                TicketEmptyAdapterDelegate(),
                GiveawayDescriptionAdapterDelegate(),
                TitleLeftAdapterDelegate()
            ) + delegatesProvider.provide(),
            GiveawayDiffCallback(MarketItemsDiffCallback())
        )

    /**
     * MVIKotlin's diff runs each block for the first model it sees. After that, a block runs only
     * when its selected field differs from the one in the previous model. For example, a tick that
     * changes only inProgress redraws the progress view and leaves the adapter list alone.
     */
    override val renderer: ViewRenderer<Model> by lazy {
        diff {
            diff(Model::items) { items ->
                adapter.items = items
            }
            // A status outside STARTS_SOON and ACTIVE hides the button; either of those two
            // shows it again.
            diff(Model::giveawayStatus) { status ->
                buyButton.visibility = View.VISIBLE
                // Visibility is reset to VISIBLE before this branch, so a status that had hidden
                // the button does not leave it hidden once STARTS_SOON or ACTIVE comes back.
                when (status) {
                    // STARTS_SOON keeps the button on screen but not clickable. Only ACTIVE
                    // enables it, and as a result onBuyClicked can fire only in the ACTIVE state.
                    GiveawayStatus.STARTS_SOON -> buyButton.isEnabled = false
                    GiveawayStatus.ACTIVE -> buyButton.isEnabled = true
                    else -> buyButton.visibility = View.GONE
                }
            }
            // Shows or hides the progress indicator only; the list and the button stay as they are
            // during progress.
            diff(Model::inProgress) { inProgress ->
                progressView.visibility = if (inProgress) View.VISIBLE else View.GONE
            }
            // The fade overlay follows its own flag, independent of the button and the list.
            diff(Model::needFade) { needFade ->
                fadeView.visibility = if (needFade) View.VISIBLE else View.GONE
            }
            // The title and icon are diffed apart from the status. They are applied even while the
            // button is GONE and are already in place when a later status shows it again.
            diff(Model::btnTitle) { btnTitle ->
                buyButton.text = btnTitle
            }
            diff(Model::btnIcon) { btnIcon ->
                buyButton.icon = btnIcon
            }
        }
    }

    init {
        // Adds the status-bar inset as a top margin on the toolbar, so the toolbar sits below the
        // status bar and not under it.
        Insetter.builder()
            .marginTop(windowInsetTypesOf(statusBars = true))
            .applyToView(toolbar)
        toolbar.setNavigationOnClickListener(::onNavigationClicked)
        buyButton.setOnClickListener(::onBuyClicked)
        // Starts visible. The first render of giveawayStatus then decides whether it stays
        // visible, and whether it is enabled.
        buyButton.visibility = View.VISIBLE

        // Each MarginDecorator acts only on items whose classes appear in its applyFor set. Giving
        // a new item type spacing therefore means adding its class to one of these sets. Header
        // items get a 16dp start margin only.
        recyclerView.addItemDecoration(
            MarginDecorator(
                startMargin = 16.dpToPx,
                startBoundaryMargin = 16.dpToPx,
                applyFor = setOf(HeaderAdapterItem::class)
            )
        )
        // Ticket purchase rows get a 16dp start margin and a 20dp top margin, with no bottom
        // margin in either the regular or the boundary values.
        recyclerView.addItemDecoration(
            MarginDecorator(
                startMargin = 16.dpToPx,
                topMargin = 20.dpToPx,
                bottomMargin = 0,
                startBoundaryMargin = 16.dpToPx,
                topBoundaryMargin = 20.dpToPx,
                bottomBoundaryMargin = 0,
                applyFor = setOf(TicketPurchaseAdapterItem::class)
            )
        )
        recyclerView.addItemDecoration(
            MarginDecorator(
                startMargin = 16.dpToPx,
                startBoundaryMargin = 16.dpToPx,
                applyFor = setOf(
                    TitleAdapterItem.CenterMedium::class,
                    TitleAdapterItem.Left::class
                )
            )
        )
        // The description item's boundary bottom margin is 32dp, while its regular bottom margin
        // is 0. This is the only value that differs between its two sets.
        recyclerView.addItemDecoration(
            MarginDecorator(
                startMargin = 16.dpToPx,
                topMargin = 16.dpToPx,
                bottomMargin = 0,
                startBoundaryMargin = 16.dpToPx,
                topBoundaryMargin = 16.dpToPx,
                bottomBoundaryMargin = 32.dpToPx,
                applyFor = setOf(GiveawayDescriptionAdapterItem::class)
            )
        )
        recyclerView.addItemDecoration(
            MarginDecorator(
                startMargin = 16.dpToPx,
                topMargin = 16.dpToPx,
                bottomMargin = 0,
                startBoundaryMargin = 16.dpToPx,
                topBoundaryMargin = 16.dpToPx,
                bottomBoundaryMargin = 0,
                applyFor = setOf(TicketEmptyAdapterItem::class)
            )
        )
        // The timer uses a 24dp top margin, larger than the 16dp used for the description and
        // empty-ticket items. Like the description, it has a 32dp boundary bottom margin.
        recyclerView.addItemDecoration(
            MarginDecorator(
                startMargin = 16.dpToPx,
                topMargin = 24.dpToPx,
                bottomMargin = 0,
                startBoundaryMargin = 16.dpToPx,
                topBoundaryMargin = 24.dpToPx,
                bottomBoundaryMargin = 32.dpToPx,
                applyFor = setOf(TimerAdapterItem::class)
            )
        )
        // The tickets slider has no start margin, unlike every other decorated type here. It gets
        // 8dp below, or 20dp as the boundary value.
        recyclerView.addItemDecoration(
            MarginDecorator(
                bottomMargin = 8.dpToPx,
                bottomBoundaryMargin = 20.dpToPx,
                applyFor = setOf(TicketsSliderAdapterItem::class)
            )
        )
        // Spacing for the market items is applied by this shared extension, not by a
        // MarginDecorator above.
        recyclerView.addMarketItemDecoration()
        // The adapter is attached only after every decoration has been added.
        recyclerView.adapter = adapter
    }


    private fun onNavigationClicked(view: View) {
        dispatch(UiEvent.BackClicked)
    }

    private fun onBuyClicked(view: View) {
        dispatch(UiEvent.BuyClicked)
    }

    /**
     * Every call creates and shows a new dialog instance under the tag "ErrorDialogFragment". Its
     * single action only dismisses the dialog and sends no UiEvent, so the store is not told when
     * the user closes it.
     */
    private fun showErrorDialog() {
        ErrorDialogFragment().apply {
            setTitle(this@GiveawayPurchaseViewImpl.context.getString(R.string.wallet_error_title))
            setMessage(this@GiveawayPurchaseViewImpl.context.getString(R.string.wallet_error_subtitle))
            setActionText(this@GiveawayPurchaseViewImpl.context.getString(R.string.wallet_error_yes))
            setListener(object : ErrorDialogFragment.ErrorListener {
                override fun onAction() {
                    dismiss()
                }
            })
        }
            .show(fragmentManager, "ErrorDialogFragment")
    }

    /**
     * Only ShowErrorDialog has an effect here. Any other command reaches the else branch and is
     * ignored.
     */
    override fun handleCommand(command: GiveawayPurchaseView.Command) {
        when (command) {
            is GiveawayPurchaseView.Command.ShowErrorDialog -> showErrorDialog()
            else -> {

            }
        }
    }
}
