/*
 * Renders the market screen's MVI model into a RecyclerView list and a pull-to-refresh indicator,
 * and turns clicks, refresh gestures and onboarding bubble dismissals into UiEvents sent to the
 * store through dispatch. The adapter combines fixed delegates with the ones built by
 * MarketItemsDelegatesProvider, each wired to dispatch its own event. The renderer diffs every new
 * model, so the list and the refresh indicator are touched only when their values change.
 * handleCommand runs one-off commands: toasts, scroll resets, three onboarding bubbles anchored to
 * list items or the toolbar orders icon, and coin result dialogs. The bubbleShowCase field keeps
 * the last bubble shown so HideAllBubbles can dismiss it.
 */
package mobi.garlavel.wallet.ui.market.view

import adapterdelegates.AsyncListDifferDelegationAdapter
import android.content.Context
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.annotation.MainThread
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.google.android.material.appbar.MaterialToolbar
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import java.util.concurrent.TimeUnit
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.extensions.activity
import mobi.garlavel.recyclerview.adapter.delegates.ProgressAdapterDelegate
import mobi.garlavel.util.bubble.BubbleShowCase
import mobi.garlavel.util.bubble.BubbleShowCaseBuilder
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.shared.market.MarketItemsDelegatesProvider
import mobi.garlavel.wallet.shared.market.adapter.MarketItemsDiffCallback
import mobi.garlavel.wallet.shared.market.adapter.models.ShelfAdapterItem
import mobi.garlavel.wallet.ui.common.adapter.delegates.BalanceAdapterDelegate
import mobi.garlavel.wallet.ui.common.adapter.models.BalanceAdapterItem
import mobi.garlavel.wallet.ui.common.platform.ConfirmDialogFragment
import mobi.garlavel.wallet.ui.common.platform.ErrorDialogFragment
import mobi.garlavel.wallet.ui.market.adapter.MarketDiffCallback
import mobi.garlavel.wallet.ui.market.adapter.delegates.EmptyMarketAdapterDelegate
import mobi.garlavel.wallet.ui.market.adapter.delegates.ShowcasesAdapterDelegate
import mobi.garlavel.wallet.ui.market.view.MarketView.UiEvent.BannerClicked
import mobi.garlavel.wallet.ui.market.view.MarketView.UiEvent.DetailedBalanceClicked
import mobi.garlavel.wallet.ui.market.view.MarketView.UiEvent.GiveawayClicked
import mobi.garlavel.wallet.ui.market.view.MarketView.UiEvent.HowToGetCoinsClicked
import mobi.garlavel.wallet.ui.market.view.MarketView.UiEvent.OnShowcaseClicked
import mobi.garlavel.wallet.ui.market.view.MarketView.UiEvent.OnboardingFirstBubbleShowed
import mobi.garlavel.wallet.ui.market.view.MarketView.UiEvent.OnboardingSecondBubbleShowed
import mobi.garlavel.wallet.ui.market.view.MarketView.UiEvent.OnboardingThirdBubbleShowed
import mobi.garlavel.wallet.ui.market.view.MarketView.UiEvent.PremiumBalanceClicked
import mobi.garlavel.wallet.ui.market.view.MarketView.UiEvent.PremiumGiveawayClicked
import mobi.garlavel.wallet.ui.market.view.MarketView.UiEvent.PremiumOfferClicked
import mobi.garlavel.wallet.ui.market.view.MarketView.UiEvent.RewardedClicked
import mobi.garlavel.wallet.ui.market.view.MarketView.UiEvent.WalletBalanceRenderer
import mobi.garlavel.wallet.ui.transactions.adapter.delegates.RegularRetryAdapterDelegate
import mobi.garlavel.wallet.utils.fillParentHeight
import mobi.garlavel.wallet.utils.market.addMarketItemDecoration

/**
 * The two scroll-state callbacks are only passed on to MarketItemsDelegatesProvider, keyed by an
 * Int and CharSequence pair; this class never calls them itself. fragmentManager is used only for
 * the coin result dialogs.
 */
class MarketViewImpl(
    private val root: View,
    saveScrollState: (itemId: Pair<Int, CharSequence>, scrollState: Parcelable?) -> Unit,
    getScrollState: (key: Pair<Int, CharSequence>) -> Parcelable?,
    private val resourcesProvider: ResourcesProvider,
    private val fragmentManager: FragmentManager
) : BaseMviView<MarketView.Model, MarketView.UiEvent>(), MarketView {

    private val delegatesProvider by lazy {
        // Forced during adapter construction, because the adapter's initializer spreads provide()
        // into its delegate set. The banner callback receives the giveaway id first but builds
        // BannerClicked with the banner id first, so the argument order must be kept when editing.
        // The rewarded id is converted to a String before dispatch.
        MarketItemsDelegatesProvider(
            saveScrollState,
            getScrollState,
            { id -> dispatch(PremiumOfferClicked(id)) },
            { id -> dispatch(PremiumGiveawayClicked(id)) },
            { idGiveaway, idBanner, shelfId, showcaseId -> dispatch(BannerClicked(idBanner, idGiveaway, shelfId, showcaseId)) },
            { showcaseId, shelfId, id -> dispatch(GiveawayClicked(showcaseId, shelfId, id)) },
            { id -> dispatch(RewardedClicked(id.toString())) },
        )
    }
    private val context: Context = root.context
    /**
     * Item lists are compared by MarketDiffCallback wrapping MarketItemsDiffCallback, so only
     * changed rows are rebound after each model update.
     */
    private val adapter = AsyncListDifferDelegationAdapter(
        setOf(
            ShowcasesAdapterDelegate { id -> dispatch(OnShowcaseClicked(id)) },
            BalanceAdapterDelegate(
                { dispatch(DetailedBalanceClicked) },
                { dispatch(PremiumBalanceClicked) },
                { dispatch(WalletBalanceRenderer) },
                { dispatch(HowToGetCoinsClicked) },
            ),
            ProgressAdapterDelegate(R.layout.item_common_data_progress) { fillParentHeight() },
            EmptyMarketAdapterDelegate(),
            *delegatesProvider.provide().toTypedArray(),
            RegularRetryAdapterDelegate({
                // The retry row sends the same RefreshPulled event as the swipe gesture, so both
                // share one reload path in the store.
                dispatch(MarketView.UiEvent.RefreshPulled)
            }),
        ),
        MarketDiffCallback(MarketItemsDiffCallback()),
    )
    private val toolbar = root.findViewById<MaterialToolbar>(R.id.toolbar)
    private val swipeRefreshLayout: SwipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout)
    private val recyclerView = root.findViewById<RecyclerView>(R.id.recyclerView)
    /**
     * Anchor for the third onboarding bubble and the orders button; it is looked up inside the
     * toolbar, not the root.
     */
    private val toolbarOrdersView = toolbar.findViewById<View>(R.id.ivWalletToolbarOrders)
    /**
     * Shown only while the second onboarding bubble's smooth scroll runs, and hidden again when
     * scrolling goes idle.
     */
    private val blockLayout: View = root.findViewById(R.id.viewBlockLayout)

    /**
     * Overwritten by every bubble shown, so HideAllBubbles can only dismiss the most recent one.
     */
    private var bubbleShowCase: BubbleShowCase? = null

    override val renderer: ViewRenderer<MarketView.Model> = diff {
        // Assigning items hands the new list to the adapter, which diffs it against the current
        // one.
        diff(get = { it.items }, set = adapter::items::set)
        // Skips the update while the layout already shows the requested state
        diff(
            get = { it.isRefreshing },
            compare = { new, _ -> new == swipeRefreshLayout.isRefreshing },
            set = swipeRefreshLayout::setRefreshing
        )
    }

    /**
     * Wires all view listeners once at construction; each only dispatches an event and holds no
     * state.
     */
    init {
        toolbar.setNavigationOnClickListener { dispatch(MarketView.UiEvent.BackPressed) }
        toolbarOrdersView.setOnClickListener { dispatch(MarketView.UiEvent.OrdersClicked) }

        // With PREVENT_WHEN_EMPTY, RecyclerView delays restoring its saved scroll position until
        // the adapter has items, so a restore is not lost while the list is still empty.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        recyclerView.adapter = adapter
        // With no item animator, list updates appear without change animations.
        recyclerView.itemAnimator = null
        recyclerView.addMarketItemDecoration()
        swipeRefreshLayout.setOnRefreshListener { dispatch(MarketView.UiEvent.RefreshPulled) }

        // Adds the status bar inset as a top margin on the toolbar so it is laid out below the
        // status bar.
        Insetter.builder()
            .marginTop(windowInsetTypesOf(statusBars = true))
            .applyToView(toolbar)
    }

    /**
     * Runs on the main thread because every branch touches views or shows dialogs.
     */
    @MainThread
    override fun handleCommand(command: MarketView.Command) {
        when (command) {
            is MarketView.Command.ShowToast -> {
                Toast.makeText(context, command.message, Toast.LENGTH_SHORT).show()
            }
            is MarketView.Command.ResetScroll -> {
                if (command.isSmooth) {
                    recyclerView.smoothScrollToPosition(0)
                } else {
                    recyclerView.scrollToPosition(0)
                }
            }
            is MarketView.Command.ShowFirstOnboardingBubble -> {
                // Finds the first balance row. If the list is null, the row is missing (index -1),
                // or its view holder is not laid out, the method returns without a bubble and
                // without dispatching any event.
                val index = recyclerView.adapter
                    .let { it as AsyncListDifferDelegationAdapter }
                    .items
                    ?.indexOfFirst { item -> item is BalanceAdapterItem } ?: return
                val view = recyclerView.findViewHolderForAdapterPosition(index)
                    ?.itemView
                    ?: return
                // Needs the row's context to resolve to an activity; if it does not, the !!
                // throws.
                val activity = view.context.activity!!

                // The bubble closes itself after 6000 ms. Its dismiss listener reports the step as
                // shown, whether the user or the timeout closed it.
                bubbleShowCase = BubbleShowCaseBuilder(activity)
                    .targetView(view)
                    .backgroundColorResourceId(R.color.color_popup_background_light)
                    .dimColor(R.color.color_text_dark_60)
                    .title(resourcesProvider.getString(R.string.onboarding_bubble_step_4))
                    .dismissAfterDuration(TimeUnit.SECONDS.toMillis(6))
                    .dismissListener { onFirstBubbleShown() }
                    .show()
            }
            is MarketView.Command.ShowSecondOnboardingBubble -> {
                val index = recyclerView.adapter
                    .let { it as AsyncListDifferDelegationAdapter }
                    .items
                    ?.indexOfFirst { item -> item is ShelfAdapterItem.Rewarded }

                // When there is no rewarded shelf, the step is reported as shown at once, so the
                // onboarding still moves on without a bubble.
                if (index == null || index == -1) {
                    dispatch(OnboardingSecondBubbleShowed)
                    return
                }
                // The bubble must wait for the smooth scroll to finish, since the target view
                // holder may not exist before then. The listener removes itself on the first IDLE
                // state so it runs only once.
                recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            recyclerView.removeOnScrollListener(this)
                            ViewUtils.setVisibility(arrayOf(blockLayout), false)

                            val view = recyclerView.findViewHolderForAdapterPosition(index)
                                ?.itemView
                            val activity = root.context.activity
                            // When the view or the activity is missing after scrolling, no bubble
                            // is shown and no event is dispatched.
                            if (view != null && activity != null) {
                                bubbleShowCase = BubbleShowCaseBuilder(activity)
                                    .targetView(view)
                                    .backgroundColorResourceId(R.color.color_popup_background_light)
                                    .dimColor(R.color.color_text_dark_60)
                                    .title(resourcesProvider.getString(R.string.onboarding_bubble_step_3))
                                    .dismissAfterDuration(TimeUnit.SECONDS.toMillis(6))
                                    .dismissListener { onSecondBubbleShown() }
                                    .show()
                            }
                        }
                    }
                })
                // Blocks touches while scrolling to the rewarded shelf
                ViewUtils.setVisibility(arrayOf(blockLayout), true)
                // Scrolls to three positions past the rewarded shelf; for example, a shelf at
                // index 4 scrolls toward position 7.
                recyclerView.smoothScrollToPosition(index + 3)
            }
            is MarketView.Command.ShowThirdOnboardingBubble -> {
                // Returns silently, with no event dispatched, when there is no activity or the
                // orders icon was not found.
                val activity = root.context.activity ?: return
                if (toolbarOrdersView == null) return

                bubbleShowCase = BubbleShowCaseBuilder(activity)
                    .targetView(toolbarOrdersView)
                    .backgroundColorResourceId(R.color.color_popup_background_light)
                    .dimColor(R.color.color_text_dark_60)
                    .title(resourcesProvider.getString(R.string.onboarding_bubble_step_2))
                    .dismissAfterDuration(TimeUnit.SECONDS.toMillis(6))
                    .dismissListener { onThirdBubbleShown() }
                    .show()
            }
            is MarketView.Command.HideAllBubbles -> {
                // Does nothing when no bubble has been shown yet.
                bubbleShowCase?.dismiss()
            }

            MarketView.Command.ShowSuccessCollectedCoins -> showSuccessCoinsDialog()
            MarketView.Command.ShowFailedCollectedCoins -> showFailedCoinsDialog()
            is MarketView.Command.ShowPopupMenu -> Unit
        }
    }

    /**
     * Each of these three callbacks tells the store that its onboarding step has finished, from
     * the matching bubble's dismiss listener or, for the second step, directly.
     */
    private fun onFirstBubbleShown() {
        dispatch(OnboardingFirstBubbleShowed)
    }

    private fun onSecondBubbleShown() {
        dispatch(OnboardingSecondBubbleShowed)
    }

    private fun onThirdBubbleShown() {
        dispatch(OnboardingThirdBubbleShowed)
    }

    private fun showSuccessCoinsDialog() {
        // Showing a DialogFragment after the manager has saved state would throw on commit, so the
        // dialog is dropped instead.
        if (fragmentManager.isStateSaved) {
            return
        }
        // Confirm simply dismisses the dialog; no event goes back to the store. The tag is the
        // class's simple name.
        val dialog = ConfirmDialogFragment()
        dialog.setTitle(context.getString(R.string.lottery_coins_rewarded_ad_collected_title))
        dialog.setMessage(context.getString(R.string.giveaway_take_prize_coins_added))
        dialog.setActionText(context.getString(R.string.wallet_error_yes))
        dialog.setListener(object : ConfirmDialogFragment.ConfirmListener {
            override fun onConfirm() {
                dialog.dismiss()
            }
        })
        dialog.show(fragmentManager, ConfirmDialogFragment::class.java.simpleName)
    }

    private fun showFailedCoinsDialog() {
        // Same guard as the success dialog: once state is saved, the failure notice is skipped.
        if (fragmentManager.isStateSaved) {
            return
        }
        val dialog = ErrorDialogFragment()
        dialog.setTitle(context.getString(R.string.wallet_error_title))
        dialog.setMessage(context.getString(R.string.lottery_coins_rewarded_ad_failed_description))
        dialog.setActionText(context.getString(R.string.wallet_error_yes))
        // The action button only closes the dialog; nothing is dispatched.
        dialog.setListener(object : ErrorDialogFragment.ErrorListener {
            override fun onAction() {
                dialog.dismiss()
            }
        })
        dialog.show(fragmentManager, ErrorDialogFragment::class.java.simpleName)
    }
}
