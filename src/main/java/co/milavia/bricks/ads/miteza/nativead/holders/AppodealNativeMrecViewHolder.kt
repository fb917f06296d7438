/*
 * Wraps an inflated native ad layout for an MREC slot: the factory creates a holder and fills it,
 * with the base class resolving the shared views before this class adds one container view.
 */
package co.`milavia`.bricks.ads.miteza.nativead.holders

import android.view.View
import android.view.ViewGroup
import ads.mediation.NativeResourcesModelBuilder

class AppodealNativeMrecViewHolder : BaseNativeViewHolder() {

    lateinit var adLayout: ViewGroup
    var adView: View? = null

    companion object {

        const val EXTRA_APPODEAL_MREC_VIEW = "EXTRA_APPODEAL_MREC_VIEW"

        fun fromViewBinder(
            view: View,
            nativeResourcesModelBuilder: NativeResourcesModelBuilder
        ): AppodealNativeMrecViewHolder {
            val mrecViewHolder = AppodealNativeMrecViewHolder()
            mrecViewHolder.fillFromResources(view, nativeResourcesModelBuilder)
            return mrecViewHolder
        }
    }

    override fun fillFromResources(view: View, builder: NativeResourcesModelBuilder) {
        super.fillFromResources(view, builder)

        // The extra holds the container's view id; if the key is missing, !! throws
        // NullPointerException, so the builder must supply it.
        builder.extras[EXTRA_APPODEAL_MREC_VIEW]!!.also {
            adLayout = view.findViewById(it)
        }
    }


}
