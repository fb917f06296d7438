package com.miteza.webview

import android.view.View
import androidx.lifecycle.Lifecycle
import ads.nativead.NativeAdItem
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Links each ad to the one view showing it, in both directions.
 */
class NativeAdViewTracker() {

    private val adViewMap = mutableMapOf<NativeAdItem, WeakReference<View>>()
    private val viewToAdMap = WeakHashMap<View, NativeAdItem>()

    private var lifecycleOwner: Lifecycle? = null

    private fun attachView(nativeAd: NativeAdItem, view: View) {
        adViewMap[nativeAd] = WeakReference(view)
        viewToAdMap[view] = nativeAd
        nativeAd.ad.registerView(view)
    }

    fun registerView(nativeAd: NativeAdItem, adView: View) {
        nativeAd.ad.nativeAd?.setLifecycle(lifecycleOwner)
        val currentView = adViewMap[nativeAd]?.get()
        // Rebinding the same view does nothing. Otherwise the ad's old view and any ad already on
        // adView are released first, so each pairing stays one-to-one.
        if (adView != currentView) {
            unregisterView(currentView)
            unregisterView(adView)
            attachView(nativeAd, adView)
        }
    }

    fun unregisterView(view: View?) {
        if (view == null) {
            return
        }
        val ad = viewToAdMap.remove(view) ?: return
        ad.ad.nativeAd?.removeLifecycle()
        ad.ad.unregisterView(view)

        adViewMap.remove(ad)
    }

    fun unregisterNativeAd(nativeAd: NativeAdItem?) {
        if (nativeAd == null) {
            return
        }
        nativeAd.ad.nativeAd?.removeLifecycle()

        // If the view is already collected, only the lifecycle is removed and nothing is cleared.
        val adView = adViewMap.remove(nativeAd)?.get() ?: return
        nativeAd.ad.unregisterView(adView)

        viewToAdMap.remove(adView)
    }

    fun setLifecycleOwner(owner: Lifecycle?) {
        lifecycleOwner = owner
    }
}
