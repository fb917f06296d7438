/*
 * Holds the views of an Inneractive MREC native ad. The base fields are filled from the binder
 * first. Then the ad layout container is found by an id stored in the binder's extras.
 * fromViewBinder creates and fills a holder in one step.
 */
package co.`milavia`.bricks.ads.mopub.nativead.holders

import android.view.View
import android.view.ViewGroup
import com.mopub.nativeads.ViewBinder

class InneractiveNativeViewMRECHolder : BaseNativeViewHolder() {
    lateinit var inneractiveAdLayout: ViewGroup

    override fun fillFromBinder(view: View, viewBinder: ViewBinder) {
        super.fillFromBinder(view, viewBinder)

        // The binder must carry this extra. If it is missing, !! throws a NullPointerException and
        // inneractiveAdLayout stays uninitialized.
        val adContentLayoutId: Int = viewBinder.extras[EXTRA_INNERACTIVE_MREC_VIEW]!!
        inneractiveAdLayout = view.findViewById(adContentLayoutId)
    }

    companion object {

        const val EXTRA_INNERACTIVE_MREC_VIEW = "EXTRA_INNERACTIVE_MREC_VIEW"

        fun fromViewBinder(view: View, viewBinder: ViewBinder): InneractiveNativeViewMRECHolder {
            val holder = InneractiveNativeViewMRECHolder()
            holder.fillFromBinder(view, viewBinder)
            return holder
        }
    }
}
