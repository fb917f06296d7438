/*
 * Narrows the common renderer contract to NativeAd2 subtypes and redeclares its members abstract,
 * so implementers must supply each one.
 */
package ads.nativead

import android.content.Context
import android.view.View
import android.view.ViewGroup

interface NativeRenderer<T : NativeAd2> : com.common.interfaces.NativeAdRenderer<T> {

    override fun createAdView(context: Context, parent: ViewGroup?): View

    override fun prepare(
        view: View,
        nativeAd: NativeAd2
    )

    override fun clear(
        view: View,
        nativeAd: NativeAd2
    )

    override fun supports(nativeAd: NativeAd2): Boolean

    /**
     * Only renderAdView takes the typed T; prepare, clear and supports accept any NativeAd2, so
     * implementations must cope with ads of other types there.
     */
    override fun renderAdView(
        view: View,
        ad: T
    )

    override fun isDoubleNativeRenderer(): Boolean
}
