/*
 * Builds the market list adapter with four callbacks. The banner callback takes four unnamed
 * CharSequence values, and a giveaway click passes id, shelfId and showcaseId.
 */
package mobi.garlavel.wallet.shared.market

import adapterdelegates.AsyncListDifferDelegationAdapter

interface MarketAdapterFactory {
    fun create(
        onBannerClick: (CharSequence, CharSequence, CharSequence, CharSequence) -> Unit,
        onGiveawayClick: (id: CharSequence, shelfId: CharSequence, showcaseId: CharSequence) -> Unit,
        onPromocodeClick: (id: CharSequence) -> Unit,
        onRetryClick: () -> Unit
    ): AsyncListDifferDelegationAdapter
}
