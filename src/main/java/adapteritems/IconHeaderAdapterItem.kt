/*
 * List item wrapping a single plain string, compared by value as a data class.
 */
package adapteritems

import links.AdapterItem

data class IconHeaderAdapterItem(val text: String) : AdapterItem
