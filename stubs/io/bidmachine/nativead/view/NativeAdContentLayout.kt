// Stand-in for the BidMachine SDK (io.bidmachine), which no registry here serves: it has no ad to show.
package io.bidmachine.nativead.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import io.bidmachine.nativead.NativeAd

class NativeAdContentLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var nativeAd: NativeAd? = null
        private set

    fun bind(nativeAd: NativeAd) {
        this.nativeAd = nativeAd
    }

    fun unregisterView() {
        nativeAd = null
    }

    fun destroy() {
        nativeAd = null
    }
}
