/*
 * Wraps an inflated native ad layout for a rich media slot; the factory fills it with the base
 * class's shared views plus one container.
 */
package co.`milavia`.bricks.ads.miteza.nativead.holders

import android.view.View
import android.view.ViewGroup
import ads.mediation.NativeResourcesModelBuilder

class NewAppodealNativeRichMediaViewHolder : BaseNativeViewHolder() {

    lateinit var adLayout: ViewGroup
    var adView: View? = null

    companion object {

        const val EXTRA_APPODEAL_RICH_MEDIA_VIEW = "EXTRA_APPODEAL_RICH_MEDIA_VIEW"

        fun fromViewBinder(
            view: View,
            nativeResourcesModelBuilder: NativeResourcesModelBuilder
        ): NewAppodealNativeRichMediaViewHolder {
            // Filling right after construction sets the lateinit adLayout before anyone can read
            // it; reading it earlier throws UninitializedPropertyAccessException.
            val holder = NewAppodealNativeRichMediaViewHolder()
            holder.fillFromResources(view, nativeResourcesModelBuilder)
            return holder
        }
    }

    override fun fillFromResources(view: View, builder: NativeResourcesModelBuilder) {
        super.fillFromResources(view, builder)

        // The key string matches AppodealNativeRichMediaViewHolder's, so one builder extra serves
        // both holders.
        builder.extras[EXTRA_APPODEAL_RICH_MEDIA_VIEW]!!.also {
            adLayout = view.findViewById(it)
        }
    }


}
