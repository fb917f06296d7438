/*
 * Wraps configured resource builders into NativeRenderer instances, one method per ad network or
 * format. Every method has a body, so DefaultRepliesRendererProvider uses all of them unchanged.
 * Most methods forward the builder to a network-specific provider or factory with vertical scroll,
 * double native, fullscreen and blur all off; a few expose one or two of these flags as parameters
 * that default to false. vastRenderer differs in that it takes a VastResourcesModelBuilder and
 * builds the model itself.
 */
package app.replies.ads

import ads.mediation.NativeResourcesModelBuilder
import ads.mediation.VastResourcesModelBuilder
import ads.nativead.NativeRenderer
import co.`milavia`.bricks.ads.miteza.nativead.renderers.AmazonCommentsMRECSdkRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.AppodealCommentsMrecRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.AppodealCommentsRichMediaProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.PrebidCommentMRECSdkRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.PrebidRepliesNativeRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.PrebidVastSdkRendererBuilder
import co.`milavia`.bricks.ads.miteza.nativead.renderers.SmaatoCommentsAdRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.miteza.ApplovinRepliesRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.maxmediation.ApplovinMediationRepliesRendererProvider
import co.`6`.GoogleReplyNativeAdRendererProvider
import co.`milavia`.bricks.ads.miteza.nativeads.renderers.InneractiveCommentsMrecRendererProvider
import co.`milavia`.bricks.ads.miteza.renderers.MintegralNativeCommentsRendererProvider
import nativead.render.PlainNativeAdFactory
import nativeads.MrecAdFactory
import vast.renderer.CompactVastRenderer

/**
 * Overriding one method in an implementer replaces only that renderer; the others keep the bodies
 * below.
 */
internal interface RepliesRendererProvider {

    /**
     * Builds a plain native renderer with every option off; RepliesRendererFactory places it last
     * in its list.
     */
    fun defaultRepliesRenderer(
        builder: NativeResourcesModelBuilder
    ): NativeRenderer<*> {
        return PlainNativeAdFactory.createRenderer(
            nativeResourceBuilder = builder,
            isVerticalScrollEnabled = false,
            isDoubleNativeEnabled = false,
            isFullscreenEnabled = false,
            isBlurEnabled = false,
        )
    }

    /**
     * Only double native can be switched on by the caller; with the default false, the call
     * matches the fixed-flag methods.
     */
    fun applovinRepliesRenderer(
        builder: NativeResourcesModelBuilder,
        isDoubleNativeEnabled: Boolean = false
    ): NativeRenderer<*> {
        return ApplovinRepliesRendererProvider.provideRenderer(
            nativeResourceBuilder = builder,
            isVerticalScrollEnabled = false,
            isDoubleNativeEnabled = isDoubleNativeEnabled,
            isFullscreenEnabled = false,
            isBlurEnabled = false,
        )
    }

    /**
     * Takes the same flags as applovinRepliesRenderer but delegates to the mediation renderer
     * provider.
     */
    fun applovinRepliesMediationRenderer(
        builder: NativeResourcesModelBuilder,
        isDoubleNativeEnabled: Boolean = false
    ): NativeRenderer<*> {
        return ApplovinMediationRepliesRendererProvider.provideRenderer(
            nativeResourceBuilder = builder,
            isVerticalScrollEnabled = false,
            isDoubleNativeEnabled = isDoubleNativeEnabled,
            isFullscreenEnabled = false,
            isBlurEnabled = false,
        )
    }

    /**
     * All four options are fixed off; the caller can pass only the builder.
     */
    fun smaatoCommentsRenderer(
        builder: NativeResourcesModelBuilder
    ): NativeRenderer<*> {
        return SmaatoCommentsAdRendererProvider.provideRenderer(
            nativeResourceBuilder = builder,
            isVerticalScrollEnabled = false,
            isDoubleNativeEnabled = false,
            isFullscreenEnabled = false,
            isBlurEnabled = false,
        )
    }

    /**
     * Exposes vertical scroll and double native, both off by default; fullscreen and blur stay off
     * whatever the caller passes.
     */
    fun googleRepliesNativeRenderer(
        builder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
    ): NativeRenderer<*> {
        return GoogleReplyNativeAdRendererProvider.provideRenderer(
            nativeResourceBuilder = builder,
            isVerticalScrollEnabled = isVerticalScrollEnabled,
            isDoubleNativeEnabled = isDoubleNativeEnabled,
            isFullscreenEnabled = false,
            isBlurEnabled = false,
        )
    }

    /**
     * Builds through MrecAdFactory. RepliesRendererFactory passes it the default replies builder,
     * not the Miteza one.
     */
    fun mitezaRepliesRenderer(
        builder: NativeResourcesModelBuilder
    ): NativeRenderer<*> {
        return MrecAdFactory.buildMrecAd(
            nativeResourceBuilder = builder,
            isVerticalScrollEnabled = false,
            isDoubleNativeEnabled = false,
            isFullscreenEnabled = false,
            isBlurEnabled = false,
        )
    }

    /**
     * Uses a builder object instead of a provideRenderer call and sets only fullscreen; the
     * scroll, double native and blur flags passed by the other methods are not set here.
     */
    fun prebidVastRenderer(
        builder: NativeResourcesModelBuilder
    ): NativeRenderer<*> {
        return PrebidVastSdkRendererBuilder()
            .fullscreenEnabled(false)
            .build(builder)
    }

    /**
     * RepliesRendererFactory passes this method the Miteza builder rather than the default one.
     */
    fun appodealCommentsRichMediaRenderer(
        builder: NativeResourcesModelBuilder
    ): NativeRenderer<*> =
        AppodealCommentsRichMediaProvider.provideRenderer(
            nativeResourceBuilder = builder,
            isVerticalScrollEnabled = false,
            isDoubleNativeEnabled = false,
            isFullscreenEnabled = false,
            isBlurEnabled = false,
        )

    /**
     * The four MREC methods from here to appodealCommentsMrecRenderer share one shape: they pass
     * the builder through with all four flags off and differ only in the provider object.
     */
    fun prebidCommentMrecRenderer(
        builder: NativeResourcesModelBuilder
    ): NativeRenderer<*> =
        PrebidCommentMRECSdkRendererProvider.provideRenderer(
            nativeResourceBuilder = builder,
            isVerticalScrollEnabled = false,
            isDoubleNativeEnabled = false,
            isFullscreenEnabled = false,
            isBlurEnabled = false,
        )

    fun amazonCommentsMrecRenderer(
        builder: NativeResourcesModelBuilder
    ): NativeRenderer<*> =
        AmazonCommentsMRECSdkRendererProvider.provideRenderer(
            nativeResourceBuilder = builder,
            isVerticalScrollEnabled = false,
            isDoubleNativeEnabled = false,
            isFullscreenEnabled = false,
            isBlurEnabled = false,
        )

    fun inneractiveCommentsMrecRenderer(
        builder: NativeResourcesModelBuilder
    ): NativeRenderer<*> =
        InneractiveCommentsMrecRendererProvider.provideRenderer(
            nativeResourceBuilder = builder,
            isVerticalScrollEnabled = false,
            isDoubleNativeEnabled = false,
            isFullscreenEnabled = false,
            isBlurEnabled = false
        )

    fun appodealCommentsMrecRenderer(
        builder: NativeResourcesModelBuilder
    ): NativeRenderer<*> =
        AppodealCommentsMrecRendererProvider.provideRenderer(
            nativeResourceBuilder = builder,
            isVerticalScrollEnabled = false,
            isDoubleNativeEnabled = false,
            isFullscreenEnabled = false,
            isBlurEnabled = false,
        )

    /**
     * Passes the builder to the Mintegral comments provider with all options off.
     */
    fun mintegralCommentsRenderer(
        builder: NativeResourcesModelBuilder
    ): NativeRenderer<*> =
        MintegralNativeCommentsRendererProvider.provideRenderer(
            nativeResourceBuilder = builder,
            isVerticalScrollEnabled = false,
            isDoubleNativeEnabled = false,
            isFullscreenEnabled = false,
            isBlurEnabled = false,
        )

    /**
     * This is the only method taking a VastResourcesModelBuilder; RepliesRendererFactory passes it
     * the builder from VastRepliesAdBuilder.
     */
    fun vastRenderer(
        vastBuilder: VastResourcesModelBuilder
    ): NativeRenderer<*> {
        // build() runs here, when the renderer is created, so the renderer gets the built model,
        // while the other methods hand the builder itself on.
        return CompactVastRenderer(vastBuilder.build())
    }

    /**
     * Has the same fixed-flag shape as the MREC methods, through the Prebid native replies
     * provider.
     */
    fun prebidRepliesNativeRenderer(
        builder: NativeResourcesModelBuilder
    ): NativeRenderer<*> {
        return PrebidRepliesNativeRendererProvider.provideRenderer(
            nativeResourceBuilder = builder,
            isVerticalScrollEnabled = false,
            isDoubleNativeEnabled = false,
            isFullscreenEnabled = false,
            isBlurEnabled = false,
        )
    }
}
