package com.common.interfaces

import ads.nativead.NativeAd2 as IBaseNativeAd
import android.content.Context
import android.view.View
import android.view.ViewGroup

interface NativeAdRenderer<T : IBaseNativeAd> {

    fun createAdView(context: Context, parent: ViewGroup?): View

    fun prepare(view: View, nativeAd: IBaseNativeAd)

    fun renderAdView(view: View, ad: T)

    fun supports(nativeAd: IBaseNativeAd): Boolean

    fun isDoubleNativeRenderer(): Boolean

    fun clear(view: View, nativeAd: IBaseNativeAd)
}
