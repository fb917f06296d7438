/*
 * Holds the Mintegral-specific views of a native ad item: a media view, a rating bar and an ad
 * choice view. It finds them in the inflated layout by ids read from the ViewBinder extras, on top
 * of the views filled by the base holder. fromViewBinder creates and fills a holder in one step,
 * so the lateinit fields are set before a renderer reads them.
 */
package co.`milavia`.bricks.ads.mopub.nativead.holders

import android.view.View
import co.`milavia`.bricks.views.PadRatingBar
import com.mintegral.msdk.nativex.view.MTGMediaView
import com.mintegral.msdk.widget.MTGAdChoice
import com.mopub.nativeads.ViewBinder

class MintegralNativeViewHolder : BaseNativeViewHolder() {
    lateinit var mediaView: MTGMediaView
    lateinit var ratingBar: PadRatingBar
    lateinit var adChoiceView: MTGAdChoice

    override fun fillFromBinder(view: View, viewBinder: ViewBinder) {
        super.fillFromBinder(view, viewBinder)
        // Each extra must be present, or the !! throws. The value is read as a Number and
        // converted with toInt, so any boxed numeric id works.
        mediaView = view.findViewById((viewBinder.extras[MINTEGRAL_MEDIA_VIEW]!! as Number).toInt())
        ratingBar = view.findViewById((viewBinder.extras[MINTEGRAL_RATING_VIEW_ID]!! as Number).toInt())
        adChoiceView = view.findViewById((viewBinder.extras[MINTEGRAL_AD_CHOICE_VIEW]!! as Number).toInt())
    }

    companion object {
        /**
         * These keys must equal the literal strings that the renderer Builder passes to addExtra;
         * a mismatch makes the lookups above fail.
         */
        const val MINTEGRAL_RATING_VIEW_ID = "MINTEGRAL_RATING_VIEW_ID"
        const val MINTEGRAL_MEDIA_VIEW = "MINTEGRAL_MEDIA_VIEW"
        const val MINTEGRAL_AD_CHOICE_VIEW = "MINTEGRAL_AD_CHOICE_VIEW"

        fun fromViewBinder(view: View, viewBinder: ViewBinder): MintegralNativeViewHolder {
            return MintegralNativeViewHolder().also {
                it.fillFromBinder(view, viewBinder)
            }
        }
    }
}
