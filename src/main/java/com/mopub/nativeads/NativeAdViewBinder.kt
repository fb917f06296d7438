/*
 * Keeps a two-way pairing between ad items and the views they are rendered into, so a recycled
 * view is released from its previous ad before another ad is prepared and rendered into it. Items
 * hold their views through weak references and views key a WeakHashMap, so neither map keeps a
 * view alive. bindAdView also passes the current lifecycle to the ad's base native ad, while
 * clearNativeAdView and removeViewByAd undo one pairing, starting from the view or from the ad.
 */
package com.mopub.nativeads

import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import com.mopub.nativeads.garlavel.AdBaseItem
import java.lang.ref.WeakReference
import java.util.WeakHashMap

class NativeAdViewBinder {
    private val itemViews: MutableMap<AdBaseItem, WeakReference<View>> = mutableMapOf()
    private val viewItems: WeakHashMap<View, AdBaseItem> = WeakHashMap()
    var lifecycle: Lifecycle? = null

    private fun attachItemToView(item: AdBaseItem, view: View) {
        itemViews[item] = WeakReference(view)
        viewItems[view] = item
        item.ad.prepare(view)
    }

    @LayoutRes
    fun getViewTypeByNativeAd(nativeAd: AdBaseItem): Int {
        return nativeAd.rendererAdType
    }

    fun bindAdView(nativeAd: AdBaseItem, adView: View) {
        val baseNativeAd = nativeAd.ad.baseNativeAd
        baseNativeAd?.let {
            it.lifecycle = lifecycle
        }

        val itemWeakReference = itemViews[nativeAd]
        val itemView = itemWeakReference?.get()
        // Binding an ad to the view it already occupies does nothing; otherwise both the ad's old
        // view and the new view's old ad are released before attaching.
        if (adView != itemView) {
            clearNativeAdView(itemView)

            clearNativeAdView(adView)
            attachItemToView(nativeAd, adView)

            nativeAd.ad.renderAdView(adView)
        }
    }

    fun clearNativeAdView(view: View?) {
        if (view == null) return
        viewItems.remove(view)?.let { item ->
            item.ad.baseNativeAd?.removeLifecycle()
            item.ad.clear(view)
            itemViews.remove(item)
        }
    }

    fun clear() {
        itemViews.clear()
        viewItems.clear()
    }

    fun removeViewByAd(nativeAd: AdBaseItem) {
        nativeAd.ad.baseNativeAd?.removeLifecycle()
        itemViews.remove(nativeAd)?.let { viewWeakReference ->
            viewWeakReference.get()?.let { view ->

                nativeAd.ad.clear(view)
                viewItems.remove(view)
            }
        }
    }
}
