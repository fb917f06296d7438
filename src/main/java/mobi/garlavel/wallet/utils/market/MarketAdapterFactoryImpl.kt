/*
 * Builds the market list adapter, where each delegate draws one kind of row: shelf title, full
 * banner, full giveaway, progress, empty state or retry. The caller's click lambdas go to the
 * matching delegates, so row taps reach the caller directly. List updates are diffed
 * asynchronously through MarketDiffCallback wrapping MarketItemsDiffCallback.
 */
package mobi.garlavel.wallet.utils.market

import adapterdelegates.AsyncListDifferDelegationAdapter
import javax.inject.Inject
import mobi.garlavel.recyclerview.adapter.delegates.ProgressAdapterDelegate
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.shared.market.MarketAdapterFactory
import mobi.garlavel.wallet.shared.market.adapter.MarketItemsDiffCallback
import mobi.garlavel.wallet.shared.market.adapter.delegates.FullBannerAdapterDelegate
import mobi.garlavel.wallet.shared.market.adapter.delegates.FullGiveawayAdapterDelegate
import mobi.garlavel.wallet.shared.market.adapter.delegates.ShelfTitleAdapterDelegate
import mobi.garlavel.wallet.ui.market.adapter.MarketDiffCallback
import mobi.garlavel.wallet.ui.market.adapter.delegates.EmptyMarketAdapterDelegate
import mobi.garlavel.wallet.ui.transactions.adapter.delegates.RegularRetryAdapterDelegate

/**
 * The parameterless injected constructor lets it be bound as MarketAdapterFactory with no
 * dependencies of its own.
 */
class MarketAdapterFactoryImpl @Inject constructor() : MarketAdapterFactory {

    /**
     * Each call returns a new adapter. A banner tap whose first value is null reaches
     * onBannerClick as an empty string, since that callback takes no nullable argument.
     */
    override fun create(
        onBannerClick: (CharSequence, CharSequence, CharSequence, CharSequence) -> Unit,
        onGiveawayClick: (id: CharSequence, shelfId: CharSequence, showcaseId: CharSequence) -> Unit,
        onPromocodeClick: (id: CharSequence) -> Unit,
        onRetryClick: () -> Unit
    ) =
        AsyncListDifferDelegationAdapter(
            setOf(
                ShelfTitleAdapterDelegate(),
                FullBannerAdapterDelegate { idGiveaway, id, shelfId, showcaseId ->
                    onBannerClick(idGiveaway ?: "", id, shelfId, showcaseId)
                },
                FullGiveawayAdapterDelegate(onGiveawayClick),
                ProgressAdapterDelegate(R.layout.item_common_data_progress),
                EmptyMarketAdapterDelegate(),
                RegularRetryAdapterDelegate(onRetryClick) {}
            ),
            MarketDiffCallback(MarketItemsDiffCallback())
        )
}
