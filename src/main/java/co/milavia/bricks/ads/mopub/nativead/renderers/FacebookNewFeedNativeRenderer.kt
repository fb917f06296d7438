/*
 * Facebook renderer variant that owns its MediaView. Each getMediaView call empties the container
 * and adds one new MediaView. deleteMediaView takes that single child out and destroys it in the
 * background. updateMediaViewSize sets the container's ConstraintLayout ratio from the cover
 * image's size.
 */
package co.`milavia`.bricks.ads.mopub.nativead.renderers

import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.ads.facebook.R
import co.`milavia`.bricks.ads.mopub.nativead.holders.FacebookNativeHolder
import co.`milavia`.bricks.rx.threads.AdsSchedulers

import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdBase
import com.mopub.nativeads.ViewBinder

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

class FacebookNewFeedNativeRenderer(viewBinder: ViewBinder) :
    FacebookNativeRenderer(viewBinder) {

    /**
     * The holder's old mediaView reference and every child of the container are dropped first. The
     * container then holds only the new match_parent MediaView, which is why deleteMediaView can
     * read it at index 0.
     */
    override fun getMediaView(holder: FacebookNativeHolder): MediaView =
        with(holder.mediaViewContainer.apply {
            holder.mediaView = null
            removeAllViews()
        }) {
            MediaView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                this@with.addView(this)
            }
        }

    override fun deleteMediaView(holder: FacebookNativeHolder?) {
        // The !! throws if holder is null. The safe cast yields null when the container is empty
        // or its first child is not a MediaView, and then nothing is destroyed.
        val mediaView = holder!!.mediaViewContainer.getChildAt(0) as? MediaView

        with(holder.mediaViewContainer) {
            removeView(mediaView)
        }

        // destroy runs on the ads io scheduler. Any error is reported through Assert.fail and then
        // swallowed by returning true, so the subscription always completes.
        Completable.fromRunnable { mediaView?.destroy() }
            .subscribeOn(AdsSchedulers.io)
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorComplete {
                Assert.fail(FACEBOOK_VIEW_DESTROY_ASSERT, it)
                true
            }
            .subscribe()
    }

    override fun updateMediaViewSize(
        holder: FacebookNativeHolder,
        adCoverImage: NativeAdBase.Image,
        mediaView: MediaView
    ) {
        with(holder.mediaViewContainer) {
            val params = layoutParams as ConstraintLayout.LayoutParams
            val width = adCoverImage.width
            val height = adCoverImage.height

            // Images narrower than tall use the aspect_ratio string resource. Otherwise the
            // image's own size fixes the height. For example, 1200×628 gives "H,1200:628".
            params.dimensionRatio = if (width.toFloat() / height < 1f) {
                context.getString(R.string.aspect_ratio)
            } else {
                "H,$width:$height"
            }

            // The changed params are assigned back to the container so that the new ratio is
            // applied.
            layoutParams = params
        }
    }
}

private const val FACEBOOK_VIEW_DESTROY_ASSERT = "Error during destroying facebook native view in comments"
