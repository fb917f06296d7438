/*
 * Holds the views of one Facebook native ad row in a comments list. fromViewBinder creates the
 * holder and fills it by looking up views whose IDs sit in the ViewBinder extras under the four
 * EXTRA_ keys, which FacebookNativeCommentsRenderer.Builder puts there. The renderer later places
 * a MediaView in the container.
 */
package co.`milavia`.bricks.ads.mopub.nativead.comments.holders

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import co.`milavia`.bricks.ads.mopub.nativead.holders.BaseNativeViewHolder

import com.facebook.ads.MediaView
import com.mopub.nativeads.ViewBinder

/**
 * The constructor is private, so holders come only from fromViewBinder and are always filled from
 * a binder before use.
 */
public class FacebookNativeCommentsHolder private constructor() : BaseNativeViewHolder() {

    public companion object {
        public const val EXTRA_MEDIA_VIEW = "EXTRA_MEDIA_VIEW"
        public const val EXTRA_AD_OPTIONS_VIEW = "EXTRA_AD_OPTIONS_VIEW"
        public const val EXTRA_AD_ICON_VIEW = "EXTRA_AD_ICON_VIEW"
        public const val EXTRA_SOCIAL_VIEW = "EXTRA_SOCIAL_VIEW"

        public fun fromViewBinder(view: View, viewBinder: ViewBinder): FacebookNativeCommentsHolder {
            val holder = FacebookNativeCommentsHolder()
            holder.fillFromBinder(view, viewBinder)
            return holder
        }
    }

    /**
     * mediaView is not filled from the binder: onPrepare creates it and onClear sets it back to
     * null.
     */
    public var mediaView: MediaView? = null
    public var mediaViewContainer: FrameLayout? = null
    public var adOptionsView: ViewGroup? = null
    public var adIconView: ImageView? = null
    public var adSocialTextView: TextView? = null

    override fun fillFromBinder(view: View, viewBinder: ViewBinder) {
        super.fillFromBinder(view, viewBinder)
        // Each of the four extras must be present as an Int. A missing key fails on !!, and a
        // value of another type fails on the cast.
        mediaViewContainer = view.findViewById(viewBinder.extras[EXTRA_MEDIA_VIEW]!! as Int)
        adOptionsView = view.findViewById(viewBinder.extras[EXTRA_AD_OPTIONS_VIEW]!! as Int)
        adIconView = view.findViewById(viewBinder.extras[EXTRA_AD_ICON_VIEW]!! as Int)
        adSocialTextView = view.findViewById(viewBinder.extras[EXTRA_SOCIAL_VIEW]!! as Int)
    }
}
