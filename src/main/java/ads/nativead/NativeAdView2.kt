/*
 * Ad view handle that registers and unregisters views, registers click views separately, and can
 * be destroyed.
 */
package ads.nativead

import android.view.View

interface NativeAdView2 {
    fun registerView(view: View)

    fun registerClickView(view: View)

    fun unregisterView(view: View)

    fun destroy()

    val isDestroyed: Boolean

    val nativeAd: NativeAd2?
}
