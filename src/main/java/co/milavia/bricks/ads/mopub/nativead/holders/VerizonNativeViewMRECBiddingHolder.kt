/*
 * Holds the views of a Verizon MREC bidding ad: after the base fields are filled, it looks up the
 * ad container by a view id read from the binder's extras under its own key.
 */
package co.`milavia`.bricks.ads.mopub.nativead.holders

import android.view.View
import android.view.ViewGroup
import com.mopub.nativeads.ViewBinder

class VerizonNativeViewMRECBiddingHolder : BaseNativeViewHolder() {

    lateinit var verizonAdLayout: ViewGroup
    /**
     * fillFromBinder leaves this field null; other code must set it.
     */
    var verizonAdView: View? = null

    override fun fillFromBinder(view: View, viewBinder: ViewBinder) {
        super.fillFromBinder(view, viewBinder)

        // If the extra is missing, the !! throws before the lateinit field is set.
        val extra: Int = viewBinder.extras[EXTRA_VERIZON_MREC_VIEW]!!
        verizonAdLayout = view.findViewById(extra)
    }

    companion object {

        const val EXTRA_VERIZON_MREC_VIEW = "EXTRA_VERIZON_MREC_VIEW"

        fun fromViewBinder(view: View, viewBinder: ViewBinder): VerizonNativeViewMRECBiddingHolder {
            val holder = VerizonNativeViewMRECBiddingHolder()
            holder.fillFromBinder(view, viewBinder)
            return holder
        }
    }
}
