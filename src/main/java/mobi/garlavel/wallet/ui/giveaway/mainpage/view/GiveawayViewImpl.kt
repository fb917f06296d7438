/*
 * An MVI view for a giveaway screen. It renders each Model into a RecyclerView list, a buy button,
 * a progress indicator and a fade image, and turns clicks on the toolbar, the button and list rows
 * into UiEvents through dispatch. The adapter combines giveaway-specific delegates with
 * market-item delegates from a lazily built provider, and computes list updates with an async
 * differ. Commands from the store open one of three dialogs. When a leaderboard is preselected, a
 * one-shot data observer scrolls to the first leaderboard user as soon as such a row is inserted.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.view

import adapterdelegates.AsyncListDifferDelegationAdapter
import android.content.Context
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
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
import mobi.garlavel.wallet.shared.LeaderboardType
import mobi.garlavel.wallet.shared.market.MarketItemsDelegatesProvider
import mobi.garlavel.wallet.shared.market.adapter.MarketItemsDiffCallback
import mobi.garlavel.wallet.ui.common.platform.ConfirmDialogFragment
import mobi.garlavel.wallet.ui.common.platform.ErrorDialogFragment
import mobi.garlavel.wallet.ui.giveaway.adapter.GiveawayDiffCallback
import mobi.garlavel.wallet.ui.giveaway.adapter.delegates.CancelAdapterDelegate
import mobi.garlavel.wallet.ui.giveaway.adapter.delegates.GiveawayDescriptionAdapterDelegate
import mobi.garlavel.wallet.ui.giveaway.adapter.delegates.GiveawayHeaderAdapterDelegate
import mobi.garlavel.wallet.ui.giveaway.adapter.delegates.LeaderboardTitleAdapterDelegate
import mobi.garlavel.wallet.ui.giveaway.adapter.delegates.LeaderboardUserAdapterDelegate
import mobi.garlavel.wallet.ui.giveaway.adapter.delegates.SoonAdapterDelegate
import mobi.garlavel.wallet.ui.giveaway.adapter.delegates.TicketAdapterDelegate
import mobi.garlavel.wallet.ui.giveaway.adapter.delegates.TicketEmptyAdapterDelegate
import mobi.garlavel.wallet.ui.giveaway.adapter.delegates.TimerAdapterDelegate
import mobi.garlavel.wallet.ui.giveaway.adapter.delegates.TotalSoldAdapterDelegate
import mobi.garlavel.wallet.ui.giveaway.adapter.delegates.WinnersTitleAdapterDelegate
import mobi.garlavel.wallet.ui.giveaway.adapter.delegates.WinnersUserAdapterDelegate
import mobi.garlavel.wallet.ui.giveaway.adapter.delegates.YouWonAdapterDelegate
import mobi.garlavel.wallet.ui.giveaway.adapter.models.CanceledAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.GiveawayDescriptionAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.GiveawayHeaderAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.LeaderboardTitleAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.LeaderboardUserAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.SoonAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.TicketAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.TicketEmptyAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.TimerAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.TotalSoldAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.WinnersTitleAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.YouWonAdapterItem
import mobi.garlavel.wallet.ui.giveaway.mainpage.view.GiveawayView.Command
import mobi.garlavel.wallet.ui.giveaway.mainpage.view.GiveawayView.Model
import mobi.garlavel.wallet.ui.giveaway.mainpage.view.GiveawayView.UiEvent
import mobi.garlavel.wallet.ui.promocode.adapter.delegates.InfoAdapterDelegate
import mobi.garlavel.wallet.ui.promocode.adapter.delegates.SliderAdapterDelegate
import mobi.garlavel.wallet.ui.promocode.adapter.models.InfoAdapterItem
import mobi.garlavel.wallet.utils.market.addMarketItemDecoration

/**
 * The two scroll-state callbacks are not used here directly; they are handed to the market
 * delegates provider, keyed by an Int and CharSequence pair. Only whether selectedLeaderboard is
 * null matters in this class.
 */
internal class GiveawayViewImpl(
    root: View,
    private val fragmentManager: FragmentManager,
    selectedLeaderboard: LeaderboardType?,
    saveScrollState: (Pair<Int, CharSequence>, Parcelable?) -> Unit,
    getScrollState: (Pair<Int, CharSequence>) -> Parcelable?
) : BaseMviView<Model, UiEvent>(), GiveawayView {

    /**
     * Kept for resolving the dialog strings in the show methods.
     */
    private val context: Context = root.context
    /**
     * Each lookup must match an id in the inflated root layout; a missing id yields null and fails
     * on first use in init or render.
     */
    private val toolbar = root.findViewById<MaterialToolbar>(R.id.toolbar)
    private val buyButton = root.findViewById<MaterialButton>(R.id.btnBuy)
    private val recyclerView = root.findViewById<RecyclerView>(R.id.rvLottery)
    private val progressView = root.findViewById<View>(R.id.piProgress)
    private val fadeView = root.findViewById<ImageView>(R.id.ivFade)

    /**
     * Held as a Lazy so the adapter initializer below can call getDelegatesProvider() while
     * properties are still being initialized. This property must stay declared above adapter:
     * initializers run top to bottom, and a Lazy declared later would still be null at that call.
     * Market item clicks become PremiumClicked, GiveawayClicked carrying the showcase, shelf and
     * item ids, or RewardedClicked. The two empty lambdas dispatch nothing.
     */
    private val delegatesProviderLazy = lazy {
        MarketItemsDelegatesProvider(
            saveScrollState,
            getScrollState,
            { dispatch(UiEvent.PremiumClicked) },
            {},
            { _, _, _, _ -> },
            { showcaseId, shelfId, id ->
                dispatch(
                    UiEvent.GiveawayClicked(
                        showcaseId,
                        shelfId,
                        id
                    )
                )
            },
            { dispatch(UiEvent.RewardedClicked) }
        )
    }
    /**
     * One delegate per row model, plus every delegate the market provider returns, spread into the
     * same set. GiveawayDiffCallback receives a MarketItemsDiffCallback alongside its own
     * comparisons.
     */
    private val adapter = AsyncListDifferDelegationAdapter(
        setOf(
            InfoAdapterDelegate(),
            SliderAdapterDelegate(),
            GiveawayHeaderAdapterDelegate(),
            LeaderboardTitleAdapterDelegate {
                // The value from the delegate is forwarded unchanged inside LeaderboardClicked.
                dispatch(
                    UiEvent.LeaderboardClicked(it)
                )
            },
            LeaderboardUserAdapterDelegate {
                // Leaderboard rows and winner rows both send UserClicked, so the event alone does
                // not reveal which list the user came from.
                dispatch(
                    UiEvent.UserClicked(it)
                )
            },
            SoonAdapterDelegate(),
            CancelAdapterDelegate(),
            TicketAdapterDelegate(),
            TicketEmptyAdapterDelegate(),
            TimerAdapterDelegate { dispatch(UiEvent.TimerFinished) },
            TotalSoldAdapterDelegate(),
            WinnersTitleAdapterDelegate(),
            WinnersUserAdapterDelegate {
                dispatch(
                    UiEvent.UserClicked(it)
                )
            },
            YouWonAdapterDelegate(),
            GiveawayDescriptionAdapterDelegate(),
            *getDelegatesProvider().provide().toTypedArray()
        ),
        GiveawayDiffCallback(
            MarketItemsDiffCallback()
        )
    )
    /**
     * Built lazily on first access of renderer, once the adapter and views exist. Each diff entry
     * compares one Model field with the previous model and calls its setter only when the value
     * changed. The first render has no previous model, so it applies every field.
     */
    private val rendererLazy = lazy {
        diff<Model> {
            // The new list goes to the async differ; adapter.items and the data observers see it
            // only after the differ commits it.
            diff(get = Model::items, set = adapter::setItems)
            // A null title both clears the text and hides the button. For example, "Buy" shows the
            // button with that label, and a later null hides it.
            diff(get = Model::btnTitle, set = {
                buyButton.text = it
                buyButton.isVisible = it != null
            })
            diff(get = Model::inProgress, set = { progressView.isVisible = it })
            diff(get = Model::needFade, set = { fadeView.isVisible = it })
            // Passing a null icon to MaterialButton.setIcon removes any icon that was shown.
            diff(get = Model::btnIcon, set = buyButton::setIcon)
        }
    }

    /**
     * Adds the status bar height to the toolbar's top margin, so it is not drawn under the status
     * bar.
     */
    init {
        Insetter.builder()
            .marginTop(windowInsetTypesOf(statusBars = true))
            .applyToView(toolbar)
        // Function references work because these handlers take the clicked View, even though they
        // ignore it.
        toolbar.setNavigationOnClickListener(::onBackClicked)
        buyButton.setOnClickListener(::onBuyClicked)
        // Each MarginDecorator affects only the item classes in its applyFor set, so every group
        // of row types gets its own spacing. Header rows get only start margins.
        recyclerView.addItemDecoration(
            MarginDecorator(
                startMargin = 16.dpToPx,
                startBoundaryMargin = 16.dpToPx,
                applyFor = setOf(GiveawayHeaderAdapterItem::class)
            )
        )
        // Soon and Timer rows share spacing: 24 on top, none between items, and a larger 32 bottom
        // boundary.
        recyclerView.addItemDecoration(
            MarginDecorator(
                startMargin = 16.dpToPx,
                topMargin = 24.dpToPx,
                bottomMargin = 0,
                startBoundaryMargin = 16.dpToPx,
                topBoundaryMargin = 24.dpToPx,
                bottomBoundaryMargin = 32.dpToPx,
                applyFor = setOf(
                    SoonAdapterItem::class,
                    TimerAdapterItem::class
                )
            )
        )
        recyclerView.addItemDecoration(
            MarginDecorator(
                startMargin = 16.dpToPx,
                topMargin = 24.dpToPx,
                bottomMargin = 0,
                startBoundaryMargin = 16.dpToPx,
                topBoundaryMargin = 16.dpToPx,
                bottomBoundaryMargin = 24.dpToPx,
                applyFor = setOf(YouWonAdapterItem::class)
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
                applyFor = setOf(TotalSoldAdapterItem::class)
            )
        )
        // Ticket and empty-ticket rows share one spacing rule, so the list keeps the same gaps
        // whether or not tickets exist.
        recyclerView.addItemDecoration(
            MarginDecorator(
                startMargin = 16.dpToPx,
                topMargin = 16.dpToPx,
                bottomMargin = 0,
                startBoundaryMargin = 16.dpToPx,
                topBoundaryMargin = 16.dpToPx,
                bottomBoundaryMargin = 0,
                applyFor = setOf(
                    TicketAdapterItem::class,
                    TicketEmptyAdapterItem::class
                )
            )
        )
        // No bottom margins are passed here, so the decorator's own defaults apply to winners
        // titles.
        recyclerView.addItemDecoration(
            MarginDecorator(
                startMargin = 16.dpToPx,
                topMargin = 24.dpToPx,
                startBoundaryMargin = 16.dpToPx,
                topBoundaryMargin = 24.dpToPx,
                applyFor = setOf(WinnersTitleAdapterItem::class)
            )
        )
        // No top margin is passed for canceled rows, only the top boundary of 16.
        recyclerView.addItemDecoration(
            MarginDecorator(
                startMargin = 16.dpToPx,
                startBoundaryMargin = 16.dpToPx,
                topBoundaryMargin = 16.dpToPx,
                bottomBoundaryMargin = 0,
                applyFor = setOf(CanceledAdapterItem::class)
            )
        )
        // Leaderboard titles have a 16 bottom margin and bottom boundary, unlike most groups
        // above, which use 0.
        recyclerView.addItemDecoration(
            MarginDecorator(
                startMargin = 16.dpToPx,
                topMargin = 24.dpToPx,
                bottomMargin = 16.dpToPx,
                startBoundaryMargin = 16.dpToPx,
                topBoundaryMargin = 24.dpToPx,
                bottomBoundaryMargin = 16.dpToPx,
                applyFor = setOf(LeaderboardTitleAdapterItem::class)
            )
        )
        recyclerView.addItemDecoration(
            MarginDecorator(
                startMargin = 16.dpToPx,
                topMargin = 24.dpToPx,
                bottomMargin = 20.dpToPx,
                startBoundaryMargin = 16.dpToPx,
                topBoundaryMargin = 16.dpToPx,
                bottomBoundaryMargin = 20.dpToPx,
                applyFor = setOf(InfoAdapterItem::class)
            )
        )
        recyclerView.addItemDecoration(
            MarginDecorator(
                startMargin = 16.dpToPx,
                startBoundaryMargin = 16.dpToPx,
                topBoundaryMargin = 16.dpToPx,
                bottomBoundaryMargin = 32.dpToPx,
                applyFor = setOf(GiveawayDescriptionAdapterItem::class)
            )
        )
        // Spacing for the market item rows contributed by the delegates provider.
        recyclerView.addMarketItemDecoration()
        // The adapter is attached after all decorations have been added.
        recyclerView.adapter = adapter
        // Holds back restoring a saved scroll position until the adapter has items. Without it, a
        // restore applied to the still-empty list would be lost once the async list arrives.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        // Only the presence of a preselected leaderboard matters; the observer looks for any
        // LeaderboardUserAdapterItem.
        selectedLeaderboard?.let {
            // Once the leaderboard users arrive, scroll to the first one and stop observing
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                // Runs on every inserted batch. If the items are null or contain no leaderboard
                // user yet, it returns without unregistering and keeps waiting for later updates.
                // Example: a first list of header and timer rows gives -1, which takeIf turns into
                // null, so it returns. A later list with a user at index 7 scrolls so row 7 sits
                // at the top with zero offset.
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    val position =
                        adapter.items?.indexOfFirst { it is LeaderboardUserAdapterItem }?.takeIf { it != -1 }
                            ?: return
                    (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                        position,
                        0
                    )
                    // Unregistering inside the callback makes the scroll happen once, so later
                    // list updates do not move the user back. It also unregisters when the layout
                    // manager is not a LinearLayoutManager and no scroll took place.
                    adapter.unregisterAdapterDataObserver(this)
                }
            })
        }
    }

    private fun onBackClicked(view: View) {
        dispatch(UiEvent.BackClicked)
    }

    private fun onBuyClicked(view: View) {
        dispatch(UiEvent.BuyClicked)
    }

    /**
     * The first call creates the provider, and with it the market click lambdas.
     */
    private fun getDelegatesProvider(): MarketItemsDelegatesProvider {
        return delegatesProviderLazy.value
    }

    /**
     * Once the FragmentManager has saved its state, showing a DialogFragment would throw an
     * IllegalStateException. The command is dropped, not queued for later.
     */
    private fun showBalanceErrorDialog() {
        if (fragmentManager.isStateSaved) {
            return
        }
        // The only action button just dismisses the dialog; no event is dispatched back to the
        // store.
        val errorDialog = ErrorDialogFragment().apply {
            setTitle(this@GiveawayViewImpl.context.getString(R.string.wallet_error_balance_title))
            setMessage(this@GiveawayViewImpl.context.getString(R.string.giveaway_purchase_not_enough_coins_to_enter))
            setActionText(this@GiveawayViewImpl.context.getString(R.string.wallet_error_yes))
            setListener(object : ErrorDialogFragment.ErrorListener {
                override fun onAction() {
                    dismiss()
                }
            })
        }
        // Shown under the same tag that showErrorDialog uses.
        errorDialog.show(fragmentManager, "ErrorDialogFragment")
    }

    /**
     * The generic error dialog; its only difference from the balance dialog is the title and
     * message strings.
     */
    private fun showErrorDialog() {
        if (fragmentManager.isStateSaved) {
            return
        }
        val errorDialog = ErrorDialogFragment().apply {
            setTitle(this@GiveawayViewImpl.context.getString(R.string.wallet_error_title))
            setMessage(this@GiveawayViewImpl.context.getString(R.string.wallet_error_subtitle))
            setActionText(this@GiveawayViewImpl.context.getString(R.string.wallet_error_yes))
            setListener(object : ErrorDialogFragment.ErrorListener {
                override fun onAction() {
                    dismiss()
                }
            })
        }
        errorDialog.show(fragmentManager, "ErrorDialogFragment")
    }

    /**
     * A confirmation after the guaranteed prize is collected; confirming only closes it.
     */
    private fun showGuaranteedPrizeCollectedDialog() {
        if (fragmentManager.isStateSaved) {
            return
        }
        val confirmDialog = ConfirmDialogFragment().apply {
            setTitle(this@GiveawayViewImpl.context.getString(R.string.lottery_prize_collected))
            setMessage(this@GiveawayViewImpl.context.getString(R.string.giveaway_take_prize_coins_added))
            setActionText(this@GiveawayViewImpl.context.getString(R.string.wallet_error_yes))
            setListener(object : ConfirmDialogFragment.ConfirmListener {
                override fun onConfirm() {
                    dismiss()
                }
            })
        }
        confirmDialog.show(fragmentManager, "ConfirmDialogFragment")
    }

    /**
     * The getter always returns the single renderer built by rendererLazy.
     */
    override val renderer: ViewRenderer<Model>
        get() = rendererLazy.value

    /**
     * Maps each of the three commands to its dialog method. A command that arrives after state is
     * saved is lost because of the checks in those methods.
     */
    override fun handleCommand(command: Command) {
        when (command) {
            is Command.ShowErrorDialog -> {
                showErrorDialog()
            }
            is Command.ShowBalanceErrorDialog -> {
                showBalanceErrorDialog()
            }
            is Command.ShowGuaranteedPrizeCollectedDialog -> {
                showGuaranteedPrizeCollectedDialog()
            }
        }
    }
}
