/*
 * Renders Facebook native ads into gallery view holders. bind fills the social text. onPrepare
 * gets and sizes the media view, adds the ad options icon, collects the clickable views and
 * registers them with the ad. onClear unregisters the ad and hands the media view to
 * deleteMediaView. Subclasses change how the media view is created, sized and torn down by
 * overriding the protected open hooks. Video ads keep the screen on between onPrepare and onClear.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads3.BlurImageLoader
import app.assertion.Assert
import app.assertion.SoftAssert
import co.`milavia`.bricks.extras.utils.DisplayUtils
import galleryresources.CtaViewIds
import app.ui.ViewUtils
import co.`milavia`.bricks.ads.miteza.nativead.holders.FacebookNativeHolder
import co.`milavia`.bricks.views.ButtonEx
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase
import com.facebook.ads.NativeAdLayout
import com.miteza.nativeads.FacebookNativeAd
import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeAd2
import ads.core.SdkConfig
import executor.AdsExecutorManager
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import co.`milavia`.bricks.app.logs.logFullscreenNative
import java.util.concurrent.TimeUnit

internal open class FacebookNativeRenderer(nativeResourceBuilder: NativeResourcesModelBuilder,
                                  private val fullscreenNativeEnabled: Boolean = false,
                                  private val isBlurEnabled: Boolean = false,
                                  private val needResizeCTA: Boolean = true)
    : BaseNativeRenderer<FacebookNativeAd, FacebookNativeHolder>(nativeResourceBuilder) {

    companion object {
        /**
         * Width in dp given to the call-to-action button and its first container when the ad is a
         * video.
         */
        private const val VIDEO_BUTTON_SIZE_DP = 164

        /**
         * Failure message reported when destroying a media view fails; the new-feed subclass
         * reuses it.
         */
        const val FACEBOOK_VIEW_DESTROY_ASSERT = "Error during destroying facebook native view in gallery"

    }

    /**
     * Pause in milliseconds before a cleared media view is destroyed: 500 with the dark theme,
     * otherwise 0. It is read on the background thread inside deleteMediaView.
     */
    protected var facebookClearDelay = if (SdkConfig.isDarkTheme) 500L else 0L

    /**
     * Runs the base binding first, then fills the social line from the ad's socialContextForAd
     * extra.
     */
    override fun bind(viewHolder: FacebookNativeHolder, nativeAd: FacebookNativeAd) {
        super.bind(viewHolder, nativeAd)
        bindAdSocialText(viewHolder.adSocialTextView, nativeAd.getExtra("socialContextForAd"))
    }

    override fun createViewHolder(view: View, nativeResourcesModelBuilder: NativeResourcesModelBuilder): FacebookNativeHolder {
        return FacebookNativeHolder.fromViewBinder(view, nativeResourcesModelBuilder)
    }

    /**
     * A null view is ignored, and any value other than a non-empty String leaves the view's
     * current text as it was.
     */
    private fun bindAdSocialText(adSocialTextView: TextView?, adSocialTextString: Any?) {
        if (adSocialTextView == null) {
            return;
        }

        if (adSocialTextString is String && adSocialTextString.isNotEmpty()) {
            adSocialTextView.text = adSocialTextString
        }
    }


    /**
     * Loads a blurred copy of the cover image URL into the holder's media view; with no media view
     * it only logs.
     */
    private fun blurFullscreenImage(
            adCoverImage: NativeAdBase.Image,
            holder: FacebookNativeHolder
    ) {
        val mediaView = holder.mediaView
        if (mediaView == null) {
            logFullscreenNative("custom blur for fullscreen didn't add")
            return
        }

        BlurImageLoader.loadBlur(adCoverImage.url, mediaView)
    }

    /**
     * Returns unchanged when the button is missing or either container's params aren't
     * LinearLayout params. Video ads get VIDEO_BUTTON_SIZE_DP, converted to pixels, on both the
     * button and the first container. Other ads give the first container weight 1 while the second
     * wraps its content. Params are reassigned so the layout picks up the change.
     */
    private fun changeButtonSizeForVideo(containerView: View, facebookNativeAd: NativeAd?) {
        val callToActionButton = containerView.findViewById<ButtonEx>(CtaViewIds.gallery_viewholder_native_ad_cta) ?: return

        val container = containerView.findViewById<LinearLayout>(CtaViewIds.gallery_viewholder_native_ad_cta_first_container)
        val secondContainer = containerView.findViewById<LinearLayout>(CtaViewIds.gallery_viewholder_native_ad_cta_second_container)

        val containerLayoutParams = container.layoutParams as? LinearLayout.LayoutParams ?: return
        val secondContainerLayoutParams = secondContainer.layoutParams as? LinearLayout.LayoutParams?: return

        if (isVideoAd(facebookNativeAd)) {
            val currentButtonWidth = DisplayUtils.dpToPx(containerView.context, VIDEO_BUTTON_SIZE_DP)
            callToActionButton.width = currentButtonWidth
            containerLayoutParams.width = currentButtonWidth
            container.layoutParams = containerLayoutParams
        } else {
            containerLayoutParams.weight = 1f
            secondContainerLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            container.layoutParams = containerLayoutParams
            secondContainer.layoutParams = secondContainerLayoutParams
        }
    }

    // Destroys the holder's media view in the background after the clear delay; errors are reported and swallowed
    protected open fun deleteMediaView(holder: FacebookNativeHolder) {
        // The sleep and destroy run on the ads executor scheduler. An interrupted sleep is
        // reported softly, and destroy still runs. The 1000 ms timeout covers the whole action,
        // which leaves room for the 500 ms dark-theme delay.
        Completable
                .fromAction {
                    try {
                        Thread.sleep(facebookClearDelay)
                    } catch (e: InterruptedException) {
                        SoftAssert.fail(e)
                    }
                    holder.mediaView.destroy()
                }
                .subscribeOn(AdsExecutorManager.getScheduler())
                .observeOn(Schedulers.single())
                .timeout(1000, TimeUnit.MILLISECONDS)
                .onErrorComplete { throwable ->
                    Assert.fail(FACEBOOK_VIEW_DESTROY_ASSERT, throwable)
                    // Returning true marks every error as handled, so the bare subscribe()
                    // completes.
                    true
                }
                .subscribe()
    }

    /**
     * Any other NativeAd2 type raises Assert.fail and yields null. onPrepare then returns early,
     * and onClear skips unregistering.
     */
    protected open fun getFacebookNativeAd(nativeAd: NativeAd2?): NativeAd? {
        if (nativeAd is FacebookNativeAd) {
            return nativeAd.getNativeAd()
        } else {
            Assert.fail("FacebookRenderer have to work with FacebookStaticNativeAd only")
            return null
        }
    }

    /**
     * The base class reuses the holder's media view. Whatever this returns is what onPrepare
     * sizes, makes clickable and registers.
     */
    protected open fun getMediaView(facebookNativeHolder: FacebookNativeHolder): MediaView {
        return facebookNativeHolder.mediaView
    }


    /**
     * A null ad counts as non-video, because ad?.adCreativeType is then null.
     */
    protected open fun isVideoAd(ad: NativeAd?): Boolean {
        return ad?.adCreativeType == NativeAd.AdCreativeType.VIDEO
    }

    override fun onClear(view: View, nativeAd: NativeAd2) {
        val facebookNativeAd = getFacebookNativeAd(nativeAd)
        facebookNativeAd?.unregisterView()

        if (isVideoAd(facebookNativeAd)) {
            view.keepScreenOn = false
        }

        val holder = getViewHolder(view)
        // With analytics enabled the method stops here and the media view is not destroyed.
        if (SdkConfig.isAnalyticsEnabled) {
            return
        }
        deleteMediaView(holder)
    }

    /**
     * Order matters here. The media view is obtained and sized before it joins the clickable list,
     * and registerViewForInteraction comes last, once the options icon and clickable views are in
     * place.
     */
    override fun onPrepare(view: View, nativeAd: NativeAd2) {
        val facebookNativeAd = getFacebookNativeAd(nativeAd) ?: return

        if (isVideoAd(facebookNativeAd)) {
            view.keepScreenOn = true
        }

        val clickableViews = ArrayList<View>()
        val holder = getViewHolder(view)

        val mediaView = getMediaView(holder)
        val adCoverImage = facebookNativeAd.adCoverImage
        if (adCoverImage != null) {
            updateMediaViewSize(holder, adCoverImage, mediaView)
        }

        // Missing title, text, icon or CTA views are filtered out, and the media view is always
        // added.
        clickableViews.addAll(listOfNotNull(holder.titleView, holder.textView, holder.adIconView, holder.callToActionView))
        if (holder.adSocialTextView != null) {
            clickableViews.add(holder.adSocialTextView!!)
        }
        clickableViews.add(mediaView)

        val adOptionsView = holder.adOptionsView
        // Clearing the container first keeps a reused view from collecting one options icon per
        // prepare.
        adOptionsView.removeAllViews()
        val layout = ViewUtils.findViewByClass(NativeAdLayout::class.java, view)
        val adsOptionsView = AdOptionsView(adOptionsView.context, facebookNativeAd, layout)
        // CTA resizing happens only for fullscreen natives with needResizeCTA set.
        if (fullscreenNativeEnabled && needResizeCTA) {
            changeButtonSizeForVideo(view, facebookNativeAd)
        }
        adsOptionsView.setSingleIcon(true)
        adOptionsView.addView(adsOptionsView)

        facebookNativeAd.registerViewForInteraction(view, mediaView, holder.adIconView, clickableViews)
    }

    override fun supports(nativeAd: NativeAd2): Boolean {
        return nativeAd is FacebookNativeAd
    }


    /**
     * Scales the media view height to the screen width for landscape covers. For example, a
     * 1200x628 cover has a ratio of about 1.91, and on a 1080 px wide screen the height becomes
     * 1080 * 628 / 1200 = 565 in integer math. Ratios of 1 or less keep their height. A zero
     * height gives an infinite ratio and a height of 0.
     */
    protected open fun updateMediaViewSize(
            holder: FacebookNativeHolder,
            adCoverImage: NativeAdBase.Image,
            mediaView: MediaView
    ) {
        val layoutParams = mediaView.getLayoutParams() as ConstraintLayout.LayoutParams
        val height = adCoverImage.height
        val width = adCoverImage.width
        val aspectRatio = width.toFloat() / height
        logFullscreenNative("FacebookNativeRenderer: isFullscreen = $fullscreenNativeEnabled, aspectRatio = $aspectRatio")
        mediaView.setLayoutParams(layoutParams)

        // Double native layouts skip both the blur and the resize.
        if (isDoubleNativeRenderer()) {
            return
        }

        if (aspectRatio > 1) {
            if (fullscreenNativeEnabled) {
                if (isBlurEnabled) {
                    blurFullscreenImage(adCoverImage, holder)
                }
            }
            layoutParams.height = DisplayUtils.getScreenSize(mediaView.context).x * height / width
        }
    }
}
