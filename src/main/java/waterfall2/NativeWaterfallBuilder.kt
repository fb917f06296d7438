/*
 * Assembles the native ad queue from three sources in order: the keyword winner, the Applovin
 * bidder's pick over the winner and other keyword entries, then the server DTO entries. All
 * filling happens inside the callback handed to WaterfallQueue. Safety mode cuts this down to the
 * winner alone.
 */
package waterfall2

import ads.model.AdQueue
import ads.waterfall.WaterfallQueue
import app.keywords.NativeKeywords
import ads.waterfall.WaterfallBidder
import co.milavia.bricks.ads.in_house_mediation.waterfall.dto.WaterfallDto
import com.miteza.waterfall.WaterfallEntry
import java.util.Queue
import logging.LogManager2

class NativeWaterfallBuilder(
    private val nativeAdKeywordsMapper: NativeKeywordsEntryMapper,
    private val nativeWaterfallDtoMapper: NativeWaterfallDtoMapper,
    private val applovinEntryProvider: WaterfallBidder,
    private val isSafetyAdEnabled: Boolean,
    private val isFcBiddingNativeEnabled: Boolean,
    private val logTag: String,
) {

    fun build(
        keywords: NativeKeywords,
        dto: WaterfallDto,
    ): AdQueue {
        val adQueue = WaterfallQueue { queue ->
            fillWaterfall(keywords, dto, queue)
        }
        LogManager2.tag(logTag).log("Created Native = %s", adQueue.describe())
        return adQueue
    }

    private fun fillWaterfall(
        keywords: NativeKeywords,
        dto: WaterfallDto,
        entries: Queue<WaterfallEntry>,
    ) {
        val winner = nativeAdKeywordsMapper.createEntry(keywords.winnerKeywordsData)

        // In safety mode only the winning bid goes into the waterfall
        if (isSafetyAdEnabled) {
            winner?.also { entries.add(it) }
            return
        }

        // With fullscreen bidding off the winner is queued ahead of the bidder's result; with it
        // on, the winner is only handed to the bidder.
        if (!isFcBiddingNativeEnabled) {
            winner?.also { entries.add(it) }
        }

        val others = keywords.othersKeywordsData.mapNotNull {
            nativeAdKeywordsMapper.createEntry(it)
        }
        // A null bid result adds nothing; the DTO entries always come last.
        applovinEntryProvider.bid(winner, others)?.also { entries.add(it) }

        entries.addAll(nativeWaterfallDtoMapper.createEntries(dto))
    }
}
