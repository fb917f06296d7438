/*
 * Reports any throwable through SoftAssert.fail and returns an empty waterfall, so a failed load
 * yields no entries instead of an error.
 */
package mobi.garlavel.ads.in_house_mediation.waterfall.impl

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.dto.WaterfallDto

internal object ErrorToEmptyWaterfall : (Throwable) -> WaterfallDto {

    override fun invoke(throwable: Throwable): WaterfallDto {
        SoftAssert.fail(throwable)
        return WaterfallDto(emptyList())
    }
}
