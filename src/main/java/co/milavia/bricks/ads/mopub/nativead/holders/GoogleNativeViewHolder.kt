/*
 * Holds the views of a Google native ad. It looks up the NativeAdView, media view, rating bar and
 * an optional rating description by ids from the binder's extras. It then registers these views,
 * together with the inherited text, title, icon and call-to-action views, as the NativeAdView's
 * asset views. fromViewBinder creates and fills a holder in one step.
 */
package co.`milavia`.bricks.ads.mopub.nativead.holders

import android.view.View
import android.widget.TextView
import co.`milavia`.bricks.views.PadRatingBar
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.mopub.nativeads.ViewBinder

class GoogleNativeViewHolder : BaseNativeViewHolder() {
    lateinit var nativeAdView: NativeAdView
        private set
    lateinit var ratingBar: PadRatingBar
        private set
    var ratingDescription: TextView? = null
        private set

    override fun fillFromBinder(view: View, viewBinder: ViewBinder) {
        // Runs before the lookups so the inherited view fields used in the with block below are
        // already set.
        super.fillFromBinder(view, viewBinder)

        // The ad view, media view and rating bar ids are required extras. A missing one makes !!
        // throw a NullPointerException.
        val adViewId: Int = viewBinder.extras[GOOGLE_UNIFIED_AD_VIEW]!!
        this.nativeAdView = view.findViewById(adViewId)

        val mediaViewId: Int = viewBinder.extras[GOOGLE_MEDIA_VIEW]!!
        val mediaView: MediaView = view.findViewById(mediaViewId)

        val ratingBarViewId: Int = viewBinder.extras[GOOGLE_RATING_VIEW_ID]!!
        this.ratingBar = view.findViewById(ratingBarViewId)

        // The rating description is optional: a missing extra or an id of 0 leaves it null, so
        // storeView is registered as null.
        viewBinder.extras[GOOGLE_RATING_DESCRIPTION_VIEW_ID]?.let {
            if (it != 0) {
                this.ratingDescription = view.findViewById(it)
            }
        }

        with(nativeAdView) {
            this.mediaView = mediaView
            this.bodyView = textView
            // The explicit label is needed because inside with(nativeAdView) a bare
            // callToActionView would refer to the NativeAdView's own property and assign it to
            // itself.
            this.callToActionView = this@GoogleNativeViewHolder.callToActionView
            this.headlineView = titleView
            this.iconView = iconImageView
            this.starRatingView = ratingBar
            this.storeView = ratingDescription
        }
    }

    companion object {
        const val GOOGLE_UNIFIED_AD_VIEW = "GOOGLE_UNIFIED_AD_VIEW"
        const val GOOGLE_MEDIA_VIEW = "GOOGLE_MEDIA_VIEW"
        const val GOOGLE_RATING_VIEW_ID = "GOOGLE_RATING_VIEW_ID"
        const val GOOGLE_RATING_DESCRIPTION_VIEW_ID = "GOOGLE_RATING_DESCRIPTION_VIEW_ID"

        fun fromViewBinder(view: View, viewBinder: ViewBinder): GoogleNativeViewHolder {
            val holder = GoogleNativeViewHolder()
            holder.fillFromBinder(view, viewBinder)
            return holder
        }
    }
}
