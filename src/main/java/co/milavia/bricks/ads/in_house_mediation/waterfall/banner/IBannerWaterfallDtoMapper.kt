/*
 * Converts a waterfall DTO into the entries that InHouseBannerWaterfallFactory adds after the
 * bidding entries.
 */
package co.`milavia`.bricks.ads.in_house_mediation.waterfall.banner

import co.`milavia`.bricks.ads.in_house_mediation.waterfall.dto.WaterfallDto

import com.miteza.waterfall.WaterfallEntry

interface IBannerWaterfallDtoMapper {

    fun map(dto: WaterfallDto): Collection<WaterfallEntry>
}
