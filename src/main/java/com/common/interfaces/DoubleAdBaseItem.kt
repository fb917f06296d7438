/*
 * Pairs a required primary ad item with an optional secondary one.
 */
package com.common.interfaces

data class DoubleAdBaseItem(
    val primaryAdBaseItem: AdBaseItem,
    val secondaryAdBaseItem: AdBaseItem?
)
