/*
 * Holds the views of a native ad layout that embeds an MREC ad: after the base holder fills its
 * views from a ViewBinder, it finds a content container whose id comes from the binder's extras
 * and resumes the held MoPubView each time that container is attached.
 */
package co.`milavia`.bricks.ads.renderers.holders

import android.view.View
import android.view.ViewGroup

import co.`milavia`.bricks.ads.mopub.nativead.holders.BaseNativeViewHolder

import com.mopub.mobileads.MoPubView
import com.mopub.nativeads.ViewBinder

class RecyclerMRECHolder : BaseNativeViewHolder() {

    companion object {

        /**
         * Key in ViewBinder extras whose value is the container view id, written as a decimal
         * string.
         */
        const val EXTRA_MOPUB_COMMON_MREC_CONTENT_VIEW = "EXTRA_MOPUB_COMMON_MREC_CONTENT_VIEW"


        fun fromViewBinder(view: View, viewBinder: ViewBinder) =
            RecyclerMRECHolder().apply { fillFromBinder(view, viewBinder) }
    }

    lateinit var contentAdView: ViewGroup

    var moPubCommonMRECView: MoPubView? = null


    override fun fillFromBinder(view: View, viewBinder: ViewBinder) {

        super.fillFromBinder(view, viewBinder)

        // Throws if the extra is missing or not a number.
        val contentViewId = viewBinder.extras[EXTRA_MOPUB_COMMON_MREC_CONTENT_VIEW]!!.toInt()
        contentAdView = view.findViewById(contentViewId) as ViewGroup

        contentAdView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewDetachedFromWindow(v: View?) = Unit
            // Does nothing while no MoPubView is set; detaching does nothing either.
            override fun onViewAttachedToWindow(v: View?) { moPubCommonMRECView?.resume() }
        })
    }


}
