package co.`milavia`.bricks.ads.in_house_mediation.waterfall.banner

import co.`milavia`.bricks.ads.brarero.keywords.BannerKeywordsData
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.ApplovinEntryProvider
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.dto.WaterfallDto

import com.miteza.util.AdSize
import com.miteza.waterfall.Waterfall
import com.miteza.waterfall.WaterfallEntry
import com.miteza.waterfall.impl.WaterfallImpl

import timber.log.Timber

class InHouseBannerWaterfallFactory(
    private val bannerKeywordsMapper: BannerKeywordsMapper,
    private val bannerWaterfallDtoMapper: IBannerWaterfallDtoMapper,
    private val applovinEntryProvider: ApplovinEntryProvider,
    val bannerSize: AdSize = AdSize.AD_320x50
) {

    /**
     * Does nothing when the list is empty or the entry, its adData or its localExtras is null.
     */
    private fun addContentMappingUrls(entry: WaterfallEntry?, contentMappingUrls: List<String>) {
        if (contentMappingUrls.isEmpty()) return
        (entry?.adData?.localExtras as? MutableMap<String?, Any?>)?.put("ADMOB_CONTENT_MAPPING_URLS", contentMappingUrls)
    }

    fun create(
        keywordsData: BannerKeywordsData,
        dto: WaterfallDto,
        contentUrls: List<String>
    ): Waterfall {
        // Entries are added in this order: the Applovin entry, then the keywords entry, then the
        // server entries.
        val waterfall = WaterfallImpl {
            val keywordsEntry = bannerKeywordsMapper
                .map(keywordsData, AdSize.AD_320x50)
                ?.also {
                    addContentMappingUrls(it, contentUrls)
                }
            val applovinEntry = applovinEntryProvider
                .provideEntry(keywordsEntry)
                ?.also {
                    addContentMappingUrls(it, contentUrls)
                }

            listOfNotNull(applovinEntry, keywordsEntry)
                .let { addAll(it) }
            bannerWaterfallDtoMapper
                .map(dto)
                .onEach {
                    addContentMappingUrls(it, contentUrls)
                }
                .let { addAll(it) }
        }
        Timber.tag("AdsTagGeneral").d("Created = %s", waterfall.toDebugString())
        return waterfall
    }
}
