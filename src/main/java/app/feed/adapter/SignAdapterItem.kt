/*
 * Carries only the isExploreVisible flag, so items with equal flags compare equal.
 */
package app.feed.adapter

import links.AdapterItem

data class SignAdapterItem(val isExploreVisible: Boolean) : AdapterItem
