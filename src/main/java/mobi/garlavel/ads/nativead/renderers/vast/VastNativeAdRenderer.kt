/*
 * Renders a VideoNativeAd into a layout described by a VastResourcesModelBuilder. createAdView
 * inflates the builder's layoutId. renderAdView then finds or creates a VastViewHolder cached in
 * the view's tag, calls the overridable bindContent, updates extras, makes the main view visible,
 * and passes the media layout and CTA to ad.render. The feed and comments subclasses override only
 * bindContent.
 */
package mobi.garlavel.ads.nativead.renderers.vast

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ads.nativead.NativeAd2
import com.common.interfaces.NativeAdRenderer
import com.common.models.VastResourcesModelBuilder
import com.miteza.native_ad.NativeImageHelper
import com.miteza.native_ad.NativeRendererHelper
import com.miteza.native_ad.VideoNativeAd
import com.miteza.util.Preconditions

import mobi.garlavel.R

open class VastNativeAdRenderer(vastResourcesModelBuilder: VastResourcesModelBuilder) :
    NativeAdRenderer<VideoNativeAd> {
    private val resourcesBuilder: VastResourcesModelBuilder = vastResourcesModelBuilder

    /**
     * Precondition: nativeAd must be non-null. Only VideoNativeAd instances are accepted.
     */
    override fun supports(nativeAd: NativeAd2): Boolean {
        Preconditions.checkNotNull(nativeAd)
        return nativeAd is VideoNativeAd
    }

    override fun createAdView(context: Context, parent: ViewGroup?): View {
        // attachToRoot is false: the parent only supplies layout params, and the caller adds the
        // view itself.
        return LayoutInflater.from(context).inflate(resourcesBuilder.layoutId, parent, false)
    }

    /**
     * only [VideoNativeAd] interface can be rendered
     */
    override fun renderAdView(view: View, ad: VideoNativeAd) {
        // The holder is cached under fun_pub_tag_video_holder, so view lookups run once per view,
        // and later renders of the same view reuse it.
        var vastViewHolder = view.getTag(R.id.fun_pub_tag_video_holder) as? VastViewHolder

        if (vastViewHolder == null) {
            vastViewHolder = VastViewHolder.fromVastResources(view, resourcesBuilder)
            view.setTag(R.id.fun_pub_tag_video_holder, vastViewHolder)
        }

        // Binding runs before ad.render, so choices such as CTA visibility are already set when
        // the ad receives the views.
        bindContent(vastViewHolder, ad)

        NativeRendererHelper.updateExtras(
            vastViewHolder.mainView,
            resourcesBuilder.extras,
            ad.extras
        )

        applyMainViewVisibility(vastViewHolder)

        // mediaLayout is asserted non-null, so a layout without a media layout throws here.
        ad.render(
            vastViewHolder.mediaLayout!!,
            vastViewHolder.callToActionView,
            vastViewHolder.overlayGroupView,
            resourcesBuilder.videoPlayDrawableId,
            resourcesBuilder.isKeepCallToAction
        )
    }

    /**
     * Call this method to set every visible piece of the native ad View.
     */
    protected open fun bindContent(
        vastViewHolder: VastViewHolder,
        videoNativeAd: VideoNativeAd
    ) {
        // The default binding fills the title, text, CTA, images, privacy icon and sponsored view
        // straight from the ad, with no builder fallbacks.
        NativeRendererHelper.addTextView(vastViewHolder.titleView, videoNativeAd.title)
        NativeRendererHelper.addTextView(vastViewHolder.textView, videoNativeAd.text)
        NativeRendererHelper.addCtaButton(
            vastViewHolder.callToActionView,
            vastViewHolder.mainView,
            videoNativeAd.callToAction
        )
        if (vastViewHolder.mediaLayout != null) {
            NativeImageHelper.loadImageView(
                videoNativeAd.mainImageUrl,
                vastViewHolder.mediaLayout!!.mainImageView
            )
        }
        NativeImageHelper.loadImageView(
            videoNativeAd.iconImageUrl,
            vastViewHolder.iconImageView
        )
        NativeRendererHelper.addPrivacyInformationIcon(
            vastViewHolder.privacyInformationIconImageView,
            videoNativeAd.privacyInformationIconImageUrl,
            videoNativeAd.privacyInformationIconClickThroughUrl
        )
        NativeRendererHelper.addSponsoredView(
            videoNativeAd.sponsored,
            vastViewHolder.sponsoredTextView
        )
    }

    /**
     * Both clear and prepare do nothing in this renderer.
     */
    override fun clear(view: View, nativeAd: NativeAd2) {
    }

    override fun prepare(view: View, nativeAd: NativeAd2) {
    }

    override fun isDoubleNativeRenderer(): Boolean {
        return resourcesBuilder.isDoubleNativeRenderer
    }

    private fun applyMainViewVisibility(mediaViewHolder: VastViewHolder) {
        if (mediaViewHolder.mainView != null)
            mediaViewHolder.mainView!!.visibility = View.VISIBLE
    }
}
