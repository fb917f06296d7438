/*
 * Native renderer that supports no ad, so a selection through supports() never picks it; its view
 * is a blank View and every other method does nothing.
 */
package app.stubs

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ads.nativead.NativeAd2
import ads.nativead.NativeRenderer

class InvalidNativeAdRenderer<T: NativeAd2> : NativeRenderer<T> {
    override fun isDoubleNativeRenderer(): Boolean = false

    override fun supports(nativeAd: NativeAd2): Boolean = false

    override fun prepare(view: View, nativeAd: NativeAd2) {}

    override fun clear(view: View, nativeAd: NativeAd2) {}

    override fun createAdView(context: Context, parent: ViewGroup?): View {
        return View(context)
    }

    override fun renderAdView(view: View, ad: T) {}
}
