/*
 * Holds optional bid prices and a dynamic CPM floor, any of which may be null.
 */
package com.common.models

class NativeRevenueData(
    val maxBidPrice: Double?,
    val maxBidPriceLastAction: Double?,
    val dynamicCpmFloor: Double?,
)
