/*
 * Wraps an inflated native ad layout for an MREC slot; the factory fills it with the base class's
 * shared views plus the container held in smaatoAdLayout.
 */
package co.`milavia`.bricks.ads.miteza.nativead.holders

import android.view.View
import android.view.ViewGroup
import ads.mediation.NativeResourcesModelBuilder

class SmaatoNativeViewMRECHolder : BaseNativeViewHolder() {

    companion object {

        const val EXTRA_SMAATO_MREC_VIEW = "EXTRA_SMAATO_MREC_VIEW"

        fun fromViewBinder(
            view: View,
            nativeResourcesModelBuilder: NativeResourcesModelBuilder
        ): SmaatoNativeViewMRECHolder {
            val smaatoNativeMRECViewHolder = SmaatoNativeViewMRECHolder()
            smaatoNativeMRECViewHolder.fillFromResources(view, nativeResourcesModelBuilder)
            return smaatoNativeMRECViewHolder
        }
    }

    /**
     * Only fillFromResources sets this, from the EXTRA_SMAATO_MREC_VIEW id. The factory sets it
     * before returning, so direct construction leaves it uninitialized.
     */
    lateinit var smaatoAdLayout: ViewGroup

    var smaatoAdView: View? = null

    override fun fillFromResources(view: View, builder: NativeResourcesModelBuilder) {
        super.fillFromResources(view, builder)

        builder.extras[EXTRA_SMAATO_MREC_VIEW]!!.also {
            smaatoAdLayout = view.findViewById(it)
        }
    }
}
