/*
 * Contract for loaders chained through next links, each of which loads and reports to added
 * listeners.
 */
package com.miteza.native_ad.waterfall

interface NativeWaterfallLoader {
    fun setNext(next: NativeWaterfallLoader?)
    fun load()
    fun getNext(): NativeWaterfallLoader?
    fun addListener(listener: NativeWaterfallListener)
}
