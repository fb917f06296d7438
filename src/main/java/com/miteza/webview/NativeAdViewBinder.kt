/*
 * Binds native ad items to the views that show them and keeps a mapping in each direction, so
 * either side can be unbound. Binding first unbinds the ad's previous view and the new view's
 * previous ad. It then registers, prepares and renders the ad. Unbinding removes the ad's
 * lifecycle and calls the ad's clear on the view.
 */
package com.miteza.webview

import android.view.View

import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle

import com.common.interfaces.AdBaseItem

import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import java.util.WeakHashMap

class NativeAdViewBinder {
    var lifecycle: Lifecycle? = null

    // Only weak references to the views are stored, so the views can still be collected.
    private val viewsByAd: MutableMap<AdBaseItem, WeakReference<View>> =
        LinkedHashMap()
    /**
     * Views are weak keys, so an entry disappears once its view is collected.
     */
    private val adsByView =
        WeakHashMap<View, AdBaseItem>()

    private fun registerAdView(nativeAd: AdBaseItem, view: View) {
        viewsByAd[nativeAd] = WeakReference(view)
        adsByView[view] = nativeAd
        nativeAd.ad.prepare(view)
    }

    fun bindAdView(nativeAd: AdBaseItem, adView: View) {
        nativeAd.ad.baseNativeAd?.setLifecycle(lifecycle)

        val clearedView = viewsByAd[nativeAd]?.get()
        // Rebinding an ad to the same view only updates the lifecycle above.
        if (adView != clearedView) {
            // This unbinds the ad from its old view. The next call unbinds any other ad from this
            // view, so each view stays mapped to at most one ad.
            clearNativeAdView(clearedView)
            clearNativeAdView(adView)
            // This is set again because clearing the old view removed the lifecycle from this same
            // ad.
            nativeAd.ad.baseNativeAd?.setLifecycle(lifecycle)

            registerAdView(nativeAd, adView)
            nativeAd.ad.renderAdView(adView)
        }
    }

    /**
     * Only the mappings are dropped; no ad is cleared and no lifecycle is removed.
     */
    fun clear() {
        viewsByAd.clear()
        adsByView.clear()
    }

    fun clearNativeAdView(view: View?) {
        if (view == null) {
            return
        }
        // Remove this view from the mapping in adsByView and remove the link referenced by viewsByAd.
        adsByView.remove(view)?.let {
            it.ad.baseNativeAd?.removeLifecycle()
            it.ad.clear(view)
            viewsByAd.remove(it)
        }
    }

    @LayoutRes
    fun getViewTypeByNativeAd(nativeAd: AdBaseItem): Int {
        return nativeAd.rendererAdType
    }

    fun removeViewByAd(nativeAd: AdBaseItem?) {
        if (nativeAd == null) {
            return
        }
        nativeAd.ad.baseNativeAd?.removeLifecycle()
        val reference = viewsByAd.remove(nativeAd)
        if (reference != null) {
            // If the view was already collected, the ad's clear is skipped, and the weak map has
            // already dropped that entry.
            val view = reference.get() ?: return
            nativeAd.ad.clear(view)
            adsByView.remove(view)
        }
    }
}
