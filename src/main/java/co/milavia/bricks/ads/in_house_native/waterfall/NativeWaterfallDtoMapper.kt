/*
 * Converts each server waterfall DTO entry into a priced waterfall entry. map walks the DTO list
 * in order, and createEntry resolves the adapter name and the ad type through the two key mappers.
 * createLocalExtras builds a fresh extras map for every entry. Entries whose key has no adapter
 * are dropped, so the result can be shorter than the input, or empty.
 */
package co.`milavia`.bricks.ads.in_house_native.waterfall

import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.fullscreen.FullscreenNativeConfigProvider
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.dto.WaterfallDto
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.dto.WaterfallEntryDto

import com.common.interfaces.NativeAdSourceType
import com.common.models.AdData
import com.miteza.waterfall.WaterfallEntry
import com.miteza.waterfall.impl.WaterfallEntryImpl

import javax.inject.Inject

class NativeWaterfallDtoMapper @Inject constructor(
    private val userDataProvider: IUserDataProvider,
    private val nativeAdSourceType: NativeAdSourceType,
    private val adTypeMapper: NativeAdTypeMapper,
    private val adapterNameMapper: NativeAdapterNameMapper,
    private val fullscreenNativeConfig: FullscreenNativeConfigProvider,
): INativeWaterfallDtoMapper {

    /**
     * Uses the same fixed and targeting keys as the keywords mapper, but without incoming or
     * test-mode extras.
     */
    private fun createLocalExtras(): Map<String?, Any?> =
        mutableMapOf<String?, Any?>().apply {
            put("NATIVE_AD_SOURCE", nativeAdSourceType)
            put("ASPECT_RATIO", fullscreenNativeConfig.isAspectRatioEnabled)
            if (userDataProvider.isTargetingAllowed()) {
                put("USER_SEX", userDataProvider.getSex())
                put("USER_BIRTHDAY_TIMESTAMP", userDataProvider.getBirthdayTimestamp())
                userDataProvider.getLocation()?.let {put("LOCATION_KEY", it)}
            }
        }

    private fun createEntry(dto: WaterfallEntryDto): WaterfallEntry? {
        // An empty adapter name marks an unknown key. Returning here skips the entry, so the ad
        // type lookup below is reached only for known keys.
        val adapterName = adapterNameMapper.getAdapterName(dto.customEvent).takeIf { it.isNotEmpty() } ?: return null
        // The cpm becomes the entry's price, and the waterfall revenue is that cpm divided by
        // 1,000: a cpm of 2.5 records 0.0025.
        return WaterfallEntryImpl(
            dto.cpm,
            AdData.Builder()
                .setAdapterName(adapterName)
                .setTierName(dto.customEventClassData["name"] as String?)
                .setNativeAdType(adTypeMapper.getNativeAdType(dto.customEvent))
                .setWaterfallRevenue(dto.cpm / 1_000)
                .setServerExtras(dto.customEventClassData.toMap<String?, String?>())
                .setLocalExtras(createLocalExtras())
                .build()
        )
    }

    override fun map(dto: WaterfallDto): Collection<WaterfallEntry> {
        val result = mutableListOf<WaterfallEntry>()
        for (entryDto in dto.waterfall) {
            createEntry(entryDto)?.let { result.add(it) }
        }
        return result
    }

    companion object
}
