/*
 * Adds to the base native view holder a container for the Smaato rich media view, whose layout id
 * is read from the builder's extras. fromViewBinder creates a holder and fills it from the given
 * view.
 */
package com.miteza.nativeads.rich

import android.view.View
import android.view.ViewGroup

import co.`milavia`.bricks.ads.miteza.nativead.holders.BaseNativeViewHolder

import ads.mediation.NativeResourcesModelBuilder

class SmaatoRichMediaViewHolder : BaseNativeViewHolder() {

    lateinit var adLayout: ViewGroup
    var adView: View? = null

    companion object {

        const val EXTRA_SMAATO_RICH_MEDIA_VIEW = "EXTRA_SMAATO_RICH_MEDIA_VIEW"

        fun fromViewBinder(
            view: View,
            nativeResourcesModelBuilder: NativeResourcesModelBuilder
        ): SmaatoRichMediaViewHolder {
            val holder = SmaatoRichMediaViewHolder()
            holder.fillFromResources(view, nativeResourcesModelBuilder)
            return holder
        }
    }

    override fun fillFromResources(view: View, builder: NativeResourcesModelBuilder) {
        super.fillFromResources(view, builder)

        // The extra must be present or this throws. adLayout is lateinit and is set only here, so
        // it must be filled before anything reads it.
        builder.extras[EXTRA_SMAATO_RICH_MEDIA_VIEW]!!.also {
            adLayout = view.findViewById(it)
        }
    }
}
