/*
 * Builds a fresh MediaView inside the holder's media container on every prepare instead of reusing
 * one, as a variant of the Facebook renderer. The inherited onPrepare calls getMediaView and then
 * updateMediaViewSize, which here sizes the container through a ConstraintLayout dimension ratio
 * rather than a height. The inherited onClear ends in deleteMediaView, which detaches that child
 * and destroys it in the background.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.assertion.Assert
import app.assertion.SoftAssert
import galleryresources.AdStringIds
import co.`milavia`.bricks.ads.miteza.nativead.holders.FacebookNativeHolder
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdBase
import ads.mediation.NativeResourcesModelBuilder
import executor.AdsExecutorManager
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

internal class FacebookNewFeedNativeRenderer(nativeResourceBuilder: NativeResourcesModelBuilder,
                                    isFullscreenEnabled: Boolean = false,
                                    blurEnabled: Boolean = false) : FacebookNativeRenderer(nativeResourceBuilder, isFullscreenEnabled, blurEnabled) {

    /**
     * Detaches the first container child at once on the calling thread and defers only the
     * destroy. If that child isn't a MediaView, nothing is destroyed. Unlike the parent, no
     * timeout is applied.
     */
    override fun deleteMediaView(holder: FacebookNativeHolder) {
        val mediaView = holder.mediaViewContainer.getChildAt(0) as? MediaView
        holder.mediaViewContainer?.removeView(mediaView)

        Completable.fromAction {
            try {
                Thread.sleep(facebookClearDelay)
            } catch (e: InterruptedException) {
                SoftAssert.fail(e)
            }
            mediaView?.destroy()
        }
                .subscribeOn(AdsExecutorManager.getScheduler())
                .observeOn(Schedulers.single())
                .onErrorComplete { throwable ->
                    Assert.fail(FACEBOOK_VIEW_DESTROY_ASSERT, throwable)
                    true
                }
                .subscribe()
    }

    /**
     * Drops the holder's own media view reference and empties the container, so each prepare
     * starts with a single new view filling the container.
     */
    override fun getMediaView(facebookNativeHolder: FacebookNativeHolder): MediaView {
        facebookNativeHolder.mediaView = null
        val mediaContainer = facebookNativeHolder.mediaViewContainer
        mediaContainer.removeAllViews()
        val mediaView = MediaView(mediaContainer.context)
        mediaView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mediaContainer.addView(mediaView)
        return mediaView
    }

    override fun updateMediaViewSize(
            holder: FacebookNativeHolder,
            adCoverImage: NativeAdBase.Image,
            mediaView: MediaView
    ) {
        val mediaViewContainer = holder.mediaViewContainer
        val layoutParams = mediaViewContainer.layoutParams as ConstraintLayout.LayoutParams
        val height = adCoverImage.height
        val width = adCoverImage.width
        // For example, 1200x628 gives a ratio of 1.91 and the string "H,1200:628". A square
        // 500x500 image has a ratio of 1.0, which is not below 1, so it also keeps its own ratio.
        val aspectRatio = width.toFloat() / height
        // Vertical images take the ratio from resources, others keep their own width to height ratio
        layoutParams.dimensionRatio = if (aspectRatio < 1.0)
            mediaViewContainer.context.getString(AdStringIds.gallery_gallery_vertical_mode_media_ratio)
        else
            "H,$width:$height"
        mediaViewContainer.layoutParams = layoutParams
    }
}
