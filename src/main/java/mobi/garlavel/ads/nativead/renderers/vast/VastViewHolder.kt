/*
 * Holds nullable references to the views of one native ad layout, found by resource IDs that a
 * VastResourcesModelBuilder supplies. The companion factory takes the inflated root view, stores
 * it as mainView and looks up every other field under it; Android's findViewById gives null for an
 * id absent from the hierarchy, so any field may stay null. If a found view cannot be cast to its
 * field's type, the factory logs the error and returns a fully empty holder rather than a partly
 * filled one, so callers must cope with every field being null.
 */
package mobi.garlavel.ads.nativead.renderers.vast

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.common.models.VastResourcesModelBuilder
import com.miteza.native_ad.MediaLayout

/**
 * Only fromVastResources fills these fields; all start as null and remain null for any id the
 * layout lacks.
 */
class VastViewHolder {
    var headerView: TextView? = null
    var headerIconView: ImageView? = null
    var nativeRootView: View? = null
    var subtitleView: TextView? = null
    var ratingTextView: TextView? = null
    var overlayGroupView: Group? = null
    var overlayGroupBackgroundId: View? = null
    var overlayCta: TextView? = null
    var overlayHint: TextView? = null
    var reportIconView: ImageView? = null
    var mainView: View? = null
    var mediaLayout: MediaLayout? = null

    var titleView: TextView? = null
    var textView: TextView? = null
    var iconImageView: ImageView? = null
    var callToActionView: TextView? = null
    var privacyInformationIconImageView: ImageView? = null
    var sponsoredTextView: TextView? = null

    companion object {
        /**
         * Each assignment makes Kotlin infer findViewById's type argument from the field, so a
         * view of the wrong class fails with a cast error at that line.
         */
        fun fromVastResources(view: View, vastBuilder: VastResourcesModelBuilder): VastViewHolder {
            val viewHolder = VastViewHolder()
            try {
                // The root is stored as given, not looked up, so mainView is set even when every
                // lookup below returns null.
                viewHolder.mainView = view
                viewHolder.titleView = view.findViewById(vastBuilder.titleId)
                viewHolder.textView = view.findViewById(vastBuilder.textId)
                viewHolder.callToActionView = view.findViewById(vastBuilder.callToActionId)
                viewHolder.mediaLayout = view.findViewById(vastBuilder.mediaLayoutId)
                viewHolder.iconImageView = view.findViewById(vastBuilder.iconImageId)
                viewHolder.privacyInformationIconImageView =
                    view.findViewById(vastBuilder.privacyInformationIconImageId)
                viewHolder.nativeRootView = view.findViewById(vastBuilder.nativeRootId)
                viewHolder.headerView = view.findViewById(vastBuilder.headerId)
                // The builder's headerIconView property is used here as the resource id.
                viewHolder.headerIconView = view.findViewById(vastBuilder.headerIconView)
                viewHolder.subtitleView = view.findViewById(vastBuilder.subtitleId)
                viewHolder.ratingTextView = view.findViewById(vastBuilder.ratingTextId)
                viewHolder.sponsoredTextView = view.findViewById(vastBuilder.sponsoredTextId)
                viewHolder.overlayGroupView = view.findViewById(vastBuilder.overlayGroupId)
                viewHolder.overlayGroupBackgroundId = view.findViewById(vastBuilder.overlayBackgroundId)
                viewHolder.overlayCta = view.findViewById(vastBuilder.overlayCtaId)
                viewHolder.overlayHint = view.findViewById(vastBuilder.overlayHintId)
                viewHolder.reportIconView = view.findViewById(vastBuilder.reportIconViewId)
            } catch (exception: ClassCastException) {
                Log.e("VastViewHolder", "A view configured in the layout binding has an unexpected type", exception)
                return VastViewHolder()
            }

            return viewHolder
        }
    }
}
