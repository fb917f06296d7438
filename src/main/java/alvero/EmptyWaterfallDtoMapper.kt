/*
 * WaterfallDtoMapper that ignores the DTO and returns no entries, so the banner queue gets no
 * server waterfall items.
 */
package alvero

import co.milavia.bricks.ads.in_house_mediation.waterfall.dto.WaterfallDto
import com.miteza.waterfall.WaterfallEntry

class EmptyWaterfallDtoMapper : WaterfallDtoMapper {
    override fun createEntries(dto: WaterfallDto): Collection<WaterfallEntry> = emptyList()
}
