/*
 * A single shared instance, so every empty item is the same object.
 */
package app.feed.adapter

import links.AdapterItemBase

object EmptyAdapterItem : AdapterItemBase()
