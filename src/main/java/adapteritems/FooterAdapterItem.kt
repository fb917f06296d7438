/*
 * List item holding a single background tint integer; two instances are equal when their tints
 * match.
 */
package adapteritems

import links.AdapterItem

data class FooterAdapterItem(val backgroundTint: Int) : AdapterItem
