/*
 * A NativeWaterfallDtoMapper that ignores the DTO and always contributes zero entries.
 */
package waterfall2

import co.milavia.bricks.ads.in_house_mediation.waterfall.dto.WaterfallDto
import com.miteza.waterfall.WaterfallEntry

class EmptyWaterfallMapper : NativeWaterfallDtoMapper {
    override fun createEntries(dto: WaterfallDto): Collection<WaterfallEntry> {
        return listOf()
    }
}
