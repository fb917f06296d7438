package app.explore.feed

import app.feed.items.ContentFactory
import app.util6.FunnyTypes
import explore.model.ActiveTab
import explore.model.Data
import explore.model.Value
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.content.GarlaVelList
import java.util.LinkedList
import java.util.Queue

/**
 * class which handles some transformations on Explore element models
 */
class ExploreFeedTransformer {

    /**
     * transform all our [Data] items in the given [ActiveTab] model
     */
    fun transformTab(tab: ActiveTab): ActiveTab {
        // Each compilation goes through transformTabEntry; entries that are not supported come
        // back unchanged.
        return tab.copy(compilations = tab.compilations.map { item -> transformTabEntry(item) })
    }

    /**
     * transform a single tab element model [Data]
     */
    fun transformTabEntry(data: Data<*, *>): Data<*, *> {
        val content = data.value
        return when {
            // Only content the mixer supports for this layout is rewritten, and that content is
            // cast to Value<GarlaVel, GarlaVelList>.
            mixer.supports(content.type, data.layout) -> {
                @Suppress("UNCHECKED_CAST")
                val feedList = (content as Value<GarlaVel, GarlaVelList>).context.getFeed()
                val transformedFeed = transformFeed(feedList as GarlaVelFeed)
                Data(data.layout, content.copy(context = transformedFeed.content))
            }
            else -> data
        }
    }

    /**
     * replace the list of an [GarlaVelFeed] with the result of [insertPromoItems]
     */
    fun transformFeed(feed: GarlaVelFeed): GarlaVelFeed {
        // The same feed instance is changed in place and returned, and the paging of the old
        // content is kept.
        val funnyList = insertPromoItems(feed.list)
        // replace old GarlaVelList with updated one
        feed.content = GarlaVelList().apply {
            items = funnyList
            paging = feed.content.paging
        }
        return feed
    }

    /**
     * swap up to four video items into those [promoPositions] that hold image items
     */
    fun insertPromoItems(items: List<GarlaVel>): List<GarlaVel> {
        val size = items.size
        val indexTo = items.mapIndexed { position, item -> Pair(position, item) }
        // Videos already sitting on a promo position are never taken as swap sources, so no item
        // is moved twice.
        val indexFrom = indexTo.filterIndexedTo(mutableListOf()) { position, item ->
            FunnyTypes.hasVideoType(item.second) && position !in promoPositions
        }.take(4).toQueue()

        val result = items.toMutableList()
        // Example: with images at 4 and 12 and videos at 1 and 7, the video at 1 goes to 4 and the
        // one at 7 goes to 12.
        promoPositions.forEach { position ->
            if (position < size &&
                FunnyTypes.hasImageType(items[position]) &&
                indexFrom.isNotEmpty()
            ) {
                // This never returns null, because isNotEmpty was checked just above.
                val from = indexFrom.poll()!!
                swapItems(from = position, to = from.first, element = result)
            }
        }
        return result
    }

    /**
     * These positions are applied in ascending order, and positions beyond the list size are
     * skipped.
     */
    private val promoPositions = arrayOf(4, 12, 22, 30)
    private val mixer = ContentFactory()

    private companion object TailMode

    private fun <T> swapItems(from: Int, to: Int, element: MutableList<T>) {

        val temp = element[from]
        element[from] = element[to]
        element[to] = temp
    }

    private fun <T> List<T>.toQueue(): Queue<T> =
        LinkedList(this)
}
