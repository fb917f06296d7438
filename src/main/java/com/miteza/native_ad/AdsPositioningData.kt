/*
 * Native ad placement as explicit list positions plus a repeat interval.
 */
package com.miteza.native_ad

data class AdsPositioningData(
    val fixedPositions: List<Int>,
    val positionsInterval: Int
)
