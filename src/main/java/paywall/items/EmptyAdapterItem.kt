/*
 * Stateless singleton row, extending AdapterItemBase rather than implementing AdapterItem
 * directly.
 */
package paywall.items

import links.AdapterItemBase

object EmptyAdapterItem : AdapterItemBase()
