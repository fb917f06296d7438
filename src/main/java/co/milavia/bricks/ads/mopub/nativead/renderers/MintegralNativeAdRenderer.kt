/*
 * Binds Mintegral native ads in MoPub's native pipeline. supports accepts only MintegralNativeAd
 * instances. createViewHolder returns the Mintegral holder, and bind adds rating, media view and
 * ad choice setup after the base binding. The nested Builder keeps three view ids and writes them
 * as binder extras under the keys the holder reads, which ties the layout, builder and holder
 * together.
 */
package co.`milavia`.bricks.ads.mopub.nativead.renderers

import android.view.View
import androidx.annotation.IdRes
import co.`milavia`.bricks.ads.mopub.nativead.holders.MintegralNativeViewHolder
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import com.mintegral.msdk.out.Campaign
import com.mintegral.msdk.out.OnMTGMediaViewListener
import com.mopub.nativeads.BaseNativeAd
import com.mopub.nativeads.MintegralNative
import com.mopub.nativeads.MoPubAdRenderer
import com.mopub.nativeads.StaticNativeAd
import com.mopub.nativeads.ViewBinder

class MintegralNativeAdRenderer(
    viewBinder: ViewBinder
) : BaseNativeRenderer<MintegralNative.MintegralNativeAd, MintegralNativeViewHolder>(viewBinder) {

    override fun supports(nativeAd: BaseNativeAd): Boolean =
        nativeAd is MintegralNative.MintegralNativeAd

    override fun createViewHolder(view: View, binder: ViewBinder): MintegralNativeViewHolder =
        MintegralNativeViewHolder.fromViewBinder(view, binder)

    override fun bind(viewHolder: MintegralNativeViewHolder, nativeAd: MintegralNative.MintegralNativeAd) {
        // The base binding runs first, then the rating and then click registration. mainView must
        // be non-null here, or the !! throws.
        super.bind(viewHolder, nativeAd)

        updateRating(viewHolder, nativeAd)

        nativeAd.registerViewForInteraction(viewHolder.mainView!!)

        // The ad must carry a campaign, because both the media view and the ad choice view are fed
        // from it.
        val campaign = nativeAd.campaign!!
        viewHolder.mediaView.run {
            setNativeAd(campaign)
            // Media plays muted, inline and without a progress bar, but it shows the sound
            // indicator so the user can turn sound on.
            setIsAllowFullScreen(false)
            setVideoSoundOnOff(false)
            setProgressVisibility(false)
            setSoundIndicatorVisibility(true)
            visibility = View.VISIBLE
            setOnMediaViewListener(object : OnMTGMediaViewListener {
                override fun onEnterFullscreen() {
                }

                override fun onExitFullscreen() {
                }

                override fun onStartRedirection(campaign: Campaign, message: String) {
                }

                override fun onFinishRedirection(campaign: Campaign, message: String) {
                }

                override fun onRedirectionFailed(campaign: Campaign, message: String) {
                }

                override fun onVideoAdClicked(campaign: Campaign) {
                    // Only a video click is reported to MoPub through the native ad; the other
                    // callbacks do nothing.
                    nativeAd.notifyOnAdClicked()
                }

                override fun onVideoStart() {
                }
            })
        }
        // Failures while setting up the ad choice view are ignored
        try {
            // setCampaign may throw; any Throwable is swallowed so the rest of the ad still shows.
            viewHolder.adChoiceView.setCampaign(campaign)
        } catch (throwable: Throwable) {
        }
    }

    private fun updateRating(viewHolder: MintegralNativeViewHolder, nativeAd: StaticNativeAd) {
        // A missing star rating counts as 0. For example, null or 0.0 hides the bar, while 4.5
        // shows it filled to 4.5.
        val rating = nativeAd.starRating?.toFloat() ?: 0f
        if (rating > 0) {
            viewHolder.ratingBar.run {
                visibility = View.VISIBLE
                setRating(rating)
            }
        } else {
            viewHolder.ratingBar.visibility = View.GONE
        }
    }

    class Builder(basis: NativeRendererBuilder.BuilderBasis) : NativeRendererBuilder(basis) {

        @IdRes
        var ratingViewId = 0
        @IdRes
        var mediaViewId = 0
        @IdRes
        var adChoiceId = 0

        /**
         * Every id defaults to 0 unless the provider sets it.
         */
        override fun prepareBinder(): ViewBinder.Builder =
            super.prepareBinder().apply {
                addExtra("MINTEGRAL_RATING_VIEW_ID", ratingViewId)
                addExtra("MINTEGRAL_MEDIA_VIEW", mediaViewId)
                addExtra("MINTEGRAL_AD_CHOICE_VIEW", adChoiceId)
            }

        /**
         * prepareBinder runs only when build is called, so ids set on the Builder before then are
         * included in the extras.
         */
        override fun build(): MoPubAdRenderer<*> =
            MintegralNativeAdRenderer(prepareBinder().build())
    }
}
