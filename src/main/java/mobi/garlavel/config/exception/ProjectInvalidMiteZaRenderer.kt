/*
 * A NativeAdRenderer that renders nothing: createAdView builds a bare empty View, prepare,
 * renderAdView and clear do no work, and both supports and isDoubleNativeRenderer return false.
 */
package mobi.garlavel.config.exception

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ads.nativead.NativeAd2
import com.common.interfaces.NativeAdRenderer

class ProjectInvalidMiteZaRenderer<T : NativeAd2> : NativeAdRenderer<T> {

    override fun createAdView(context: Context, parent: ViewGroup?): View = View(context)

    override fun prepare(view: View, nativeAd: NativeAd2) = Unit

    override fun renderAdView(view: View, ad: T) = Unit

    /**
     * Returns false for every ad, whatever its concrete type.
     */
    override fun supports(nativeAd: NativeAd2): Boolean = false

    override fun isDoubleNativeRenderer(): Boolean = false

    override fun clear(view: View, nativeAd: NativeAd2) {
    }
}
