/*
 * Receives ad positions; the default body ignores them, so implementers override it only when
 * needed.
 */
package com.common.interfaces

interface NativeAdPositioningListener {
    fun onPositionsLoaded(fixedPositions: List<Int>, repeatingInterval: Int){}
}
