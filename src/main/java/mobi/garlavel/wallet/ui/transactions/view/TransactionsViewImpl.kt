/*
 * Binds the transactions screen's toolbar and RecyclerView to the MVI view contract. Each Model's
 * item list goes into a paging differ adapter. The adapter's delegates draw balance, date,
 * transaction, empty, retry and progress rows, and per-type margin decorators space them. Input
 * flows the other way: the toolbar's navigation click, either retry row and the adapter's new-page
 * signal each become a UiEvent through dispatch. All wiring happens in init, so the view is ready
 * once constructed.
 */
package mobi.garlavel.wallet.ui.transactions.view

import adapterdelegates.PagingListDifferAdapter
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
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
import mobi.garlavel.wallet.ui.transactions.adapter.TransactionsDiffCallback
import mobi.garlavel.wallet.ui.transactions.adapter.delegates.BalanceAdapterDelegate
import mobi.garlavel.wallet.ui.transactions.adapter.delegates.NoTransactionsAdapterDelegate
import mobi.garlavel.wallet.ui.transactions.adapter.delegates.PagingRetryAdapterDelegate
import mobi.garlavel.wallet.ui.transactions.adapter.delegates.RegularRetryAdapterDelegate
import mobi.garlavel.wallet.ui.transactions.adapter.delegates.TransactionAdapterDelegate
import mobi.garlavel.wallet.ui.transactions.adapter.delegates.TransactionsDateAdapterDelegate
import mobi.garlavel.wallet.ui.transactions.adapter.models.BalanceAdapterItem
import mobi.garlavel.wallet.ui.transactions.adapter.models.TransactionAdapterItem
import mobi.garlavel.wallet.ui.transactions.adapter.models.TransactionsDateAdapterItem
import mobi.garlavel.wallet.ui.transactions.view.TransactionsView.Model
import mobi.garlavel.wallet.ui.transactions.view.TransactionsView.UiEvent
import mobi.garlavel.wallet.utils.fillParentHeight

internal class TransactionsViewImpl(
    root: View,
    coroutinesDispatchersProvider: CoroutinesDispatchersProvider
) : BaseMviView<Model, UiEvent>(), TransactionsView {

    private val context: Context = root.context
    /**
     * Main-dispatcher scope used only to collect the adapter's new-page flow, so dispatch is
     * called on the main thread.
     */
    private val scope: CoroutineScope = CoroutineScope(coroutinesDispatchersProvider.mainDispatcher)

    /**
     * The delegate set maps item classes to row layouts, and TransactionsDiffCallback compares the
     * old and new lists each time items is set. Both retry delegates dispatch the same
     * RetryClicked, so the view does not tell a failed page load apart from a failed first load.
     */
    private val adapter: PagingListDifferAdapter = PagingListDifferAdapter(
        diffCallback = TransactionsDiffCallback(),
        delegates = setOf(
            BalanceAdapterDelegate(),
            TransactionsDateAdapterDelegate(),
            TransactionAdapterDelegate(),
            NoTransactionsAdapterDelegate(),
            PagingRetryAdapterDelegate(
                onClick = { dispatch(UiEvent.RetryClicked) }
            ),
            RegularRetryAdapterDelegate(
                onClick = { dispatch(UiEvent.RetryClicked) }
            ),
            LoadMoreAdapterDelegate(R.layout.item_common_progress),
            ProgressAdapterDelegate(
                layoutResId = R.layout.item_common_data_progress
            ) {
                // Runs fillParentHeight in the callback of the progress delegate that uses
                // item_common_data_progress; the load-more row above uses item_common_progress
                // instead.
                fillParentHeight()
            }
        )
    )

    /**
     * Only the items field is rendered. diff keeps the last list and calls the adapter's items
     * setter only when a new Model carries a different list, so repeated equal models cause no
     * adapter update.
     */
    override val renderer = diff<Model> {
        diff(
            get = Model::items,
            set = adapter::items::set
        )
    }

    /**
     * Runs once at construction. The toolbar and recyclerView are looked up by id inside root, so
     * the layout must contain both.
     */
    init {
        val toolbar = root.findViewById<MaterialToolbar>(R.id.toolbar)
        toolbar.title = context.getString(R.string.wallet_detailed_balance)

        // A navigation icon click becomes BackPressed; whoever consumes the event handles leaving
        // the screen.
        toolbar.setNavigationOnClickListener { dispatch(UiEvent.BackPressed) }

        val recyclerView = root.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter
        recyclerView.apply {
            // Each decorator adds margins only to the item class in applyFor. Retry, progress
            // and empty-state rows get no margins from these three.
            addItemDecoration(
                MarginDecorator(
                    bottomMargin = 32.dpToPx,
                    startBoundaryMargin = 19.dpToPx,
                    bottomBoundaryMargin = 32.dpToPx,
                    endMargin = 19.dpToPx,
                    applyFor = setOf(BalanceAdapterItem::class)
                )
            )

            // Transaction rows and the date headers below share their start, top and end margins
            // and differ only at the bottom: 8dp after a transaction versus 22dp after a date
            // header.
            addItemDecoration(
                MarginDecorator(
                    startMargin = 16.dpToPx,
                    topMargin = 16.dpToPx,
                    bottomMargin = 8.dpToPx,
                    startBoundaryMargin = 8.dpToPx,
                    topBoundaryMargin = 16.dpToPx,
                    endBoundaryMargin = 16.dpToPx,
                    bottomBoundaryMargin = 8.dpToPx,
                    endMargin = 8.dpToPx,
                    applyFor = setOf(TransactionAdapterItem::class)
                )
            )

            addItemDecoration(
                MarginDecorator(
                    startMargin = 16.dpToPx,
                    topMargin = 16.dpToPx,
                    bottomMargin = 22.dpToPx,
                    startBoundaryMargin = 8.dpToPx,
                    topBoundaryMargin = 16.dpToPx,
                    endBoundaryMargin = 16.dpToPx,
                    bottomBoundaryMargin = 22.dpToPx,
                    endMargin = 8.dpToPx,
                    applyFor = setOf(TransactionsDateAdapterItem::class)
                )
            )
        }

        // Each emission of the adapter's new-page flow becomes one NewPageRequired event; loading
        // the page is left to whatever produces the next Model.
        adapter.onNewPageFlow
            .onEach { dispatch(UiEvent.NewPageRequired) }
            .launchIn(scope)

        // Adds the status-bar inset to the toolbar's top margin so the toolbar is drawn below the
        // status bar.
        Insetter.builder()
            .marginTop(windowInsetTypesOf(statusBars = true))
            .applyToView(toolbar)
    }
}
