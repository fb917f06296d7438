/*
 * Implements the mapper by ignoring the DTO and always returning an empty list, so no DTO entries
 * reach the waterfall.
 */
package co.`milavia`.bricks.ads.in_house_mediation.waterfall.banner

import co.`milavia`.bricks.ads.in_house_mediation.waterfall.dto.WaterfallDto

import com.miteza.waterfall.WaterfallEntry

class FakeBannerWaterfallDtoMapper: IBannerWaterfallDtoMapper {

    override fun map(dto: WaterfallDto): Collection<WaterfallEntry> {
        return emptyList()
    }
}
