/*
 * Renders Appodeal static native ads on top of BaseNativeRenderer. bind lets the base class fill
 * the shared fields first, then sets the star rating, then binds the ad into an optional content
 * layout and registers the title, icon, text and media views for clicks. onClear undoes that
 * binding on the holder for the same view. The nested Builder passes the layout id and rating view
 * id as binder extras, which AppodealNativeViewHolder.fromViewBinder reads.
 */
package co.`milavia`.bricks.ads.mopub.nativead.renderers

import android.view.View

import androidx.annotation.IdRes

import co.`milavia`.bricks.ads.mopub.nativead.holders.AppodealNativeViewHolder
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import co.`milavia`.bricks.extras.utils.ViewUtils

import com.mopub.nativeads.AppodealNativeBidding.AppodealStaticNativeAd
import com.mopub.nativeads.BaseNativeAd
import com.mopub.nativeads.MoPubAdRenderer
import com.mopub.nativeads.StaticNativeAd
import com.mopub.nativeads.ViewBinder

class AppodealNativeRenderer(binder: ViewBinder) :
    BaseNativeRenderer<AppodealStaticNativeAd, AppodealNativeViewHolder>(binder) {

    override fun supports(nativeAd: BaseNativeAd): Boolean =
        nativeAd is AppodealStaticNativeAd

    override fun bind(viewHolder: AppodealNativeViewHolder, nativeAd: AppodealStaticNativeAd) {
        super.bind(viewHolder, nativeAd)
        updateRating(viewHolder, nativeAd)

        // If the holder has no content layout, the ad is neither bound nor registered for clicks,
        // but the base fields and rating are still set.
        viewHolder.nativeAdContentLayout?.run {
            bind(nativeAd.nativeAd)
            registerViewForInteraction(
                nativeAd.nativeAd,
                setOf(
                    viewHolder.titleView,
                    viewHolder.iconImageView,
                    viewHolder.textView,
                    this.mediaView
                )
            )
        }
    }

    override fun onClear(view: View, nativeAd: BaseNativeAd) {
        val viewHolder = getViewHolder(view)
        // The layout is detached from its parent before it is unregistered. Nulling both fields
        // afterwards means a later bind through this holder skips the content layout and the
        // rating bar, because both are reached through safe calls.
        ViewUtils.removeFromParent(viewHolder.nativeAdContentLayout)
        viewHolder.nativeAdContentLayout?.unregisterViewForInteraction()
        viewHolder.nativeAdContentLayout = null
        viewHolder.ratingBar = null
    }

    override fun createViewHolder(view: View, binder: ViewBinder): AppodealNativeViewHolder =
        AppodealNativeViewHolder.fromViewBinder(view, binder)

    /**
     * A missing star rating counts as 0 and hides the bar. For example, 4.5 shows the bar filled
     * to 4.5. Zero or a negative value sets the bar to GONE but the text to INVISIBLE, so the text
     * keeps its space in the layout.
     */
    private fun updateRating(viewHolder: AppodealNativeViewHolder, nativeAd: StaticNativeAd) {
        val rating = nativeAd.starRating?.toFloat() ?: 0f
        val ratingVisibility = if (rating > 0) {
            viewHolder.ratingBar?.run {
                visibility = View.VISIBLE
                this.rating = rating
            }
            View.VISIBLE
        } else {
            viewHolder.ratingBar?.visibility = View.GONE
            View.INVISIBLE
        }
        viewHolder.ratingTextView?.visibility = ratingVisibility
    }

    class Builder(basis: NativeRendererBuilder.BuilderBasis) : NativeRendererBuilder(basis) {
        /**
         * Both ids default to 0 and are added to the binder as they are, whether or not they were
         * set.
         */
        @IdRes
        var layoutId: Int = 0

        @IdRes
        var ratingViewId: Int = 0

        override fun build(): MoPubAdRenderer<*> {
            val binder = prepareBinder().build()
            return AppodealNativeRenderer(binder)
        }

        override fun prepareBinder(): ViewBinder.Builder {
            val binder = super.prepareBinder()
            binder.addExtra(AppodealNativeViewHolder.EXTRA_APPODEAL_VIEW, layoutId)
            binder.addExtra(AppodealNativeViewHolder.EXTRA_APPODEAL_RATING_VIEW, ratingViewId)
            return binder
        }
    }
}
