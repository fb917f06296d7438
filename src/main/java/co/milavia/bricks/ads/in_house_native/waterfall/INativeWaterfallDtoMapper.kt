/*
 * Converts a server waterfall DTO into entries that the factory appends after its bidding entries.
 */
package co.`milavia`.bricks.ads.in_house_native.waterfall

import co.`milavia`.bricks.ads.in_house_mediation.waterfall.dto.WaterfallDto

import com.miteza.waterfall.WaterfallEntry

interface INativeWaterfallDtoMapper {
    fun map(dto: WaterfallDto): Collection<WaterfallEntry>
}
