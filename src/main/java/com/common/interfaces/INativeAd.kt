/*
 * Native ad operations: prepare, clear and renderAdView act on a given view, and destroy ends the
 * ad, which isDestroyed then reports.
 */
package com.common.interfaces

import ads.nativead.NativeAd2
import android.view.View

/**
 * Interface that represents a native ad.
 *
 */
interface INativeAd {
    fun prepare(view: View)
    fun clear(view: View)
    fun destroy()
    fun isDestroyed(): Boolean
    fun renderAdView(view: View)

    fun isVideo(): Boolean
    fun isFacebookAd(): Boolean
    val baseNativeAd: NativeAd2?
}
