/*
 * Holds the views of a common MREC native ad: the superclass fills the base fields, and this class
 * also looks up a content container whose view id is stored in the binder's extras under a fixed
 * key. The static factory creates the holder and fills it in one step.
 */
package co.`milavia`.bricks.ads.mopub.nativead.holders

import android.view.View
import android.view.ViewGroup
import com.mopub.nativeads.ViewBinder

class MoPubCommonMRECNativeHolder : BaseNativeViewHolder() {

    lateinit var contentAdView: ViewGroup
    var moPubCommonMrecView: View? = null

    override fun fillFromBinder(view: View, viewBinder: ViewBinder) {
        super.fillFromBinder(view, viewBinder)

        // The !! throws NullPointerException if the binder was built without this extra.
        val extra: Int = viewBinder.extras[EXTRA_MOPUB_COMMON_MREC_CONTENT_VIEW]!!
        contentAdView = view.findViewById(extra)
    }

    companion object {

        const val EXTRA_MOPUB_COMMON_MREC_CONTENT_VIEW = "EXTRA_MOPUB_COMMON_MREC_CONTENT_VIEW"

        @JvmStatic
        fun fromViewBinder(view: View, viewBinder: ViewBinder): MoPubCommonMRECNativeHolder {
            val holder = MoPubCommonMRECNativeHolder()
            holder.fillFromBinder(view, viewBinder)
            return holder
        }
    }
}
