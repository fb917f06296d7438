/*
 * Converts a server WaterfallDto into non-bidding banner entries. Each item's customEvent is
 * resolved through AdapterNameMapper and BannerAdTypeMapper, and an item with no known adapter is
 * dropped. Each kept item carries its CPM as price, its class data as server extras, and user
 * targeting from buildUserExtras. The size is fixed at 320x50.
 */
package alvero

import ads.core2.AdRequestOptions
import com.miteza.util.AdSize
import co.milavia.bricks.ads.in_house_mediation.waterfall.dto.WaterfallEntryDto
import co.milavia.bricks.ads.in_house_mediation.waterfall.dto.WaterfallDto
import com.common.models.AdData
import com.miteza.waterfall.WaterfallEntry
import com.miteza.waterfall.impl.WaterfallEntryImpl

class BannerWaterfallDtoMapper(
    private val userDataProvider: AdRequestOptions,
    private val adTypeMapper: BannerAdTypeMapper,
    private val adapterNameMapper: AdapterNameMapper,
) : WaterfallDtoMapper {

    /**
     * Holds the same user fields as BannerKeywordsMapper.buildExtras but merges nothing in. Each
     * call returns a new map, so entries never share local extras, and the map is empty when ads
     * are not allowed.
     */
    private fun buildUserExtras(): MutableMap<String?, Any?> {
        val extras = if (userDataProvider.isAdAllowed) {
            mutableMapOf<String?, Any?>(
                "USER_SEX" to userDataProvider.getAdSource(),
                "USER_BIRTHDAY_TIMESTAMP" to userDataProvider.refreshIntervalMs
            ).also { m -> userDataProvider.location?.let { m[LOCATION_KEY] = it } }
        } else {
            mutableMapOf()
        }
        return extras
    }

    private fun createEntry(entry: WaterfallEntryDto): WaterfallEntry? {
        // An empty name is how AdapterNameMapper reports an unknown event, so that item produces
        // no entry.
        val adapterName = adapterNameMapper.toAdapterClassName(entry.customEvent)
            .takeIf { it.isNotEmpty() }
            ?: return null

        return WaterfallEntryImpl(
            entry.cpm,
            AdData.Builder()
                .setAdapterName(adapterName)
                .setTierName(entry.customEventClassData["name"] as String?)
                .setBannerAdType(adTypeMapper.toBannerAdType(entry.customEvent))
                .setServerExtras(entry.customEventClassData.toMap<String?, String?>())
                .setLocalExtras(buildUserExtras())
                .setAdSize(AdSize.AD_320x50)
                .setWaterfallRevenue(entry.cpm / 1000)
                .build()
        )
    }

    override fun createEntries(dto: WaterfallDto): Collection<WaterfallEntry> {
        // Keeps DTO order and silently skips unmapped items; an empty waterfall yields an empty
        // list.
        return dto.waterfall.mapNotNull { createEntry(it) }
    }

    companion object {
        private const val LOCATION_KEY = "LOCATION_KEY"
    }

}
