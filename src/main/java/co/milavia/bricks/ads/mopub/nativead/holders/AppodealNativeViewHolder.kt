/*
 * Holds the views of an Appodeal native ad. After the base fields are filled from the binder, it
 * finds the content layout and the rating bar by ids stored in the binder's extras. fromViewBinder
 * creates and fills a holder in one step.
 */
package co.`milavia`.bricks.ads.mopub.nativead.holders

import android.view.View
import co.`milavia`.bricks.views.PadRatingBar
import com.mopub.nativeads.ViewBinder
import io.bidmachine.nativead.view.NativeAdContentLayout

class AppodealNativeViewHolder : BaseNativeViewHolder() {
    var nativeAdContentLayout: NativeAdContentLayout? = null
    var ratingBar: PadRatingBar? = null

    override fun fillFromBinder(view: View, viewBinder: ViewBinder) {
        super.fillFromBinder(view, viewBinder)
        // Both extras are required. A missing key makes !! throw a NullPointerException, and the
        // rating bar is not looked up.
        val adContentLayoutId: Int = viewBinder.extras[EXTRA_APPODEAL_VIEW]!!
        nativeAdContentLayout = view.findViewById(adContentLayoutId)
        val ratingViewId: Int = viewBinder.extras[EXTRA_APPODEAL_RATING_VIEW]!!
        ratingBar = view.findViewById(ratingViewId)
    }

    companion object {
        const val EXTRA_APPODEAL_VIEW = "EXTRA_APPODEAL_VIEW"
        const val EXTRA_APPODEAL_RATING_VIEW = "EXTRA_APPODEAL_RATING_VIEW"

        fun fromViewBinder(view: View, viewBinder: ViewBinder): AppodealNativeViewHolder {
            val holder = AppodealNativeViewHolder()
            holder.fillFromBinder(view, viewBinder)
            return holder
        }
    }
}
