/*
 * Maps any waterfall DTO to an empty list, so the factory's queue holds only bidding entries.
 */
package co.`milavia`.bricks.ads.in_house_native.waterfall

import co.`milavia`.bricks.ads.in_house_mediation.waterfall.dto.WaterfallDto

import com.miteza.waterfall.WaterfallEntry

class FakeNativeWaterfallDtoMapper : INativeWaterfallDtoMapper {

    override fun map(dto: WaterfallDto): Collection<WaterfallEntry> = emptyList()
}
