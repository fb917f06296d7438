/*
 * Renders Facebook native ads in comment lists on top of BaseNativeRenderer. bind adds the social
 * context text. onPrepare builds a fresh MediaView, sizes its container from the cover image, adds
 * the ad-options view and the round icon, and registers the clickable views. onClear unregisters
 * the ad and destroys the MediaView on the io scheduler. Both force-unwrap getViewHolder(view), so
 * a holder must already be attached to the view.
 */
package co.`milavia`.bricks.ads.mopub.nativead.comments.renderers

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.ads.mopub.nativead.comments.holders.FacebookNativeCommentsHolder
import co.`milavia`.bricks.ads.mopub.nativead.renderers.BaseNativeRenderer
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.rx.threads.AdsSchedulers

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.mopub.nativeads.BaseNativeAd
import com.mopub.nativeads.FacebookStaticNativeAd
import com.mopub.nativeads.ViewBinder

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Reported through Assert.fail when MediaView.destroy throws during onClear.
 */
private const val FACEBOOK_VIEW_DESTROY_ASSERT = "Error during destroying facebook native view in comments"

class FacebookNativeCommentsRenderer(viewBinder: ViewBinder) :
    BaseNativeRenderer<FacebookStaticNativeAd, FacebookNativeCommentsHolder>(viewBinder) {

    /**
     * Any ID left unset stays 0, but it is still written as an extra, so the holder always finds
     * all four keys.
     */
    class Builder(basis: NativeRendererBuilder.BuilderBasis?) : NativeRendererBuilder(basis) {

        @IdRes
        var mediaViewId: Int = 0

        @IdRes
        var adOptionsViewId: Int = 0

        @IdRes
        var adIconViewId: Int = 0

        @IdRes
        var adSocialId: Int = 0

        /**
         * Adds the four IDs under the keys that FacebookNativeCommentsHolder.fillFromBinder reads
         * with !!.
         */
        override fun prepareBinder(): ViewBinder.Builder {
            return super.prepareBinder()
                    .addExtra(FacebookNativeCommentsHolder.EXTRA_MEDIA_VIEW, mediaViewId)
                    .addExtra(FacebookNativeCommentsHolder.EXTRA_AD_OPTIONS_VIEW, adOptionsViewId)
                    .addExtra(FacebookNativeCommentsHolder.EXTRA_AD_ICON_VIEW, adIconViewId)
                    .addExtra(FacebookNativeCommentsHolder.EXTRA_SOCIAL_VIEW, adSocialId)
        }

        override fun build(): FacebookNativeCommentsRenderer {
            return FacebookNativeCommentsRenderer(prepareBinder().build())
        }
    }

    /**
     * A null or non-String extra leaves the TextView's current text unchanged.
     */
    private fun bindAdSocialText(adSocialTextView: TextView?, adSocialTextString: Any?)  {
        if (adSocialTextString !is String) return
        adSocialTextView?.text = adSocialTextString
    }

    /**
     * Any other ad type is reported and yields null. onPrepare then returns early, and onClear
     * skips unregisterView.
     */
    private fun getFacebookNativeAd(nativeAd: BaseNativeAd): NativeAd? {
        if (nativeAd !is FacebookStaticNativeAd) {
            Assert.fail("FacebookRenderer have to work with FacebookStaticNativeAd only")
            return null
        }
        return nativeAd.nativeAd
    }

    private fun isVideoAd(ad: NativeAd?): Boolean {
        // A null ad counts as not a video.
        return ad?.adCreativeType === NativeAd.AdCreativeType.VIDEO
    }

    @SuppressLint("CheckResult", "MissingPermission")
    override fun onPrepare(view: View, nativeAd: BaseNativeAd) {
        val facebookNativeAd = getFacebookNativeAd(nativeAd) ?: return

        if (isVideoAd(facebookNativeAd)) {
            // Keeps the screen on while a video ad is shown. onClear turns this off again.
            view.keepScreenOn = true
        }

        val viewHolder = getViewHolder(view)!! as FacebookNativeCommentsHolder
        // The list is mutable because the MediaView is added once it exists. It may hold null
        // entries for views that were not found.
        val clickableViews = mutableListOf<View?>(viewHolder.titleView, viewHolder.textView,
                        viewHolder.adIconView, viewHolder.callToActionView, viewHolder.adSocialTextView)

        viewHolder.mediaViewContainer.apply {
            // Clears the container first, so a reused row does not keep the previous MediaView
            // next to the new one.
            this?.removeAllViews()
        }
        val mediaView = MediaView(view.context)
        viewHolder.mediaView = mediaView
        viewHolder.mediaViewContainer.apply {
            this?.addView(mediaView)
        }

        // Needs the container to sit in a ConstraintLayout. A cover of 1200x628 gives 628/1200 ≈
        // 0.52 and the ratio "H,1200:628". A 1000x1500 cover gives 1.5, which is above 1, so
        // taller images are shown as "H,1:1".
        facebookNativeAd.adCoverImage?.run {
            (viewHolder.mediaViewContainer?.layoutParams as ConstraintLayout.LayoutParams)
                    .dimensionRatio = if (height.toFloat() / width.toFloat() > 1) {
                "H,1:1"
            } else {
                "H,$width:$height"
            }
        }
        clickableViews.add(mediaView)

        val adOptionsView = viewHolder.adOptionsView
        adOptionsView?.removeAllViews()
        // A new AdOptionsView replaces any old one, shown as a single icon and tied to the
        // NativeAdLayout that ViewUtils.findViewWithClass returns for the row.
        val adChoicesView = AdOptionsView(adOptionsView?.context, facebookNativeAd,
                ViewUtils.findViewWithClass(NativeAdLayout::class.java, view))
        adChoicesView.setSingleIcon(true)
        adOptionsView?.addView(adChoicesView)

        // The icon loads only when the ad has an icon with a URL. Otherwise the icon view is left
        // as it is.
        facebookNativeAd.adIcon?.run {
            url?.apply {
                bindIcon(this, viewHolder.adIconView)
            }
        }

        // Registration comes last, so the MediaView and every clickable view are already in place.
        facebookNativeAd.registerViewForInteraction(view, mediaView, clickableViews)

    }

    @SuppressLint("MissingPermission")
    override fun onClear(view: View, nativeAd: BaseNativeAd) {
        val facebookNativeAd = getFacebookNativeAd(nativeAd)
        facebookNativeAd?.unregisterView()
        if (isVideoAd(facebookNativeAd)) {
            view.keepScreenOn = false
        }
        val cleanerHolder = getViewHolder(view)!! as FacebookNativeCommentsHolder

        // init activity
        val activity = view.context as? Activity

        // The MediaView is detached from the holder and the container on the calling thread before
        // its destroy is scheduled.
        val mediaView = cleanerHolder.mediaView
        cleanerHolder.mediaView = null
        cleanerHolder.mediaViewContainer?.removeView(mediaView)
        // The destroy runs on AdsSchedulers.io. onErrorComplete reports any error and returns
        // true, turning it into completion so nothing reaches subscribe.
        Completable.fromRunnable {
            mediaView?.destroy()
        }
            .subscribeOn(AdsSchedulers.io)
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorComplete {
                Assert.fail(FACEBOOK_VIEW_DESTROY_ASSERT, it)
                true
            }
            .subscribe()

        // The Glide clear is skipped when the context is not an Activity or the Activity is
        // already destroyed.
        if (activity == null || activity.isDestroyed) return

        val adIconView = cleanerHolder.adIconView

        if (adIconView != null) {
            Glide.with(adIconView)
                .clear(adIconView)
        }
    }

    private fun bindIcon(iconUrl: String, iconView: ImageView?) {
        if (iconView == null) return
        // Clearing the bitmap first keeps the previous ad's icon from showing while the new one
        // loads. Failed loads show the binder's default icon drawable.
        iconView.setImageBitmap(null)
        Glide.with(iconView)
                .asBitmap()
                .transition(BitmapTransitionOptions.withCrossFade())
                .load(iconUrl)
                .apply(RequestOptions()
                        .circleCrop()
                        .error(mViewBinder.defaultIconImageDrawableId))
                .into(BitmapImageViewTarget(iconView))
    }

    override fun supports(nativeAd: BaseNativeAd): Boolean {
        return nativeAd is FacebookStaticNativeAd
    }

    /**
     * Adds the "socialContextForAd" extra after the base binding.
     */
    override fun bind(viewHolder: FacebookNativeCommentsHolder, nativeAd: FacebookStaticNativeAd) {
        super.bind(viewHolder, nativeAd)

        val adSocialText = nativeAd.getExtra("socialContextForAd")
        bindAdSocialText(viewHolder.adSocialTextView, adSocialText)
    }

    override fun createViewHolder(view: View, binder: ViewBinder): FacebookNativeCommentsHolder {
        return FacebookNativeCommentsHolder.fromViewBinder(view, binder)
    }
}
