package co.`milavia`.bricks.ads.in_house_mediation.waterfall.dto

import co.`milavia`.bricks.DontObfuscate
import qt.c_2

/**
 * Constructing with no arguments gives an empty waterfall rather than null.
 */
@DontObfuscate
data class WaterfallDto(
    @c_2("waterfall")
    val waterfall: List<WaterfallEntryDto> = emptyList(),
)
