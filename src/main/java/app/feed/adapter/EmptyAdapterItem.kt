package app.feed.adapter

import adapter.AdapterItemBase

/**
 * A single shared instance, so every empty entry is the same object.
 */
object EmptyAdapterItem : AdapterItemBase()
