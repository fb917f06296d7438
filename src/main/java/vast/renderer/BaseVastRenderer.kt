/*
 * Provides the shared rendering flow for video native ads, which both concrete renderers reuse. It
 * inflates the configured layout and caches one VastViewHolder per ad view in the view's tag. On
 * each render it lets the subclass bind fields, applies extras, reveals the ad layout and then
 * hands the media views to the ad. Subclasses supply only bindAdView.
 */
package vast.renderer

import ads.mediation.VastResourcesModelBuilder
import ads.core.AdValidator
import ads.nativead.NativeAd2
import ads.nativead.NativeRenderer
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.americasbestpics.R
import com.miteza.native_ad.NativeRendererHelper
import com.miteza.native_ad.VideoNativeAd

abstract class BaseVastRenderer(
    private val resourcesBuilder: VastResourcesModelBuilder
) : NativeRenderer<VideoNativeAd> {

    override fun isDoubleNativeRenderer(): Boolean = resourcesBuilder.isDoubleNativeRenderer

    override fun createAdView(context: Context, parent: ViewGroup?): View {
        return LayoutInflater.from(context).inflate(resourcesBuilder.layoutId, parent, false)
    }

    /**
     * Validation runs on every ad offered, before the type check. Only VideoNativeAd instances are
     * accepted.
     */
    override fun supports(nativeAd: NativeAd2): Boolean {
        AdValidator.validate(nativeAd)
        return nativeAd is VideoNativeAd
    }

    /**
     * The ad layout is made visible only after the subclass has bound it. The ad itself renders
     * last, so it sees fully styled views.
     */
    override fun renderAdView(view: View, ad: VideoNativeAd) {
        // Reuse the holder cached on the view, or build and cache a new one
        val holder = view.getTag(R.id.fun_pub_tag_video_holder) as? VastViewHolder
            ?: VastViewHolder.create(view, resourcesBuilder).also { newHolder ->
                view.setTag(R.id.fun_pub_tag_video_holder, newHolder)
            }

        bindAdView(holder, ad)
        NativeRendererHelper.updateExtras(
            holder.adLayout,
            resourcesBuilder.extras,
            ad.extras
        )
        showAdLayout(holder)

        // The layout must contain the configured media layout. Otherwise the !! throws
        // NullPointerException after binding has already run.
        ad.render(
            holder.mediaLayout!!,
            holder.callToAction,
            holder.contentGroup,
            resourcesBuilder.videoPlayDrawableId,
            resourcesBuilder.isKeepCallToAction
        )
    }

    /**
     * Clearing and preparing need no work here, because all state lives in the cached holder and
     * is rebound on each render.
     */
    override fun clear(view: View, nativeAd: NativeAd2) = Unit

    override fun prepare(view: View, nativeAd: NativeAd2) = Unit

    private fun showAdLayout(mediaViewHolder: VastViewHolder) {
        if (mediaViewHolder.adLayout != null) {
            mediaViewHolder.adLayout!!.visibility = View.VISIBLE
        }
    }

    /**
     * Called with a holder whose view references may be null, so implementations must null-check
     * each view.
     */
    protected abstract fun bindAdView(holder: VastViewHolder, nativeAd: VideoNativeAd)
}
