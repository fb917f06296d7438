/*
 * Holds the views of one inflated ad layout, looked up once by the resource ids in a
 * VastResourcesModelBuilder so renderers can reuse them on every bind. Every field is nullable
 * because any configured view may be absent from a layout. A renderer must therefore null-check
 * each field or require it with !!.
 */
package vast.renderer

import ads.mediation.VastResourcesModelBuilder
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.miteza.native_ad.MediaLayout

/**
 * This class represents our UI holder (and assembler for parts of UI to show)
 */
class VastViewHolder {

    var headerText: TextView? = null
    var headerIcon: ImageView? = null
    var rootView: View? = null
    var subtitle: TextView? = null
    var sponsorView: TextView? = null
    /**
     * Filled from the overlay group id and passed to the ad's render call as its content group.
     */
    var contentGroup: Group? = null
    var overlayBackground: View? = null
    var overlayCta: TextView? = null
    var overlayHint: TextView? = null
    var reportIcon: ImageView? = null
    /**
     * This is the inflated ad view itself rather than a child, so it is never null in a holder
     * that create filled.
     */
    var adLayout: View? = null
    var mediaLayout: MediaLayout? = null
    var titleView: TextView? = null
    var bodyView: TextView? = null
    var mainImage: ImageView? = null
    var callToAction: TextView? = null
    var privacyIcon: ImageView? = null
    var disclaimerView: TextView? = null

    companion object Factory {

        fun create(view: View, vastBuilder: VastResourcesModelBuilder): VastViewHolder {
            // The fields are filled on a second instance inside apply. If a lookup throws, this
            // untouched empty holder is returned, not a half-filled one.
            var holder = VastViewHolder()
            try {
                holder = VastViewHolder().apply {
                    adLayout = view
                    // Each lookup returns null when the id is not found under the view. Because
                    // View.findViewById also matches the view itself, an id equal to the ad view's
                    // own id resolves to that view.
                    titleView = view.findViewById(vastBuilder.titleId)
                    bodyView = view.findViewById(vastBuilder.textId)
                    callToAction = view.findViewById(vastBuilder.callToActionId)
                    mediaLayout = view.findViewById(vastBuilder.mediaLayoutId)
                    mainImage = view.findViewById(vastBuilder.iconImageId)
                    privacyIcon = view.findViewById(vastBuilder.privacyInformationIconImageId)
                    rootView = view.findViewById(vastBuilder.nativeRootId)
                    headerText = view.findViewById(vastBuilder.headerId)
                    headerIcon = view.findViewById(vastBuilder.headerIconView)
                    subtitle = view.findViewById(vastBuilder.subtitleId)
                    sponsorView = view.findViewById(vastBuilder.ratingTextId)
                    disclaimerView = view.findViewById(vastBuilder.sponsoredTextId)
                    contentGroup = view.findViewById(vastBuilder.overlayGroupId)
                    overlayBackground = view.findViewById(vastBuilder.overlayBackgroundId)
                    overlayCta = view.findViewById(vastBuilder.overlayCtaId)
                    overlayHint = view.findViewById(vastBuilder.overlayHintId)
                    reportIcon = view.findViewById(vastBuilder.reportIconViewId)
                }
            } catch (e: ClassCastException) {
                // A view of an unexpected type leaves an empty holder
                Log.e("VastViewHolder", "A view configured in the layout binding has an unexpected type", e)
            }
            return holder
        }
    }
}
