/*
 * Maps a pair of market and balance store states to the market view model, which holds a
 * refreshing flag and a list of adapter items. invoke derives the flag itself and passes the list
 * work to createItems. createItems emits either a balance row or a lone retry row, then one
 * showcase section chosen by priority: loaded showcases, progress, error, empty. Showcase content
 * comes from a MarketItemsTransformer that is created lazily and reused on later calls.
 */
package mobi.garlavel.wallet.ui.market.transformers

import adapterdelegates.ListItem
import javax.inject.Inject
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.recyclerview.adapter.models.ProgressAdapterItem
import mobi.garlavel.recyclerview.adapter.models.RetryAdapterItem
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.domain.store.balance.BalanceStore
import mobi.garlavel.wallet.shared.balance.toBalanceFormat
import mobi.garlavel.wallet.domain.store.market.MarketStore
import mobi.garlavel.wallet.shared.market.MarketItemsTransformer
import mobi.garlavel.wallet.shared.market.Showcase
import mobi.garlavel.wallet.ui.common.adapter.models.BalanceAdapterItem
import mobi.garlavel.wallet.ui.market.adapter.models.EmptyMarketAdapterItem
import mobi.garlavel.wallet.ui.market.adapter.models.ShowcasesAdapterItem
import mobi.garlavel.wallet.ui.market.view.MarketView

class StateToViewModelTransformer @Inject constructor(
    private val resourcesProvider: ResourcesProvider
) : Function1<Pair<MarketStore.State, BalanceStore.State>, MarketView.Model> {

    /**
     * Created on first showcase render and then kept, so states without a selected showcase never
     * build it.
     */
    private val itemsTransformer: Lazy<MarketItemsTransformer> =
        lazy { MarketItemsTransformer(resourcesProvider) }

    override fun invoke(states: Pair<MarketStore.State, BalanceStore.State>): MarketView.Model {
        val (marketState, balanceState) = states

        val items = createItems(balanceState, marketState)

        // True only while a request runs over already loaded content. On a first load the progress
        // appears as a list item instead, so the two indicators never show at once.
        val showPurchaseProgress =
            marketState.isInProgress && marketState.showcases.isNotEmpty() && marketState.selectedShowcase != null

        return MarketView.Model(
            isRefreshing = showPurchaseProgress,
            items = items
        )
    }

    private fun createItems(balanceState: BalanceStore.State, marketState: MarketStore.State): List<ListItem> =
        ArrayList<ListItem>().apply {
            // balance
            if (balanceState.balance == null) {
                // With no balance the list holds only this retry row, even if showcases are
                // loaded.
                add(
                    RetryAdapterItem.Regular(
                        message = resourcesProvider.getString(R.string.wallet_refresh_title)
                            .replaceFirstChar { it.uppercase() }
                    )
                )
                // Exits the apply block early, so the returned list is just the retry row.
                return@apply
            }

            // Reached only with a non-null balance. boostIsActive is always false here.
            add(
                BalanceAdapterItem(
                    balance = balanceState.balance.balance.toBalanceFormat(),
                    balanceDetailedDescription = balanceState.description.orEmpty(),
                    balanceButtonTitle = resourcesProvider.getString(R.string.wallet_how_get_coins),
                    boostIsActive = false
                )
            )

            // showcases
            when {
                // Branch order sets priority. Loaded showcases beat a running request or a stored
                // error, so a refresh or failure keeps existing content visible.
                marketState.showcases.isNotEmpty() && marketState.selectedShowcase != null -> {
                    // The filtered list can be shorter than showcases, but the selected showcase
                    // is rendered whatever its placement.
                    addAll(createShowcaseItems(marketState.getMarketShowcases(), marketState.selectedShowcase!!))
                }
                marketState.isInProgress -> {
                    add(ProgressAdapterItem)
                }
                // Uses the error's own message when present. Only the fallback title is
                // capitalised.
                marketState.error != null -> {
                    add(
                        RetryAdapterItem.Regular(
                            message = marketState.error.message
                                ?: resourcesProvider.getString(R.string.wallet_refresh_title)
                                    .replaceFirstChar { it.uppercase() }
                        )
                    )
                }
                else -> {
                    // Also reached when showcases exist but none is selected, provided nothing is
                    // loading and there is no error.
                    add(EmptyMarketAdapterItem(resourcesProvider.getString(R.string.market_empty)))
                }
            }
        }

    private fun MarketStore.State.getMarketShowcases() =
        showcases.values.filter { it.placement == Showcase.Placement.Market }

    private fun createShowcaseItems(
        showcases: List<Showcase>,
        selectedShowcase: Showcase
    ) = ArrayList<ListItem>().apply {
        // Two or more market showcases give a tab strip with the selected one flagged. One or none
        // gives only the selected showcase's items.
        if (showcases.size > 1) {
            add(
                ShowcasesAdapterItem(
                    showcases.map { showcase ->
                        ShowcasesAdapterItem.ShowcaseInfo(
                            id = showcase.id,
                            title = showcase.title,
                            isSelected = selectedShowcase.id == showcase.id,
                            isActionRequired = showcase.isActionRequired
                        )
                    }
                )
            )
        }
        // The selected showcase's content follows the strip. The first call here builds the shared
        // transformer.
        addAll(itemsTransformer.value.createShowcase(selectedShowcase))
    }
}
