/*
 * Lets callers initialize the market, attach a RecyclerView to get a Flow of Events, and detach
 * that view.
 */
package mobi.garlavel.wallet.shared.market

import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.flow.Flow

interface MarketFacade {
    fun initialize()

    fun attachRecyclerView(recyclerView: RecyclerView): Flow<Event>

    fun detachRecyclerView(recyclerView: RecyclerView)

    /**
     * GiveawayClicked and PromocodeClicked carry the same identifiers as MarketAdapterFactory's
     * onGiveawayClick and onPromocodeClick callbacks.
     */
    sealed class Event {
        object ProgressShown: Event()

        data class ItemAppeared(val item: MarketItem): Event()

        data class GiveawayClicked(
            val id: CharSequence,
            val shelfId: CharSequence,
            val showcaseId: CharSequence
        ): Event()

        data class PromocodeClicked(
            val id: CharSequence
        ): Event()
    }
}
