/*
 * Shows a paged list of giveaway order cards as an MVI view and turns user actions into UiEvents.
 * Each new Model reaches the screen through the diff renderer, which hands its items to the paging
 * adapter. The adapter's delegates draw the cards, the empty state, retry rows, progress rows and
 * titles. Card taps, retry taps, toolbar navigation and the adapter's next-page signal each
 * dispatch one event. The adapter is built as a field, so it already exists when init attaches it
 * and starts collecting its page flow.
 */
package mobi.garlavel.wallet.ui.filteredorders.view

import adapterdelegates.PagingListDifferAdapter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.google.android.material.appbar.MaterialToolbar
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.extensions.dpToPx
import mobi.garlavel.recyclerview.adapter.delegates.LoadMoreAdapterDelegate
import mobi.garlavel.recyclerview.adapter.delegates.ProgressAdapterDelegate
import mobi.garlavel.recyclerview.decorators.MarginDecorator
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.domain.entity.ProductType
import mobi.garlavel.wallet.shared.market.adapter.delegates.FullGiveawayAdapterDelegate
import mobi.garlavel.wallet.shared.market.adapter.models.GiveawayAdapterItem
import mobi.garlavel.wallet.ui.common.adapter.delegates.TitleLeftAdapterDelegate
import mobi.garlavel.wallet.shared.market.adapter.MarketItemsDiffCallback
import mobi.garlavel.wallet.ui.filteredorders.view.FilteredOrdersView.Model
import mobi.garlavel.wallet.ui.filteredorders.view.FilteredOrdersView.UiEvent
import mobi.garlavel.wallet.ui.transactions.adapter.delegates.NoTransactionsAdapterDelegate
import mobi.garlavel.wallet.ui.transactions.adapter.delegates.PagingRetryAdapterDelegate
import mobi.garlavel.wallet.ui.transactions.adapter.delegates.RegularRetryAdapterDelegate
import mobi.garlavel.wallet.utils.fillParentHeight

internal class FilteredOrdersViewImpl(
    root: View,
    coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
) : BaseMviView<Model, UiEvent>(), FilteredOrdersView {
    private val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)
    /**
     * Each item is drawn by the delegate that matches it. The giveaway callback keeps only the id,
     * turns it into a string and always pairs it with GIVEAWAY, so every card click from this
     * screen is reported as a giveaway.
     */
    private val adapter: PagingListDifferAdapter = PagingListDifferAdapter(
        diffCallback = MarketItemsDiffCallback(),
        delegates = setOf(
            FullGiveawayAdapterDelegate { id, _, _ ->
                dispatch(UiEvent.CardClicked(id.toString(), ProductType.GIVEAWAY))
            },
            NoTransactionsAdapterDelegate(),
            PagingRetryAdapterDelegate(::onRetryClicked),
            RegularRetryAdapterDelegate(::onRetryClicked),
            LoadMoreAdapterDelegate(R.layout.item_common_progress),
            ProgressAdapterDelegate(R.layout.item_common_data_progress) { fillParentHeight() },
            TitleLeftAdapterDelegate(),
        )
    )
    /**
     * The diff renderer compares Model.items with the last rendered value and calls the adapter's
     * items setter only when it changed, so an unchanged model does not resubmit the list.
     */
    override val renderer: ViewRenderer<Model> = diff {
        diff(get = Model::items, set = adapter::items::set)
    }

    init {
        val toolbar = root.findViewById<MaterialToolbar>(R.id.toolbar).apply {
            title = context.getString(R.string.wallet_orders_toolbar)
            setNavigationOnClickListener(::onNavigationClicked)
        }
        recyclerView.adapter = adapter
        // PREVENT_WHEN_EMPTY makes RecyclerView wait until the adapter has items before it
        // restores the saved scroll position, so the position is applied to loaded data and not to
        // the empty starting list.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        // Each emission that asks for another page becomes NewPageRequired. Collection runs on the
        // main dispatcher, so the event is dispatched from the UI thread.
        adapter.onNewPageFlow
            .onEach { dispatch(UiEvent.NewPageRequired) }
            .launchIn(CoroutineScope(coroutinesDispatchersProvider.mainDispatcher))
        // Giveaway cards get 16dp margins on every side and 16dp between them.
        recyclerView.addItemDecoration(
            MarginDecorator(
                startMargin = 16.dpToPx,
                endMargin = 16.dpToPx,
                topMargin = 8.dpToPx,
                bottomMargin = 8.dpToPx,
                startBoundaryMargin = 16.dpToPx,
                endBoundaryMargin = 16.dpToPx,
                topBoundaryMargin = 16.dpToPx,
                bottomBoundaryMargin = 16.dpToPx,
                applyFor = setOf(
                    GiveawayAdapterItem.Full::class,
                )
            )
        )
        // Push the toolbar below the status bar
        Insetter.builder()
            .marginTop(windowInsetTypesOf(statusBars = true))
            .applyToView(toolbar)
    }

    /**
     * The unused view parameter matches the click listener signature, which lets this function be
     * passed as a method reference.
     */
    private fun onNavigationClicked(view: View) {
        dispatch(UiEvent.BackPressed)
    }

    /**
     * Both retry delegates share this function, so a retry on a paging row and a retry on the full
     * list send the same event.
     */
    private fun onRetryClicked() {
        dispatch(UiEvent.RetryClicked)
    }
}
