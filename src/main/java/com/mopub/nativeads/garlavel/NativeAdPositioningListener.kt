package com.mopub.nativeads.garlavel

/**
 * onPositionsLoaded has a no-op default, so implementers may skip it.
 */
interface NativeAdPositioningListener {

    /**
     * @param fixedPositions list of fixed position indexes
     * @param repeatingInterval interval between repeating ad positions
     */
    fun onPositionsLoaded(
        fixedPositions: List<Int>,
        repeatingInterval: Int
    ): Unit = Unit

}
