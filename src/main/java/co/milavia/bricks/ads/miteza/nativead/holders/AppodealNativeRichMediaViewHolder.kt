/*
 * Wraps an inflated native ad layout for a rich media slot: fromViewBinder builds the holder and
 * fills it, and the base class resolves the shared views before the container is looked up.
 */
package co.`milavia`.bricks.ads.miteza.nativead.holders

import android.view.View
import android.view.ViewGroup
import ads.mediation.NativeResourcesModelBuilder

class AppodealNativeRichMediaViewHolder : BaseNativeViewHolder() {

    lateinit var adLayout: ViewGroup
    var adView: View? = null

    companion object {

        const val EXTRA_APPODEAL_RICH_MEDIA_VIEW = "EXTRA_APPODEAL_RICH_MEDIA_VIEW"

        fun fromViewBinder(
            view: View,
            nativeResourcesModelBuilder: NativeResourcesModelBuilder
        ): AppodealNativeRichMediaViewHolder {
            val holder = AppodealNativeRichMediaViewHolder()
            holder.fillFromResources(view, nativeResourcesModelBuilder)
            return holder
        }
    }

    /**
     * This override is widened to public, so callers can refill the holder from another view. Its
     * key string equals the one used by NewAppodealNativeRichMediaViewHolder, so one builder extra
     * serves both.
     */
    public override fun fillFromResources(view: View, builder: NativeResourcesModelBuilder) {
        super.fillFromResources(view, builder)

        builder.extras[EXTRA_APPODEAL_RICH_MEDIA_VIEW]!!.also {
            adLayout = view.findViewById(it)
        }
    }


}
