/*
 * Stateless AdapterItem singleton; every occurrence is the same instance.
 */
package adapteritems

import links.AdapterItem

object SeparatorRow : AdapterItem
