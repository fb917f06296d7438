/*
 * Strategy for turning a server waterfall DTO into waterfall entries; an implementation may return
 * none.
 */
package waterfall2

import co.milavia.bricks.ads.in_house_mediation.waterfall.dto.WaterfallDto
import com.miteza.waterfall.WaterfallEntry

interface NativeWaterfallDtoMapper {
    fun createEntries(dto: WaterfallDto): Collection<WaterfallEntry>
}
