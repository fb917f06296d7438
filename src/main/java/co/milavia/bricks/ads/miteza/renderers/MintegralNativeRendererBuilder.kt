/*
 * Picks a layout from the NativeAdBuilder flags and sets the call-to-action drawable. It adds the
 * same two view-id extras that the holder reads, then returns a MintegralNativeRenderer.
 */
package co.`milavia`.bricks.ads.miteza.renderers

import ads.core2.ResourceIds
import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeRenderer
import app.resources8.ActionType
import app.resources8.ViewIds
import co.`milavia`.bricks.ads.native_ad.NativeAdBuilder
import media.type.MediaKind

class MintegralNativeRendererBuilder : NativeAdBuilder() {

    override fun buildInternal(nativeResourceBuilder: NativeResourcesModelBuilder): NativeRenderer<*> {

        // Branch order sets precedence: with vertical scroll and fullscreen both true, the second
        // branch matches and verticalNativeLayout wins over fullscreen.
        nativeResourceBuilder.layout =
            when {
                isVerticalScrollEnabled && isDoubleNativeEnabled -> ActionType.verticalDoubleNativeLayout
                isVerticalScrollEnabled -> ActionType.verticalNativeLayout
                isFullscreenEnabled -> provideFullscreenLayout()
                isDoubleNativeEnabled -> ActionType.doubleNativeLayout
                else -> ActionType.nativeLayout
            }

        nativeResourceBuilder.callToActionDrawableId = ResourceIds.firstId

        nativeResourceBuilder.addExtra(
            "MINTERTAL_MEDIA_VIEW_CONTAINER",
            ViewIds.firstViewId
        )
        nativeResourceBuilder.addExtra("MINTERTAL_AD_CHOICE_VIEW", ViewIds.secondViewId)


        return MintegralNativeRenderer(
            nativeResourceBuilder, isFullscreenEnabled,
            isBlurEnabled, isVerticalScrollEnabled && !isDoubleNativeEnabled && !isFullscreenEnabled
        )
    }

    private fun provideFullscreenLayout(): Int {
        // Only MediaKind.N1 gets its own fullscreen layout; every other value falls back to the
        // default one.
        return when (fullscreenLayoutType) {
            MediaKind.N1 -> ActionType.fullscreenN1NativeLayout
            else -> ActionType.fullscreenNativeLayout
        }
    }
}
