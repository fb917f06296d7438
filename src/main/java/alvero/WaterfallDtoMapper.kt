/*
 * Turns a server WaterfallDto into waterfall entries, which BannerWaterfallProvider adds at the
 * end of its queue.
 */
package alvero

import co.milavia.bricks.ads.in_house_mediation.waterfall.dto.WaterfallDto
import com.miteza.waterfall.WaterfallEntry

interface WaterfallDtoMapper {
    fun createEntries(dto: WaterfallDto): Collection<WaterfallEntry>
}
