/*
 * Reduces each upstream showcase to one new list of all its items, keeping each item's map key
 * next to it.
 */
package mobi.garlavel.wallet.ui.market.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.shared.market.MarketItem
import mobi.garlavel.wallet.shared.market.Showcase

// Flattens the items of all shelves of a showcase into one list of entries.
class MarketControllerImplOnViewCreated1InvokeInlinedMap8(private val upstream: Flow<*>) : Flow<List<Map.Entry<String, MarketItem>>> {
    override suspend fun collect(collector: FlowCollector<List<Map.Entry<String, MarketItem>>>){
        return upstream.collect {
            // Any element that is not a Showcase makes this cast throw and stops collection.
            val showcase = it as Showcase
            val items = ArrayList<Map.Entry<String, MarketItem>>()
            // The list follows the shelves map's iteration order, then each shelf's item order.
            for (shelfEntry in showcase.shelves.entries)
            {
                // The same key on two shelves yields two separate entries.
                items.addAll(shelfEntry.value.items.entries)
            }
            // No shelves, or only empty ones, still emits an empty list.
            collector.emit(items)
        }
    }
}
