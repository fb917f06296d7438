/*
 * Turns each entry of a server waterfall DTO into a WaterfallEntry priced by its CPM, resolving
 * the adapter class and native ad type from the entry's custom-event name. Entries whose event has
 * no known adapter are dropped, so the result can be shorter than the DTO list. Each entry gets
 * its own local extras: source type, aspect-ratio flag and, when ads are allowed, user data.
 */
package waterfall2

import ads.core2.AdRequestOptions
import com.common.interfaces.NativeAdSourceType
import co.milavia.bricks.ads.in_house_mediation.waterfall.dto.WaterfallDto
import com.common.models.AdData
import com.miteza.waterfall.WaterfallEntry
import com.miteza.waterfall.impl.WaterfallEntryImpl
import ads.waterfall2.WaterfallEntryDto
import media.type.Availability

class NativeDtoWaterfallMapper(
    private val userDataProvider: AdRequestOptions,
    private val nativeAdSourceType: NativeAdSourceType,
    private val adTypeMapper: NativeAdTypeMapper,
    private val adapterNameMapper: AdapterNameMapper,
    private val fullscreenNativeConfig: Availability
) : NativeWaterfallDtoMapper {

    override fun createEntries(
        dto: WaterfallDto,
    ): Collection<WaterfallEntry> {
        return dto.waterfall.mapNotNull {
            createEntry(it)
        }
    }

    private fun createEntry(dtoEntry: WaterfallEntryDto): WaterfallEntry? {
        val adapterClassName = adapterNameMapper.toAdapterName(dtoEntry.customEvent)
            .takeIf { it.isNotEmpty() }
        // An empty adapter name means the event was unrecognised; returning null lets mapNotNull
        // skip it.
        adapterClassName ?: return null

        return WaterfallEntryImpl(
            dtoEntry.cpm,
            AdData.Builder()
                .setAdapterName(adapterClassName)
                .setTierName(dtoEntry.customEventClassData["name"] as String?)
                .setNativeAdType(adTypeMapper.fromClassName(dtoEntry.customEvent))
                .setWaterfallRevenue(dtoEntry.cpm / 1000)
                .setServerExtras(dtoEntry.customEventClassData)
                .setLocalExtras(buildExtras())
                .build()
        )
    }

    private fun buildExtras() = linkedMapOf<String, Any>().apply {
        put("NATIVE_AD_SOURCE", nativeAdSourceType)
        put("ASPECT_RATIO", fullscreenNativeConfig.isEnabled())

        // User fields are added only when isAdAllowed is true; otherwise just the source and
        // aspect-ratio keys remain.
        if (userDataProvider.isAdAllowed) {
            put("USER_SEX", userDataProvider.adSource)
            put("USER_BIRTHDAY_TIMESTAMP", userDataProvider.refreshIntervalMs)

            userDataProvider.location?.let { location ->
                put("LOCATION_KEY", location)
            }
        }
    }
}
