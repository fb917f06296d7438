/*
 * Renderer contract for native ads. It creates a view, prepares it and renders an ad of type T
 * into it, clears it, and says through supports which ads it can handle.
 */
package com.common.interfaces

import ads.nativead.NativeAd2
import android.content.Context
import android.view.View
import android.view.ViewGroup

interface NativeAdRenderer<T : NativeAd2> {

    fun createAdView(context: Context, parent: ViewGroup?): View

    fun prepare(view: View, nativeAd: NativeAd2)

    fun renderAdView(view: View, ad: T)

    fun supports(nativeAd: NativeAd2): Boolean

    fun isDoubleNativeRenderer(): Boolean

    fun clear(view: View, nativeAd: NativeAd2)
}
