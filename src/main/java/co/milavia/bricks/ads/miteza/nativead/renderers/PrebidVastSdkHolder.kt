/*
 * View holder for a Prebid VAST layout. After the base holder fills the common views, it finds the
 * VAST container through an id in the builder's extras. It finds the overlay group, background,
 * call-to-action and hint views through ids stored directly on the builder.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import ads.mediation.NativeResourcesModelBuilder
import co.`milavia`.bricks.ads.miteza.nativead.holders.BaseNativeViewHolder

class PrebidVastSdkHolder : BaseNativeViewHolder() {

    var vastContainer: ViewGroup? = null

    var overlayGroupView: Group? = null

    var overlayGroupBackgroundId: View? = null

    var overlayCta: TextView? = null

    var overlayHint: TextView? = null

    companion object {

        /**
         * Extras key whose value is the view id of the VAST container.
         */
        const val EXTRA_VAST_CONTAINER_ID = "PrebidVastSdkHolder.vast_container_id"

        @JvmStatic
        fun fromViewBinder(
            view: View,
            nativeResourcesModelBuilder: NativeResourcesModelBuilder
        ): PrebidVastSdkHolder {
            val holder = PrebidVastSdkHolder()
            holder.fillFromResources(view, nativeResourcesModelBuilder)
            return holder
        }
    }

    override fun fillFromResources(view: View, builder: NativeResourcesModelBuilder) {
        super.fillFromResources(view, builder)

        // The container stays null when the extras hold no id for this key. The overlay lookups
        // use the builder ids as given.
        vastContainer = builder.extras[EXTRA_VAST_CONTAINER_ID]?.let { view.findViewById(it) }
        overlayGroupView = view.findViewById(builder.overlayGroupId)
        overlayGroupBackgroundId = view.findViewById(builder.overlayBackgroundId)
        overlayCta = view.findViewById(builder.overlayCtaId)
        overlayHint = view.findViewById(builder.overlayHintId)
    }
}
