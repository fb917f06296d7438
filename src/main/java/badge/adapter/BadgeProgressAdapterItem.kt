package badge.adapter

import links.ProgressAdapterItem

/**
 * Progress row item supplying the colors and radius its ProgressAdapterItem base declares.
 */
internal data class BadgeProgressAdapterItem(
    override val colors: List<Int>,
    override val radius: Float
) : ProgressAdapterItem()
