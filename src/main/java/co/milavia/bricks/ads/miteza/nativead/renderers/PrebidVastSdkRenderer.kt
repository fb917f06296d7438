/*
 * Binds a Prebid VAST native ad into its view holder. After the base binding it styles the overlay
 * from the resource model and shows or hides the call-to-action button. It then hands the VAST
 * container, button and overlay to the ad itself to render. On clear, the VAST container is
 * emptied so a reused view starts without the previous ad's views.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers

import android.view.View
import android.widget.TextView
import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeAd2
import app.ui.ViewUtils
import co.`5`.PrebidVastSdkNativeAd
import com.miteza.native_ad.NativeRendererHelper

/**
 * Renderer that handles rendering ads created by Prebid.
 */
class PrebidVastSdkRenderer(nativeResourcesModelBuilder: NativeResourcesModelBuilder) :
    BaseNativeRenderer<PrebidVastSdkNativeAd.PrebidVastNativeAd, PrebidVastSdkHolder>(
        nativeResourcesModelBuilder
    ) {

    override fun bind(
        viewHolder: PrebidVastSdkHolder,
        nativeAd: PrebidVastSdkNativeAd.PrebidVastNativeAd
    ) {
        super.bind(viewHolder, nativeAd)
        // Overlay styling runs on every bind, whether or not a call to action is shown; any of the
        // three views may be missing from the layout and is then skipped.
        bindOverlay(
            viewHolder.overlayGroupBackgroundId,
            viewHolder.overlayCta,
            viewHolder.overlayHint
        )

        // The button shows when the ad has a non-empty call to action or the default text is
        // non-empty. For example, a null ad value with a non-empty default still shows it, while
        // both empty hide it with GONE so it takes no layout space.
        if (isCallToActionEnabled(nativeAd)){
            bindCallToAction(viewHolder.mainView, viewHolder.callToActionView, getCtaText(nativeAd))
            bindCallToAction(viewHolder.mainView, viewHolder.callToActionView, getCtaText(nativeAd))
        } else {
            viewHolder.callToActionView?.visibility = View.GONE
        }

        // The holder's vastContainer must exist, as it is asserted non-null here; the
        // keep-call-to-action flag is passed through for the ad to apply.
        nativeAd.renderAd(viewHolder.vastContainer!!, viewHolder.callToActionView, viewHolder.overlayGroupView, nativeResourcesModelBuilder.isKeepCallToAction)
    }

    /**
     * Does nothing when the layout has no call-to-action view; otherwise the helper attaches the
     * button, which is then made visible and styled from the resource model.
     */
    private fun bindCallToAction(mainView: View?, callToActionView: TextView?, callToActionText: String) {
        if (callToActionView == null) {
            return
        }
        NativeRendererHelper.addCtaButton(callToActionView, mainView, callToActionText)
        ViewUtils.setViewVisible(callToActionView, isVisible = true)
        callToActionView.setTextAppearance(nativeResourcesModelBuilder.callToActionStyleId)
        callToActionView.setBackgroundResource(nativeResourcesModelBuilder.callToActionDrawableId)
    }

    private fun bindOverlay(
        overlayBackground: View?,
        overlayCta: TextView?,
        overlayHint: TextView?
    ) {
        overlayBackground?.setBackgroundColor(nativeResourcesModelBuilder.overlayBackgroundColorId)
        overlayCta?.setTextAppearance(nativeResourcesModelBuilder.overlayCtaStyleId)
        overlayCta?.setBackgroundResource(nativeResourcesModelBuilder.overlayCtaDrawableId)
        overlayCta?.text = nativeResourcesModelBuilder.overlayCtaText
        // The hint drawable goes in the top slot when isHintDrawableOnTop is set and in the left
        // slot otherwise; 0 leaves a slot empty.
        overlayHint?.setCompoundDrawablesWithIntrinsicBounds(
            if (nativeResourcesModelBuilder.isHintDrawableOnTop) 0 else nativeResourcesModelBuilder.overlayHintDrawableId,
            if (nativeResourcesModelBuilder.isHintDrawableOnTop) nativeResourcesModelBuilder.overlayHintDrawableId else 0,
            0,
            0
        )
        overlayHint?.setTextAppearance(nativeResourcesModelBuilder.overlayHintStyleId)
        overlayHint?.text = nativeResourcesModelBuilder.overlayHintText
    }

    /**
     * Prefers the ad's own text and falls back to the configured default when that text is null or
     * empty.
     */
    private fun getCtaText(nativeAd: PrebidVastSdkNativeAd.PrebidVastNativeAd): String =
        if (!nativeAd.callToAction.isNullOrEmpty()) nativeAd.callToAction!! else nativeResourcesModelBuilder.callToActionDefaultText

    private fun isCallToActionEnabled(nativeAd: PrebidVastSdkNativeAd.PrebidVastNativeAd): Boolean =
        !nativeAd.callToAction.isNullOrEmpty() || nativeResourcesModelBuilder.callToActionDefaultText.isNotEmpty()

    override fun onClear(view: View, nativeAd: NativeAd2) {
        super.onClear(view, nativeAd)
        getViewHolder(view).vastContainer?.removeAllViews()
    }

    override fun supports(nativeAd: NativeAd2) = nativeAd is PrebidVastSdkNativeAd.PrebidVastNativeAd

    override fun createViewHolder(view: View, nativeResourcesModelBuilder: NativeResourcesModelBuilder): PrebidVastSdkHolder{
        return PrebidVastSdkHolder.fromViewBinder(view, nativeResourcesModelBuilder)
    }
}
