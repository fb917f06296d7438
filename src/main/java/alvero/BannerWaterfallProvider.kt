/*
 * Assembles the banner AdQueue in a fixed order: the winning keyword bid entry, then an Applovin
 * entry, then the server waterfall entries. Every candidate bid entry is built by
 * BannerKeywordsMapper. Safety mode keeps only the winner's entry. The FC bidding flag keeps the
 * winner out of the queue but still lets it compete for the Applovin price. Content URLs go into
 * every entry's local extras, and the finished queue is logged.
 */
package alvero

import com.miteza.util.AdSize
import ads.model.AdQueue
import ads.waterfall.WaterfallQueue
import app.keywords.BannerKeywords
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.ApplovinBannerEntryProvider
import co.milavia.bricks.ads.in_house_mediation.waterfall.dto.WaterfallDto
import com.miteza.waterfall.WaterfallEntry
import logging.LogManager2

class BannerWaterfallProvider(
    private val bannerKeywordsMapper: BannerKeywordsMapper,
    private val bannerWaterfallDtoMapper: WaterfallDtoMapper,
    private val applovinEntryProvider: ApplovinBannerEntryProvider,
    private val isSafetyAdEnabled: Boolean,
    private val isFcBiddingBannerEnabled: Boolean,
    val bannerSize: AdSize,
) {
    fun createWaterfall(
        bannerKeywords: BannerKeywords,
        dto: WaterfallDto,
        contentUrls: List<String>
    ): AdQueue {
        return WaterfallQueue { queue -> with(queue) {
            // The winner's entry is built even when it will not be queued, because it still
            // competes for the Applovin price below.
            val inhouseAdsEntry =
                bannerKeywordsMapper.createWaterfallEntry(
                    bannerKeywords.winnerKeywordsData,
                    AdSize.AD_320x50
                )?.also { it.putContentUrls(contentUrls) }

            // Safety mode returns early, so the queue holds at most the winner's entry and stays
            // empty when that entry is null.
            if (isSafetyAdEnabled) {
                inhouseAdsEntry?.let { add(it) }
                return@WaterfallQueue
            }

            if (!isFcBiddingBannerEnabled) {
                inhouseAdsEntry?.let { add(it) }
            }

            val bidderEntries = bannerKeywords.othersKeywordsData.mapNotNull { keywordsData ->
                bannerKeywordsMapper.createWaterfallEntry(
                    keywordsData,
                    AdSize.AD_320x50
                )?.also { it.putContentUrls(contentUrls) }
            }

            val applovinEntry =
                applovinEntryProvider.provideEntry((listOfNotNull(inhouseAdsEntry) + bidderEntries).maxByOrNull { it.cmp })?.also {
                    it.putContentUrls(contentUrls)
                }

            applovinEntry?.let { add(it) }
            // Server waterfall entries are added last, after the Applovin entry.
            val dtoEntries = bannerWaterfallDtoMapper.createEntries(dto)
            dtoEntries.forEach { entry -> entry.putContentUrls(contentUrls) }
            addAll(dtoEntries)
        } }.also { LogManager2.tag("AdsTagGeneral").log("Created = %s", it.describe()) }
    }

    /** Puts the content URLs into the entry's local extras, if there are any. */
    private fun WaterfallEntry?.putContentUrls(urls: List<String>) {
        // A null entry or null local extras is skipped without error.
        if (urls.isEmpty()) return
        (this?.adData?.localExtras as? MutableMap<String?, Any?>)?.put("ADMOB_CONTENT_MAPPING_URLS", urls)
    }
}
