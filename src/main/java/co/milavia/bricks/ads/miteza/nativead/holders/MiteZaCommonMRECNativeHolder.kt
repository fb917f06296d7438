/*
 * Wraps an inflated native ad layout for a common MREC slot: the factory builds and fills the
 * holder, and the base class resolves the shared views before contentAdView is looked up.
 */
package co.`milavia`.bricks.ads.miteza.nativead.holders

import android.view.View
import android.view.ViewGroup
import ads.mediation.NativeResourcesModelBuilder

class MiteZaCommonMRECNativeHolder : BaseNativeViewHolder() {

    lateinit var contentAdView: ViewGroup

    var miteZaCommonMrecView: View? = null

    companion object {

        const val EXTRA_FUN_PUB_COMMON_MREC_CONTENT_VIEW = "EXTRA_FUN_PUB_COMMON_MREC_CONTENT_VIEW"

        @JvmStatic
        fun fromViewBinder(
            view: View,
            nativeResourcesModelBuilder: NativeResourcesModelBuilder
        ): MiteZaCommonMRECNativeHolder {
            val miteZaCommonMRECNativeHolder = MiteZaCommonMRECNativeHolder()
            miteZaCommonMRECNativeHolder.fillFromResources(view, nativeResourcesModelBuilder)
            return miteZaCommonMRECNativeHolder
        }
    }

    override fun fillFromResources(view: View, builder: NativeResourcesModelBuilder) {
        super.fillFromResources(view, builder)

        // If the extra is missing, !! throws NullPointerException.
        builder.extras[EXTRA_FUN_PUB_COMMON_MREC_CONTENT_VIEW]!!.also {
            contentAdView = view.findViewById(it)
        }
    }
}
