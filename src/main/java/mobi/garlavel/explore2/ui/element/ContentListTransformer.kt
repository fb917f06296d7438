/*
 * Moves video items into fixed image slots of a content list, and applies that change to a feed,
 * to a Data element and to every compilation of an ActiveTab. The tab overload calls the Data
 * overload for each compilation. The Data overload calls the feed overload, which calls the list
 * overload. Items are only swapped in place, so the list keeps its length and its set of items.
 */
package mobi.garlavel.explore2.ui.element

import java.util.LinkedList
import java.util.Queue

import javax.inject.Inject

import explore.model.ActiveTab
import explore.model.Data
import explore.model.Value
import mobi.garlavel.explore2.ui.fragment.element.mapper.ContentElementMapper
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.content.GarlaVelList
import mobi.garlavel.util.ContentUtils

class ContentListTransformer @Inject constructor() {
    /**
     * Zero-based positions that should end up holding a video. They are checked in this order and
     * skipped when they fall past the end of the list.
     */
    private val IMAGE_SLOT_INDICES = arrayOf(4, 12, 22, 30)

    private val elementMapper = ContentElementMapper()

    /**
     * Mutates the given feed by replacing its content with a new GarlaVelList, keeping the
     * original paging, then returns the same feed instance.
     */
    fun apply(feed: GarlaVelFeed): GarlaVelFeed {
        val originContent = feed.content
        val transformedList = apply(feed.list)
        val transformedContent = GarlaVelList().apply {
            items = transformedList
            paging = originContent.paging
        }
        feed.content = transformedContent
        return feed
    }

    fun apply(data: Data<*, *>): Data<*, *> {
        val value = data.value
        val layout = data.layout
        // Data not handled by the mapper passes through unchanged. Otherwise, the casts below
        // throw if the context is not an GarlaVelList backed by an GarlaVelFeed.
        if (!elementMapper.isResponsibleFor(value.type, layout)) {
            return data
        }

        @Suppress("UNCHECKED_CAST")
        val contentValue = value as Value<GarlaVel, GarlaVelList>
        val feedLayout = contentValue.context as GarlaVelList
        val feed = feedLayout.getFeed() as GarlaVelFeed
        val transformedFeed = apply(feed)
        // The feed taken from the context was mutated in place by apply(feed). The new Value
        // points at that feed's fresh content list.
        val transformedValue = contentValue.copy(context = transformedFeed.content)
        return Data(layout, transformedValue)
    }

    fun apply(tab: ActiveTab): ActiveTab {
        val transformedCompilations = tab.compilations.map { apply(it) }
        return tab.copy(compilations = transformedCompilations)
    }

    /**
     * Example: with ten items, videos at 1 and 6 and an image at slot 4, the video at 1 moves to
     * slot 4 and the image moves to 1. Slots 12, 22 and 30 lie past the end and are skipped.
     */
    fun apply(items: List<GarlaVel>): List<GarlaVel> {
        val fourthVideosIndexes = IMAGE_SLOT_INDICES
        val itemsSize = items.size
        // Candidates are videos that are not already in a slot, taken in list order and capped at
        // MAX_VIDEOS_PER_36. Their original indices are kept so they can be swapped later.
        val filteredItems = items.withIndex().filter { (index, item) ->
            val forbiddenSlot = index in fourthVideosIndexes
            return@filter ContentUtils.isVideo(item) && !forbiddenSlot
        }.take(MAX_VIDEOS_PER_36)
            .toQueue()
        val transformedList = items.toMutableList()
        for (index in fourthVideosIndexes) {
            // A slot is filled only if it holds an image and a candidate remains. Each candidate
            // is polled once, and candidate indices are never slot indices, so one swap never
            // disturbs another.
            if (index < itemsSize && ContentUtils.isImage(items[index]) && !filteredItems.isEmpty()) {
                val indexedItem = filteredItems.poll()
                transformedList.swap(index, indexedItem!!.index)
            }
        }
        return transformedList
    }

    private fun <T> MutableList<T>.swap(indexFrom: Int, indexTo: Int) {
        val objectFrom = get(indexFrom)
        set(indexFrom, get(indexTo))
        set(indexTo, objectFrom)
    }

    /**
     * A LinkedList queue, so poll hands out candidates first-in first-out.
     */
    private fun <T> List<T>.toQueue(): Queue<T> = LinkedList(this)

    private companion object {
        @Deprecated("Should be removed when hyper mode filter makes everything in backend")
        const val MAX_VIDEOS_PER_36 = 4
    }
}
