/*
 * Holds the views of a Google native ad layout. fillFromResources looks up four extra views
 * through ids stored in the builder's extras map. When the NativeAdView is present, it registers
 * the media view, the base holder's title, body, icon and call-to-action views, and the rating
 * views on it. This lets the Google SDK know which view shows each asset.
 */
package co.`milavia`.bricks.ads.miteza.nativead.holders

import android.view.View
import android.widget.TextView
import ads.mediation.NativeResourcesModelBuilder
import co.`milavia`.bricks.views.PadRatingBar
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView

class GoogleNativeViewHolder : BaseNativeViewHolder() {

    var nativeAdView: NativeAdView? = null
        private set
    var mediaView: MediaView? = null
        private set
    var ratingBar: PadRatingBar? = null
        private set
    var ratingDescription: TextView? = null
        private set

    override fun fillFromResources(view: View, builder: NativeResourcesModelBuilder) {
        super.fillFromResources(view, builder)

        // Each extra view is null when its key is missing from the extras or mapped to 0.
        nativeAdView = findExtraView(view, builder, GOOGLE_UNIFIED_AD_VIEW)
        mediaView = findExtraView(view, builder, GOOGLE_MEDIA_VIEW)
        ratingBar = findExtraView(view, builder, GOOGLE_RATING_VIEW_ID)
        ratingDescription = findExtraView(view, builder, GOOGLE_RATING_DESCRIPTION_VIEW_ID)

        // Asset views are wired only when the layout has the ad view. The rating description is
        // registered as the store view.
        nativeAdView?.let { adView ->
            adView.mediaView = mediaView
            adView.bodyView = textView
            adView.callToActionView = callToActionView
            adView.headlineView = titleView
            adView.iconView = iconImageView
            adView.starRatingView = ratingBar
            adView.storeView = ratingDescription
        }
    }

    private fun <T : View> findExtraView(view: View, builder: NativeResourcesModelBuilder, key: String): T? {
        val id = builder.extras[key] ?: return null
        // An id of 0 means no view, so findViewById is skipped for it.
        return if (id != 0) view.findViewById(id) else null
    }

    companion object {
        /**
         * Keys into the builder's extras map whose values are view ids.
         */
        const val GOOGLE_UNIFIED_AD_VIEW = "GOOGLE_UNIFIED_AD_VIEW"
        const val GOOGLE_MEDIA_VIEW = "GOOGLE_MEDIA_VIEW"
        const val GOOGLE_RATING_VIEW_ID = "GOOGLE_RATING_VIEW_ID"
        const val GOOGLE_RATING_DESCRIPTION_VIEW_ID = "GOOGLE_RATING_DESCRIPTION_VIEW_ID"

        fun fromViewBinder(view: View, builder: NativeResourcesModelBuilder): GoogleNativeViewHolder {
            val holder = GoogleNativeViewHolder()
            holder.fillFromResources(view, builder)
            return holder
        }
    }
}
