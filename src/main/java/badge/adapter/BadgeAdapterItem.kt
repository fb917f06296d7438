/*
 * Wraps a Badge as an AdapterItem for badge list rows.
 */
package badge.adapter

import badge.domain.Badge
import links.AdapterItem

internal data class BadgeAdapterItem(
    val badge: Badge
) : AdapterItem
