/*
 * Assembles the banner ad queue. In the block given to WaterfallQueue, create adds the entry from
 * ApplovinEntryProvider, then the keywords bidding entry, then the entries mapped from the DTO.
 * Before adding each entry, it attaches any content URLs to that entry's local extras. The
 * finished queue is logged and returned.
 */
package co.`milavia`.bricks.ads.in_house_mediation.waterfall.banner

import co.`milavia`.bricks.ads.brarero.keywords.BannerKeywordsData
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.ApplovinEntryProvider
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.dto.WaterfallDto

import com.miteza.util.AdSize
import ads.model.AdQueue
import com.miteza.waterfall.WaterfallEntry
import ads.waterfall.WaterfallQueue

import timber.log.Timber

class InHouseBannerWaterfallFactory(
    private val bannerKeywordsMapper: BannerKeywordsMapper,
    private val bannerWaterfallDtoMapper: IBannerWaterfallDtoMapper,
    private val applovinEntryProvider: ApplovinEntryProvider,
    val bannerSize: AdSize = AdSize.AD_320x50
) {

    /**
     * The URLs are stored under ADMOB_CONTENT_MAPPING_URLS only when the list is non-empty and the
     * entry's local extras is a MutableMap. Otherwise the entry is left untouched.
     */
    private fun addContentMappingUrls(entry: WaterfallEntry?, contentMappingUrls: List<String>) {
        if (contentMappingUrls.isEmpty()) return
        (entry?.adData?.localExtras as? MutableMap<String?, Any?>)?.put("ADMOB_CONTENT_MAPPING_URLS", contentMappingUrls)
    }

    fun create(
        keywordsData: BannerKeywordsData,
        dto: WaterfallDto,
        contentUrls: List<String>
    ): AdQueue {
        val waterfall = WaterfallQueue { queue ->
            val keywordsEntry = bannerKeywordsMapper
                .map(keywordsData, bannerSize)
                ?.also {
                    addContentMappingUrls(it, contentUrls)
                }
            // The provider receives the keywords entry, which is null whenever
            // BannerKeywordsMapper rejects the data or the bid is below the floor.
            val applovinEntry = applovinEntryProvider
                .provideEntry(keywordsEntry)
                ?.also {
                    addContentMappingUrls(it, contentUrls)
                }

            // listOfNotNull skips whichever of the two entries is null, so the queue may receive
            // zero, one or two bidding entries.
            listOfNotNull(applovinEntry, keywordsEntry)
                .let { queue.addAll(it) }
            // DTO entries are added after the bidding entries, each with the same content URLs
            // attached.
            bannerWaterfallDtoMapper
                .map(dto)
                .onEach {
                    addContentMappingUrls(it, contentUrls)
                }
                .let { queue.addAll(it) }
        }
        // describe is called on the finished queue, so the log shows the entries as they ended up.
        Timber.tag("AdsTagGeneral").d("Created = %s", waterfall.describe())
        return waterfall
    }
}
