/*
 * Binds each native ad to at most one view and each view to at most one ad, using two maps kept in
 * step: one from ad to a weakly held view, and one from a weakly keyed view to its ad. Registering
 * an ad detaches the old pairings before preparing the ad on the new view. Unregistering from
 * either side clears the ad and removes both map entries.
 */
package com.miteza.webview

import android.view.View
import androidx.lifecycle.Lifecycle
import com.common.interfaces.AdBaseItem
import java.lang.ref.WeakReference
import java.util.WeakHashMap

class NativeAdViewTracker() {

    private val adViewMap = mutableMapOf<AdBaseItem, WeakReference<View>>()
    private val viewToAdMap = WeakHashMap<View, AdBaseItem>()

    private var lifecycleOwner: Lifecycle? = null

    private fun attachView(nativeAd: AdBaseItem, view: View) {
        adViewMap[nativeAd] = WeakReference(view)
        viewToAdMap[view] = nativeAd
        nativeAd.ad.prepare(view)
    }

    fun registerView(nativeAd: AdBaseItem, adView: View) {
        nativeAd.ad.baseNativeAd?.setLifecycle(lifecycleOwner)
        val currentView = adViewMap[nativeAd]?.get()
        // Registering the same view again does nothing. Otherwise the ad's old view and whatever
        // ad adView held are both released first, so neither map keeps a stale pairing.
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
        ad.ad.baseNativeAd?.removeLifecycle()
        ad.ad.clear(view)

        adViewMap.remove(ad)
    }

    fun unregisterNativeAd(nativeAd: AdBaseItem?) {
        if (nativeAd == null) {
            return
        }
        nativeAd.ad.baseNativeAd?.removeLifecycle()

        val adView = adViewMap.remove(nativeAd)?.get() ?: return
        nativeAd.ad.clear(adView)

        viewToAdMap.remove(adView)
    }

    fun setLifecycleOwner(owner: Lifecycle?) {
        lifecycleOwner = owner
    }
}
