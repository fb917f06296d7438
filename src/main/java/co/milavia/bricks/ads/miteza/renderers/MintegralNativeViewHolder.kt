/*
 * Holds the views of a Mintegral native layout. The ad-choice view and media container are found
 * by ids stored as builder extras under fixed string keys. The base holder's title, icon, subtitle
 * and call-to-action views form the list that the renderer registers as clickable.
 */
package co.`milavia`.bricks.ads.miteza.renderers

import android.view.View
import android.view.ViewGroup
import ads.mediation.NativeResourcesModelBuilder
import co.`milavia`.bricks.ads.miteza.nativead.holders.BaseNativeViewHolder
import com.mbridge.msdk.widget.MBAdChoice

class MintegralNativeViewHolder : BaseNativeViewHolder() {
    var mainContentView: ViewGroup? = null
    var adChoiceView: MBAdChoice? = null
    /**
     * The renderer hands this list to both registerView and unregisterView.
     */
    val clickableViews = mutableListOf<View>()

    override fun fillFromResources(view: View, builder: NativeResourcesModelBuilder) {
        super.fillFromResources(view, builder)
        // Extras hold ids as strings; a missing key throws NullPointerException, and a non-numeric
        // value throws NumberFormatException.
        adChoiceView = view.findViewById(
            builder.extras["MINTERTAL_AD_CHOICE_VIEW"]!!.toInt()
        )
        mainContentView = view.findViewById(
            builder.extras["MINTERTAL_MEDIA_VIEW_CONTAINER"]!!.toInt()
        )
        // The base fill must have found all four views, or these assertions throw.
        clickableViews.add(titleView!!)
        clickableViews.add(iconImageView!!)
        clickableViews.add(subtitleView!!)
        clickableViews.add(callToActionView!!)
    }

    companion object {
        /**
         * Builds a holder and fills it in one step, so callers never get one with its lookups
         * still null.
         */
        fun fromViewBinder(
            view: View,
            nativeResourceBuilder: NativeResourcesModelBuilder
        ): MintegralNativeViewHolder {
            val holder = MintegralNativeViewHolder()
            holder.fillFromResources(view, nativeResourceBuilder)
            return holder
        }
    }
}
