/*
 * Data class subclassing ProgressAdapterItem, supplying its colors and radius through overridden
 * constructor properties.
 */
package paywall.items

import links.ProgressAdapterItem

data class PeriodProgressAdapterItem(
    override val colors: List<Int>,
    override val radius: Float,
) : ProgressAdapterItem()
