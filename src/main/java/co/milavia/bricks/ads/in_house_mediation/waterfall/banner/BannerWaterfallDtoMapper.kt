/*
 * Turns the entries of a WaterfallDto into waterfall entries. For each entry, the two injected
 * mappers resolve the custom event key to an adapter class name and an AdNetwork. The server class
 * data, fresh targeting extras and the CPM are then packed into AdData. Entries whose key has no
 * adapter are dropped, and the rest keep their order.
 */
package co.`milavia`.bricks.ads.in_house_mediation.waterfall.banner

import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.dto.WaterfallDto
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.dto.WaterfallEntryDto

import com.miteza.util.AdSize
import com.common.models.AdData
import com.miteza.waterfall.WaterfallEntry
import com.miteza.waterfall.impl.WaterfallEntryImpl

import javax.inject.Inject

class BannerWaterfallDtoMapper @Inject constructor(
    private val userDataProvider: IUserDataProvider,
    private val adTypeMapper: BannerAdTypeMapper,
    private val adapterNameMapper: BannerAdapterNameMapper
): IBannerWaterfallDtoMapper {

    /**
     * Builds a new map for each call. It holds sex, birthday timestamp and, if known, location
     * when targeting is allowed, and is empty otherwise.
     */
    private fun buildTargetingExtras(): MutableMap<String?, Any?> {
        val targetingExtras: MutableMap<String?, Any?>
        if (userDataProvider.isTargetingAllowed()) {
            targetingExtras = mutableMapOf(
                "USER_SEX" to userDataProvider.getSex(),
                "USER_BIRTHDAY_TIMESTAMP" to userDataProvider.getBirthdayTimestamp()
            )

            userDataProvider.getLocation()?.let {
                targetingExtras["LOCATION_KEY"] = it
            }
        } else {
            targetingExtras = mutableMapOf()
        }
        return targetingExtras
    }

    private fun createEntry(entryDto: WaterfallEntryDto): WaterfallEntry? {
        // An unknown key yields an empty adapter name and ends here with null, so getBannerAdType
        // is never called for that key.
        val adapterName = adapterNameMapper.getAdapterName(entryDto.customEvent).takeIf { it.isNotEmpty() } ?: return null
        // The entry receives the CPM as is, while the AdData waterfall revenue is the CPM divided
        // by 1000, so a CPM of 2.0 gives 0.002. The tier name comes from the "name" field of the
        // class data.
        return WaterfallEntryImpl(
            entryDto.cpm,
            AdData.Builder()
                .setAdapterName(adapterName)
                .setTierName(entryDto.customEventClassData["name"] as String?)
                .setBannerAdType(adTypeMapper.getBannerAdType(entryDto.customEvent))
                .setServerExtras(entryDto.customEventClassData.toMap<String?, String?>())
                .setLocalExtras(buildTargetingExtras())
                .setAdSize(AdSize.AD_320x50)
                .setWaterfallRevenue(entryDto.cpm / 1000.0)
                .build()
        )
    }

    override fun map(dto: WaterfallDto): Collection<WaterfallEntry> {
        // mapNotNull drops the entries createEntry rejected. An empty DTO gives an empty list.
        return dto.waterfall
            .mapNotNull { entry ->
                createEntry(entry)
            }
    }
}
