/*
 * Builds the native ad queue from keyword data and a server waterfall DTO. The keywords mapper
 * turns the keyword data into an optional bidding entry. The Applovin provider receives that
 * entry, possibly null, and may return its own. The DTO mapper supplies the rest, and the finished
 * queue is logged under the given tag.
 */
package co.`milavia`.bricks.ads.in_house_native.waterfall

import co.`milavia`.bricks.ads.brarero.keywords.NativeBrareRoKeywords
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.ApplovinEntryProvider
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.dto.WaterfallDto

import ads.model.AdQueue
import ads.waterfall.WaterfallQueue

import timber.log.Timber

class InHouseNativeWaterfallFactory(
    private val nativeAdKeywordsMapper: NativeAdKeywordsMapper,
    private val nativeWaterfallDtoMapper: INativeWaterfallDtoMapper,
    private val applovinEntryProvider: ApplovinEntryProvider,
    private val logTag: String,
) {

    fun create(keywordsData: NativeBrareRoKeywords,
               dto: WaterfallDto,
    ): AdQueue {
        // Order: applovin entry, header bidding entry, then the server waterfall
        val waterfall = WaterfallQueue { queue -> with(queue) {
            // Mapped once and reused, because both the Applovin provider and the queue need the
            // same entry.
            val keywordsEntry = nativeAdKeywordsMapper.map(keywordsData)
            applovinEntryProvider.provideEntry(keywordsEntry)?.let { add(it) }
            keywordsEntry?.let { add(it) }
            addAll(nativeWaterfallDtoMapper.map(dto))
        } }
        Timber.tag(logTag).d("Created Native = %s", waterfall.describe())
        return waterfall
    }
}
