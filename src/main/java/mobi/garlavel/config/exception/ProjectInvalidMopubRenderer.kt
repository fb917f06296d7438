/*
 * Provides a MoPub native renderer that accepts no ad: supports always returns false, and its
 * other hooks create an empty View or do nothing.
 */
package mobi.garlavel.config.exception

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.mopub.nativeads.BaseNativeAd
import com.mopub.nativeads.MoPubAdRenderer

class ProjectInvalidMopubRenderer<T : BaseNativeAd> : MoPubAdRenderer<T> {

    /**
     * Returns a fresh empty View; parent is ignored.
     */
    override fun createAdView(context: Context, parent: ViewGroup?): View = View(context)

    override fun renderAdView(view: View, ad: T) { /*no-op*/ }

    override fun supports(nativeAd: BaseNativeAd): Boolean = false
    override fun prepare(view: View, nativeAd: BaseNativeAd) { /*no-op*/ }

    override fun clear(view: View, nativeAd: BaseNativeAd) { /*no-op*/ }
}
