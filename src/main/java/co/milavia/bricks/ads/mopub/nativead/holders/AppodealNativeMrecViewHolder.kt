/*
 * Holds the views of an Appodeal MREC native ad. The base fields are filled from the binder first.
 * Then the container for the ad content is found by an id stored in the binder's extras.
 * fromViewBinder creates and fills a holder in one step.
 */
package co.`milavia`.bricks.ads.mopub.nativead.holders

import android.view.View
import android.view.ViewGroup
import com.mopub.nativeads.ViewBinder

class AppodealNativeMrecViewHolder : BaseNativeViewHolder() {
    lateinit var adLayout: ViewGroup
    var adView: View? = null

    override fun fillFromBinder(view: View, viewBinder: ViewBinder) {
        super.fillFromBinder(view, viewBinder)
        // The builder of the binder must put this extra. If it is missing, !! throws a
        // NullPointerException before any lookup.
        val adContentLayoutId: Int = viewBinder.extras[EXTRA_APPODEAL_MREC_VIEW]!!
        adLayout = view.findViewById(adContentLayoutId)
    }

    companion object {

        const val EXTRA_APPODEAL_MREC_VIEW = "EXTRA_INNERACTIVE_MREC_VIEW"

        fun fromViewBinder(view: View, viewBinder: ViewBinder): AppodealNativeMrecViewHolder {
            val holder = AppodealNativeMrecViewHolder()
            holder.fillFromBinder(view, viewBinder)
            return holder
        }
    }
}
