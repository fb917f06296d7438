/*
 * Maps FilteredOrdersStore.State into the list model that FilteredOrdersView renders. Orders
 * become giveaway cards only when the state's product type is GIVEAWAY. At most one trailing item
 * follows, chosen from the progress, error and emptiness flags: a load-more spinner, a progress
 * indicator, a retry row or an empty placeholder.
 */
package mobi.garlavel.wallet.ui.filteredorders.transformer

import adapterdelegates.ListItem
import javax.inject.Inject
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.recyclerview.adapter.models.LoadMoreAdapterItem
import mobi.garlavel.recyclerview.adapter.models.ProgressAdapterItem
import mobi.garlavel.recyclerview.adapter.models.RetryAdapterItem
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.domain.entity.ProductType
import mobi.garlavel.wallet.domain.store.filteredorders.FilteredOrdersStore
import mobi.garlavel.wallet.shared.getPrice
import mobi.garlavel.wallet.shared.getStatusWithBgColor
import mobi.garlavel.wallet.shared.market.adapter.models.GiveawayAdapterItem
import mobi.garlavel.wallet.ui.filteredorders.view.FilteredOrdersView
import mobi.garlavel.wallet.ui.transactions.adapter.models.NoTransactionsAdapterItem

class StateToViewModelTransformer @Inject constructor(
    private val resourcesProvider: ResourcesProvider
) : (FilteredOrdersStore.State) -> FilteredOrdersView.Model {

    /**
     * Resolved on first use and then reused, so the string lookup happens once per transformer.
     */
    private val errorTitle: String by lazy { resourcesProvider.getString(R.string.wallet_error_title) }

    override fun invoke(state: FilteredOrdersStore.State): FilteredOrdersView.Model {
        return FilteredOrdersView.Model(items = buildItems(state))
    }

    private fun buildItems(state: FilteredOrdersStore.State): List<ListItem> = buildList {
        // Other product types add no order rows, but the trailing item below is still chosen for
        // them.
        when (state.productType) {
            ProductType.GIVEAWAY -> {
                state.orders.forEach { order ->
                    val item = GiveawayAdapterItem.Full(
                        id = order.productId,
                        shelfId = "",
                        showcaseId = "",
                        title = order.title,
                        status = order.status.getStatusWithBgColor(isLottery = true, resourcesProvider = resourcesProvider),
                        price = getPrice(order.numPurchases ?: 0L, order.price, resourcesProvider),
                        icon = order.imageUrl,
                        isEnabled = true,
                        isPremium = false,
                        isActionRequired = order.actionRequired
                    )
                    add(item)
                }
            }
            else -> {}
        }
        when {
            isLoadingMore(state) -> add(LoadMoreAdapterItem)
            state.isInProgress -> add(ProgressAdapterItem)
            state.error != null -> {
                val item = when {
                    // An error with no orders yields a full-screen Regular retry; with orders
                    // already listed it yields a Paging retry beneath them.
                    state.orders.isEmpty() -> RetryAdapterItem.Regular(errorTitle)
                    else -> RetryAdapterItem.Paging(errorTitle)
                }
                add(item)
            }
            // The empty placeholder appears only when the state is idle, has no error and has no
            // orders.
            state.orders.isEmpty() -> {
                val item = NoTransactionsAdapterItem(title = resourcesProvider.getString(R.string.shop_no_transactions))
                add(item)
            }
        }
    }

    private fun isLoadingMore(state: FilteredOrdersStore.State): Boolean = state.isInProgress && state.orders.isNotEmpty()
}
