/*
 * Holds the views of a Smaato MREC ad: after the base fields are filled, it finds the ad container
 * through a view id taken from the binder's extras.
 */
package co.`milavia`.bricks.ads.mopub.nativead.holders

import android.view.View
import android.view.ViewGroup
import com.mopub.nativeads.ViewBinder

class SmaatoNativeViewMRECHolder : BaseNativeViewHolder() {

    lateinit var smaatoAdLayout: ViewGroup
    /**
     * fillFromBinder never sets this field, so it stays null until other code assigns it.
     */
    var smaatoAdView: View? = null

    override fun fillFromBinder(view: View, viewBinder: ViewBinder) {
        super.fillFromBinder(view, viewBinder)

        // Fails with NullPointerException if the binder has no such extra.
        val extra: Int = viewBinder.extras[EXTRA_SMAATO_MREC_VIEW]!!
        smaatoAdLayout = view.findViewById(extra)
    }

    companion object {

        const val EXTRA_SMAATO_MREC_VIEW = "EXTRA_SMAATO_MREC_VIEW"

        fun fromViewBinder(view: View, viewBinder: ViewBinder): SmaatoNativeViewMRECHolder {
            val holder = SmaatoNativeViewMRECHolder()
            holder.fillFromBinder(view, viewBinder)
            return holder
        }
    }
}
