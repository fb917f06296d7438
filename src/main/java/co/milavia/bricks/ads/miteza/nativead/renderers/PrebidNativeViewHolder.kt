/*
 * Holds the main image view and layout view that PrebidNativeBiddingRenderer needs beyond the base
 * holder's views. fromViewBinder creates a holder and fills it once. fillFromResources runs the
 * base lookup first. Either field stays null when the view has no child with the builder's id.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers

import ads.mediation.NativeResourcesModelBuilder
import android.view.View
import android.widget.ImageView
import co.`milavia`.bricks.ads.miteza.nativead.holders.BaseNativeViewHolder

class PrebidNativeViewHolder: BaseNativeViewHolder() {

    var mainImageView: ImageView? = null
    var layoutView: View? = null

    override fun fillFromResources(view: View, builder: NativeResourcesModelBuilder) {
        super.fillFromResources(view, builder)

        mainImageView = view.findViewById(builder.mainImageId)
        layoutView = view.findViewById(builder.nativeAdLayoutId)
    }

    companion object {

        fun fromViewBinder(view: View, nativeResourceBuilder: NativeResourcesModelBuilder): PrebidNativeViewHolder {
            val viewHolder = PrebidNativeViewHolder()
            viewHolder.fillFromResources(view, nativeResourceBuilder)

            return viewHolder
        }
    }
}
