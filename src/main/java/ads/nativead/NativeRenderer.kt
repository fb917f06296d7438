package ads.nativead

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * prepare, clear and supports take any NativeAd2. Only renderAdView is typed to T.
 */
interface NativeRenderer<T : NativeAd2> {

    fun createAdView(context: Context, parent: ViewGroup?): View

    fun prepare(
        view: View,
        nativeAd: NativeAd2
    )

    fun clear(
        view: View,
        nativeAd: NativeAd2
    )

    fun supports(nativeAd: NativeAd2): Boolean

    fun renderAdView(
        view: View,
        ad: T
    )

    fun isDoubleNativeRenderer(): Boolean
}
